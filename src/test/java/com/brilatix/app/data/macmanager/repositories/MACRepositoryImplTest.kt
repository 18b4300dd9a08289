/*
 * Feeds MACRepositoryImpl a fake API service that answers with fixed mobile-access metadata for
 * three buildings. It then reads the result back through MACManager and the shared preferences.
 * Repository and manager share one preferences file, so what a load writes is what the manager
 * reports. Loading the buildings one after another in one test checks that each load replaces the
 * previous building's values and does not add to them. The Rx io and main-thread schedulers run on
 * the calling thread, so each load finishes before its assertions.
 */
package com.brilatix.app.data.macmanager.repositories

import android.app.Application
import android.content.Context
import com.brilatix.app.data.macmanager.entities.MACImplementationResponse
import com.brilatix.app.data.macmanager.entities.OnboardingFlowType
import com.brilatix.app.data.macmanager.services.MACApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.data.macmanager.manager.MacImplementation
import com.ixtarex.stidcontroller.entities.UUIDResponseEntity
import com.ixtarex.stidcontroller.services.StidRepository
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A building's mobile-access metadata decides the controller and the onboarding flow, and leaves
 * nothing of the previous building behind.
 */
@RunWith(RobolectricTestRunner::class)
class MACRepositoryImplTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    private val preferences = application.getSharedPreferences("mac-repository-test", Context.MODE_PRIVATE)

    /**
     * Three cases: full metadata with implementation and flow, an integration name alone, and no
     * metadata at all.
     */
    private val metadata = mapOf(
        "tower" to MACImplementationResponse(
            implementation = "openpath-access",
            integrationName = "Openpath",
            onboardingFlowType = OnboardingFlowType.ACS_INITIATED
        ),
        "annex" to MACImplementationResponse(integrationName = "Dallanex"),
        "depot" to MACImplementationResponse()
    )

    private val service = object : MACApiService {
        // getValue throws for a building id not in the map.
        override fun getMACImplementation(buildingUuid: String): Single<MACImplementationResponse> =
            Single.just(metadata.getValue(buildingUuid))
    }

    /**
     * The manager reads the same preferences as the repository; its STID repository fails if
     * called and its events listener drops everything, since neither is meant to be used here.
     */
    private val manager = MACManager(
        application, application, preferences,
        object : StidRepository {
            override fun getVcardUuid(configName: String?, siteName: String?, accessToken: String, email: String?) =
                Single.error<UUIDResponseEntity>(IllegalStateException("unused"))
        },
        object : EmbraceEventsListener {
            override fun logInfo(message: String, properties: Map<String, Any?>?) {}
            override fun logError(message: String) {}
            override fun sendError(throwable: Throwable, message: String) {}
        }
    )

    @Before
    fun setUp() {
        // Trampoline makes io and main-thread work run at once on the test thread, so blocking
        // calls see every effect.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Clearing the file first keeps earlier runs from leaking stored values into this test.
        preferences.edit().clear().apply()
    }

    @After
    fun tearDown() {
        // Resetting restores the real schedulers for other tests.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun theBuildingsMetadataPicksTheControllerAndTheFlow() {
        val repository = MACRepositoryImpl(application, service, preferences)

        // toList gathers every emission, so this checks there is exactly one success carrying the
        // implementation name.
        val tower = repository.loadMACImplementation("tower").toList().blockingGet()
        assertEquals(listOf(Resource.success("openpath-access")), tower)
        assertEquals(MacImplementation.OPENPATH, manager.macImplementation())
        assertTrue(manager.isACSInitiateFlow())
        // The defaults passed to getInt differ from the expected values, so each assertion checks
        // a value that was actually stored.
        assertEquals(1, preferences.getInt("macImplementationEnabled", 0))

        // An integration without an SDK of its own still counts as mobile access.
        repository.loadMACImplementation("annex").blockingLast()
        // With only an integration name, the manager reports HID and no ACS-initiated flow,
        // replacing the tower's values.
        assertEquals(MacImplementation.HID, manager.macImplementation())
        assertFalse(manager.isACSInitiateFlow())
        assertEquals("Dallanex", preferences.getString("macIntegrationName", null))
        assertEquals(1, preferences.getInt("macImplementationEnabled", 0))

        val depot = repository.loadMACImplementation("depot").toList().blockingGet()
        // Empty metadata still succeeds, with an empty implementation, and clears the integration
        // name.
        assertEquals(listOf(Resource.success("")), depot)
        assertNull(preferences.getString("macIntegrationName", null))
        // Default 1 here means the 0 must have been written, not merely left unset.
        assertEquals(0, preferences.getInt("macImplementationEnabled", 1))
    }
}
