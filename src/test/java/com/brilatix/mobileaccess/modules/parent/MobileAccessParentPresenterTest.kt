/*
 * Builds a real MACManager and MobileAccessParentPresenter over an InMemoryMobileAccess backend,
 * then runs the activation sequence in activate(). setUp routes RxJava's io and main schedulers to
 * trampoline so that subscriptions finish on the test thread, enables the Bluetooth and location
 * shadows and selects the implementation through the "macImplementation" preference. tearDown
 * resets both plugin hooks so that later tests get normal schedulers. One test activates from the
 * code the backend issues; the other first finds no invitations and then picks the newest
 * invitation.
 */
package com.brilatix.mobileaccess.modules.parent

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import com.brilatix.core.di.ContactUsFlowListener
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceSetupEntity
import com.brilatix.mobileaccess.entities.mobileaccess.MACInvitationEntity
import com.brilatix.mobileaccess.modules.Building
import com.brilatix.mobileaccess.modules.EchoStrings
import com.brilatix.mobileaccess.modules.InMemoryMobileAccess
import com.brilatix.mobileaccess.modules.RecordingEvents
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.mobileaccess.modules.parent.presenter.MobileAccessParentPresenter
import com.ixtarex.stidcontroller.entities.UUIDResponseEntity
import com.ixtarex.stidcontroller.services.StidRepository
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Activating the card from the mobile access screen (HID Origo stand-in): the code the backend
 * issues, or the building's latest invitation, sets the SDK up and the card is shown.
 */
@RunWith(RobolectricTestRunner::class)
class MobileAccessParentPresenterTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    private val preferences = application.getSharedPreferences("parent-presenter-test", Context.MODE_PRIVATE)
    private val locationManager = application.getSystemService(LocationManager::class.java)
    private val events = RecordingEvents()

    /**
     * Every call returns an error Single, so any path that reaches this repository fails.
     */
    private val stidRepository = object : StidRepository {
        override fun getVcardUuid(configName: String?, siteName: String?, accessToken: String, email: String?) =
            Single.error<UUIDResponseEntity>(IllegalStateException("no STid server"))
    }

    /**
     * Records only whether request access was shown and which cards were shown; the second
     * activation in a test reuses the same view.
     */
    private class RecordingView : MobileAccessParentContract.View {
        var shownCards: List<CardEntity>? = null
        var requestAccessShown = false
        override fun showOnBoardingScreen() {}
        override fun showRequestAccessScreen() { requestAccessShown = true }
        override fun showCardInfoScreen(cards: List<CardEntity>) { shownCards = cards }
        override fun showGesinaCard(cards: List<CardEntity>) {}
        override fun showGeneratingCardScreen(cards: List<CardEntity>) {}
        override fun showDialogErrorOnGetCardsStatus(callback: ContactUsFlowListener) {}
        override fun showDialogErrorEnableLocationMessage() {}
        override fun showDialogErrorEnableBluetoothMessage() {}
        override fun checkSelfPermission() {}
        override fun allowBle() {}
        override fun setActivateCardButtonEnabled(enabled: Boolean) {}
        override fun showLoading() {}
        override fun hideLoading() {}
        override fun getLocalizationKeys() = emptyList<String>()
        override fun setLocalization(texts: Map<String, String>) {}
    }

    private val view = RecordingView()

    /**
     * Builds a new manager and presenter on each call. It binds and creates the view, grants
     * location, runs device setup, idles the main looper for posted work and stops the manager's
     * scan before returning.
     */
    private fun activate(backend: InMemoryMobileAccess) {
        val manager = MACManager(application, application, preferences, stidRepository, events)
        val presenter = MobileAccessParentPresenter(
            manager, backend, Building("building-1"), object : ContactUsFlowListener {
                override fun sendRequest() {}
            }, events, locationManager, EchoStrings, events, preferences, application
        )
        presenter.bindView(view)
        presenter.onViewCreated()
        presenter.locationPermissionAllowed(true)
        presenter.deviceSetup()
        shadowOf(Looper.getMainLooper()).idle()
        manager.stopScanning()
    }

    @Before
    fun setUp() {
        // With trampoline, work scheduled on io or main runs immediately on the calling thread, so
        // the asserts after activate() see finished results.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(locationManager).setLocationEnabled(true)
        // Clearing first drops the flag the second test sets, so each test starts with only the
        // implementation key.
        preferences.edit().clear().putString("macImplementation", "hid-origo").apply()
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun theCodeIssuedForTheDeviceBecomesTheCardShown() {
        // The backend hands out this credential and its dashed code for device setup.
        val backend = InMemoryMobileAccess(DeviceSetupEntity("credential-7", "KLMN-KLMN-KLMN-KLMN"))

        activate(backend)

        assertEquals(listOf("credential-7"), backend.markedCredentials)
        // The shown card number is the code without its dashes: "KLMN-KLMN-KLMN-KLMN" becomes
        // "KLMNKLMNKLMNKLMN".
        assertTrue(view.shownCards!!.any { it.cardNumber == "KLMNKLMNKLMNKLMN" })
    }

    @Test
    fun withInvitationsFromTheBuildingTheLatestIsUsedAndWithoutAnyAccessIsRequested() {
        // With this flag set, device setup depends on the building's invitations; the backend's
        // setup entity is never marked in either activation.
        preferences.edit().putBoolean("ACSInitiatedFlow", true).apply()
        val backend = InMemoryMobileAccess(DeviceSetupEntity("unused", "UNUSED"))

        activate(backend)
        // With no invitations, the request access screen is shown and no card is shown.
        assertTrue(view.requestAccessShown)
        assertNull(view.shownCards)

        // The newest invitation by timestamp is second in the list, so neither the first nor the
        // last position would pick it.
        backend.invitations = listOf(
            MACInvitationEntity("older", "PQRS-PQRS-PQRS-PQRS", "2030-01-01T00:00:00.000Z"),
            MACInvitationEntity("latest", "TUVW-TUVW-TUVW-TUVW", "2031-06-01T00:00:00.000Z"),
            MACInvitationEntity("middle", "JJJJ-JJJJ-JJJJ-JJJJ", "2030-06-01T00:00:00.000Z")
        )
        activate(backend)

        // Only "latest" is marked, so the first activation marked nothing and the older
        // invitations were not touched.
        assertEquals(listOf("latest"), backend.markedCredentials)
        assertTrue(view.shownCards!!.any { it.cardNumber == "TUVWTUVWTUVWTUVW" })
    }
}
