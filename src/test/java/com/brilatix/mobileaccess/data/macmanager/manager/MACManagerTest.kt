/*
 * Checks which per-integration controller MACManager uses, chosen by the macImplementation
 * preference that each test writes before it builds a manager. It also runs a full door opening
 * through the "hid-origo" controller. setUp makes io and main-thread work run inline, so each
 * blockingGet returns only after all the work chained on it; tearDown removes those hooks again.
 * hidManagerWithKey follows the order an opening needs: select the integration, start the SDK with
 * a listener, then submit a setup code. The tests then list credentials, which starts scanning,
 * before they open a door or check the range reports.
 */
package com.brilatix.mobileaccess.data.macmanager.manager

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.modules.card.CardState
import com.ixtarex.stidcontroller.entities.UUIDResponseEntity
import com.ixtarex.stidcontroller.services.StidRepository
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Which controller MACManager hands each call to, and a door opened through it.
 */
@RunWith(RobolectricTestRunner::class)
class MACManagerTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    private val preferences = application.getSharedPreferences("mac-manager-test", Context.MODE_PRIVATE)

    /**
     * Drops every event.
     */
    private val events = object : EmbraceEventsListener {
        override fun logInfo(message: String, properties: Map<String, Any?>?) {}
        override fun logError(message: String) {}
        override fun sendError(throwable: Throwable, message: String) {}
    }

    /**
     * Every STid UUID lookup fails, so no result here depends on that server.
     */
    private val stidRepository = object : StidRepository {
        override fun getVcardUuid(configName: String?, siteName: String?, accessToken: String, email: String?) =
            Single.error<UUIDResponseEntity>(IllegalStateException("no STid server"))
    }

    /**
     * Each call builds a new manager over the same preferences file and STid repository.
     */
    private fun manager() = MACManager(application, application, preferences, stidRepository, events)

    /** A HID Origo manager, started with its responses collected in [received], that holds an activated key. */
    private fun hidManagerWithKey(received: MutableList<MACResponse>): MACManager {
        // Written before manager() is called, so the new manager is built with "hid-origo"
        // selected.
        preferences.edit().putString("macImplementation", "hid-origo").apply()
        val manager = manager()
        // startup completes before the setup code is submitted. Its listener collects every
        // response pushed later, such as the READER_CONNECTED checked in the door test.
        manager.startup({}, object : MACResponseListener {
            override fun onReceived(response: MACResponse) {
                received += response
            }
        }).blockingGet()
        // The credential this code yields is later looked up by the number ABCDEFGHIJKLMNOP.
        manager.submitSetupCode("ABCD-EFGH-IJKL-MNOP").blockingGet()
        return manager
    }

    @Before
    fun setUp() {
        // trampoline runs the work on the calling thread, so Rx chains on io or main finish inside
        // blockingGet and no background thread outlives the test.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        // Robolectric's default adapter is switched on, so the Bluetooth-dependent steps run.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // The same named file persists across tests, so the integration choice and onboarding
        // flags left behind by earlier tests are cleared.
        preferences.edit().clear().apply()
    }

    @After
    fun tearDown() {
        // Removes the trampoline hooks so they do not leak into other test classes in the same
        // process.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun eachIntegrationIsAnsweredByItsOwnController() {
        // The onboarding record each controller keeps (HID's is per building; none is stored).
        val records = mapOf(
            "openpath-access" to "isOpenpathOnboardingCompleted",
            "stid" to "isStidOnboardingCompleted",
            "hid-origo" to "_isHidOnboardingCompleted"
        )
        // Each round sets only one controller's onboarding flag, then asks every candidate
        // integration for isSetup. For example, with isStidOnboardingCompleted set, "stid" answers
        // true, while "openpath-access", "hid-origo", "" and "kastle" answer false.
        for ((recorded, record) in records) {
            // An editor always applies clear before its puts, whatever the call order, so only
            // this round's flag survives.
            preferences.edit().clear().putBoolean(record, true).apply()
            // An unknown or missing integration is served by HID Origo.
            for (integration in listOf("openpath-access", "stid", "hid-origo", "", "kastle")) {
                // Not cleared here, so the flag set for this round stays while only the selected
                // integration changes.
                preferences.edit().putString("macImplementation", integration).apply()
                // True for the integration that owns the flag. When the HID flag is set, it is
                // also true for "" and "kastle", which fall back to HID, and "openpath-access" and
                // "stid" still expect false.
                val expected = integration == recorded || (recorded == "hid-origo" && integration !in records)
                val answer = manager().isSetup().blockingGet()
                assertEquals("$integration with $record", MACResponseType.IS_SETUP, answer.type)
                // The answer's second parameter carries the result as text, so the Boolean is
                // compared through toString.
                assertEquals("$integration with $record", expected.toString(), answer.params.second)
            }
        }
    }

    @Test
    fun aHidDoorOpensOnceTheCredentialListHasStartedScanning() {
        val received = mutableListOf<MACResponse>()
        val manager = hidManagerWithKey(received)

        // Scanning starts with the credential list, so before it no reader can be opened.
        assertEquals(MACResponseType.ERROR, manager.openDoor(null).blockingGet().type)

        // Keeps only the CardEntity values among the responses' second parameters. single fails if
        // the key from the setup code is missing or appears twice.
        val card = manager.getActiveCredentials().blockingGet()
            .map { it.params.second }
            .filterIsInstance<CardEntity>()
            .single { it.cardNumber == "ABCDEFGHIJKLMNOP" }
        // The key activated in hidManagerWithKey must already be usable.
        assertEquals(CardState.READY, card.status)

        val opened = manager.openDoor(card.cardType).blockingGet()
        // Stops the scan that getActiveCredentials started, before the assertions run.
        manager.stopScanning()

        // Compared whole: the type plus the pair "complete" to the string "true", unlike the
        // IS_SCANNING reply below, whose value is a Boolean.
        assertEquals(MACResponse(MACResponseType.READERS_IN_RANGE, "complete" to "true"), opened)
        // READER_CONNECTED arrives through the startup listener, not as openDoor's return value.
        assertTrue(received.any { it.type == MACResponseType.READER_CONNECTED })
    }

    @Test
    fun clearingTheUserLeavesOneRangeTriggerAndAnotherScreenCanStopTheScan() {
        val received = mutableListOf<MACResponse>()
        val manager = hidManagerWithKey(received)
        // A first scan is started and then cleared; the rest of the test begins from that state.
        manager.getActiveCredentials().blockingGet()
        manager.clearUser().blockingGet()

        // Earlier responses are dropped, so the count below covers only the second scan.
        received.clear()
        // Listing the credentials again scans again; the reader in range is reported once.
        manager.getActiveCredentials().blockingGet()
        // Exactly one READERS_IN_RANGE with status "true" may arrive; a second one would show that
        // a range trigger from before clearUser is still attached.
        assertEquals(listOf(MACResponse(MACResponseType.READERS_IN_RANGE, "status" to "true")),
            received.filter { it.type == MACResponseType.READERS_IN_RANGE })

        // A logout elsewhere clears through its own manager, which never started the SDK.
        manager().clearUser().blockingGet()
        // The first manager's scan reads as stopped, even though the clear went through a
        // different MACManager instance.
        assertEquals(MACResponse(MACResponseType.IS_SCANNING, "complete" to false), manager.isScanning().blockingGet())
    }
}
