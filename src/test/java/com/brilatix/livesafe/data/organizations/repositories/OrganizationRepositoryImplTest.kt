/*
 * Plain JVM test of OrganizationRepositoryImpl over an API service that records each requested
 * building id and can be set to fail once. fromCallable runs its body on every subscription, so
 * asked lists the real requests, and the tests tell fetched results from kept ones by its
 * contents.
 */
package com.brilatix.livesafe.data.organizations.repositories

import com.brilatix.livesafe.data.organizations.services.OrganizationApiService
import com.dorralio.nxtenterprise.enterprisemodels.organizations.models.Organization
import com.dorralio.nxtenterprise.network.model.ApiOrganization
import io.reactivex.Single
import java.io.IOException
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The organization of a building is asked for once; later calls are served from what was kept,
 * while a failed request keeps nothing.
 */
class OrganizationRepositoryImplTest {

    private val asked = mutableListOf<String>()
    /**
     * Reset by the failing call itself, so only one request fails.
     */
    private var failNext = false

    private val apiService = object : OrganizationApiService {
        override fun getOrganization(buildingUuid: String): Single<ApiOrganization> = Single.fromCallable {
            asked += buildingUuid
            if (failNext) {
                failNext = false
                throw IOException("server unreachable")
            }
            // Each building id maps to "org-<id>" and "Safety of <id>", which the tests use to
            // check the mapping.
            ApiOrganization(id = "org-$buildingUuid", name = "Safety of $buildingUuid")
        }
    }

    private val repository = OrganizationRepositoryImpl(apiService)

    @Test
    fun eachBuildingsOrganizationIsFetchedOnceAndThenServedFromStorage() {
        val first = repository.getOrganization("b1").blockingGet()
        val again = repository.getOrganization("b1").blockingGet()
        val other = repository.getOrganization("b2").blockingGet()

        // The mapped Organization keeps the id and name from ApiOrganization.
        assertEquals(Organization(id = "org-b1", name = "Safety of b1"), first)
        assertEquals(first, again)
        assertEquals(Organization(id = "org-b2", name = "Safety of b2"), other)
        // b1 appears once despite two calls, and b2 is asked for separately.
        assertEquals(listOf("b1", "b2"), asked)
    }

    @Test
    fun aFailedRequestKeepsNothingAndTheNextCallAsksAgain() {
        failNext = true

        // test() subscribes and records the error without throwing, unlike blockingGet.
        repository.getOrganization("b1").test().assertError(IOException::class.java)
        val organization = repository.getOrganization("b1").blockingGet()

        assertEquals("org-b1", organization.id)
        // Two b1 requests show that the failed result was not kept.
        assertEquals(listOf("b1", "b1"), asked)
    }
}
