package com.brilatix.livesafe.data.organizations.repositories

import com.brilatix.livesafe.data.organizations.services.OrganizationApiService
import com.brilatix.livesafe.services.OrganizationRepository
import com.dorralio.nxtenterprise.enterprisemodels.organizations.models.Organization
import io.reactivex.Single
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * A building's organization does not change while the app runs, so the first answer for a building
 * is kept and served from then on. A failed request keeps nothing, and the next call asks again.
 */
class OrganizationRepositoryImpl @Inject constructor(
    private val apiService: OrganizationApiService
) : OrganizationRepository {

    private val storage = ConcurrentHashMap<String, Organization>()

    override fun getOrganization(buildingUuid: String): Single<Organization> =
        Single.defer {
            storage[buildingUuid]?.let { Single.just(it) }
                ?: apiService.getOrganization(buildingUuid)
                    .map { Organization(id = it.id, name = it.name) }
                    .doOnSuccess { storage[buildingUuid] = it }
        }
}
