/*
 * Tests CardPresenter over a real MACManager that each call of presenter() builds. A RecordingView
 * stores the states, lists and prompts the presenter sends. presenter() selects the integration,
 * builds the manager and presenter, binds the view, runs onViewCreated and idles the main looper,
 * so the test acts only after the posted work is done. Some state outlives a test in the process:
 * setUp clears the OpenpathController readers by reflection, and tearDown clears the Openpath user
 * through the manager stored in openpathManager. The tests cover the Openpath card list before and
 * after its entries are known, a door tap with Bluetooth on and off, and which prompt onResume
 * raises.
 */
package com.brilatix.mobileaccess.modules.card

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import android.os.Looper
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.data.macmanager.openpath.OpenpathController
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceSetupEntity
import com.brilatix.mobileaccess.modules.Building
import com.brilatix.mobileaccess.modules.Customizations
import com.brilatix.mobileaccess.modules.EchoStrings
import com.brilatix.mobileaccess.modules.InMemoryMobileAccess
import com.brilatix.mobileaccess.modules.RecordingEvents
import com.brilatix.mobileaccess.modules.card.contract.CardContract
import com.brilatix.mobileaccess.modules.card.presenter.CardPresenter
import com.ixtarex.stidcontroller.entities.UUIDResponseEntity
import com.ixtarex.stidcontroller.services.StidRepository
import com.norvevik.mobileaccesscore.OpenpathForegroundService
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The card screen's presenter over MACManager and the SDK stand-ins: which cards it shows, what a
 * tap on one does, and which prompt a resume brings up.
 */
@RunWith(RobolectricTestRunner::class)
class CardPresenterTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    private val preferences = application.getSharedPreferences("card-presenter-test", Context.MODE_PRIVATE)
    private val locationManager = application.getSystemService(LocationManager::class.java)
    private val events = RecordingEvents()

    /**
     * Every STid lookup fails.
     */
    private val stidRepository = object : StidRepository {
        override fun getVcardUuid(configName: String?, siteName: String?, accessToken: String, email: String?) =
            Single.error<UUIDResponseEntity>(IllegalStateException("no STid server"))
    }

    /**
     * Keeps only what the assertions read; the other view calls do nothing.
     */
    private class RecordingView : CardContract.View {
        var state: CardState? = null
        /**
         * Star-projected, so it holds whatever list the presenter passes.
         */
        var cards: List<*>? = null
        val doorsOpened = mutableListOf<String>()
        val moveCloser = mutableListOf<String>()
        val locationPrompts = mutableListOf<Boolean>()
        var bluetoothPrompts = 0
        override fun setCardState(state: CardState) { this.state = state }
        override fun setCardList(cards: List<*>) { this.cards = cards }
        override fun setListAdapter(macImplementation: String) {}
        override fun setContactUsButtonVisible(visible: Boolean) {}
        override fun updateLocationBannerVisibility(visible: Boolean) {}
        override fun updateReaderBannerVisibility(visible: Boolean) {}
        override fun showDialogEnableLocationMessage(show: Boolean) { locationPrompts += show }
        override fun showDialogErrorEnableBluetoothMessage() { bluetoothPrompts++ }
        override fun onCardActionDone(cardId: String) { doorsOpened += cardId }
        override fun showMoveCloseMessage(cardId: String, show: Boolean) { moveCloser += cardId }
        /**
         * Grants at once by calling onGranted inline, so permission-gated steps finish within the
         * presenter call.
         */
        override fun requestWritePermissions(onGranted: () -> Unit) = onGranted()
        override fun showLoading() {}
        override fun hideLoading() {}
        /**
         * The one key the presenter asks texts for; EchoStrings answers it with "text of "
         * followed by the key.
         */
        override fun getLocalizationKeys() = listOf("mobile_access_screen_mobile_access_screen_hold_near_reader")
        override fun setLocalization(texts: Map<String, String>) {}
    }

    private val view = RecordingView()
    /**
     * Set only by the Openpath test, so tearDown clears a user only when one was provisioned.
     */
    private var openpathManager: MACManager? = null

    private fun presenter(integration: String): Pair<MACManager, CardPresenter> {
        // Written before the manager is built, so the manager uses this integration.
        preferences.edit().putString("macImplementation", integration).apply()
        val manager = MACManager(application, application, preferences, stidRepository, events)
        // Each presenter gets a new InMemoryMobileAccess. The same RecordingEvents is passed
        // twice, once for each of the two listener types it implements.
        val presenter = CardPresenter(
            manager, application, InMemoryMobileAccess(DeviceSetupEntity("c", "CODE")), events, preferences,
            EchoStrings, Building("building-1"), events, locationManager, Customizations
        )
        presenter.bindView(view)
        // Loads the texts, then starts the integration's SDK.
        presenter.onViewCreated()
        // Runs the work that onViewCreated posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle()
        return manager to presenter
    }

    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // Drops the integration and any flags stored by a previous test.
        preferences.edit().clear().apply()
        // The Openpath readers are kept process-wide; each test starts without any.
        OpenpathController::class.java.getDeclaredField("readers").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun tearDown() {
        // The Openpath core keeps its provisioned user for the process.
        openpathManager?.clearUser()?.blockingGet()
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun openpathShowsAGeneratingCardUntilTheUsersEntriesAreKnown() {
        // The manager is kept in openpathManager so tearDown can clear the provisioned user.
        val (manager, presenter) = presenter("openpath-access")
        openpathManager = manager

        // Before any setup code, the presenter shows one placeholder card with an empty number and
        // name.
        presenter.handleActiveCredentials()
        assertEquals(CardState.GENERATING, view.state)
        assertEquals(listOf(CardEntity("", "", CardState.GENERATING)), view.cards)

        // A reader serving entry 70 is in range; the setup code provisions the user and the
        // refresh brings the user's entries.
        val service = Robolectric.buildService(OpenpathForegroundService::class.java).create().get()
        // Reader 7 serves entry 70 and is marked in range.
        service.readerEntries[7] = arrayListOf(70)
        service.readerInRange[7] = true
        // Submitting the code provisions the user. isSetup then refreshes, and idling delivers the
        // posted results.
        manager.submitSetupCode("OPENPATH-CODE").blockingGet()
        manager.isSetup().blockingGet()
        shadowOf(Looper.getMainLooper()).idle()

        // This time the entries are known, and entry 70 becomes a READY card numbered "70" and
        // named "Entry 70".
        presenter.handleActiveCredentials()
        // The service is destroyed only after the list has been read.
        service.onDestroy()

        assertEquals(CardState.READY, view.state)
        assertEquals(listOf(CardEntity("70", "Entry 70", CardState.READY)), view.cards)
    }

    @Test
    fun aTapOpensTheDoorAndWithBluetoothOffAsksToMoveCloser() {
        val (manager, presenter) = presenter("hid-origo")
        // The credential for this code is looked up below by the number WXYZWXYZWXYZWXYZ.
        manager.submitSetupCode("WXYZ-WXYZ-WXYZ-WXYZ").blockingGet()
        // Listing the credentials starts scanning for readers.
        val card = manager.getActiveCredentials().blockingGet()
            .map { it.params.second }
            .filterIsInstance<CardEntity>()
            .first { it.cardNumber == "WXYZWXYZWXYZWXYZ" }

        // With Bluetooth on, the tap reports this card's door as opened and shows no move-closer
        // message.
        presenter.openDoor(card.cardNumber, card.cardType)
        assertEquals(listOf(card.cardNumber), view.doorsOpened)
        assertTrue(view.moveCloser.isEmpty())

        // With Bluetooth off, the next tap adds no second opening and shows the move-closer
        // message for the card.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)
        presenter.openDoor(card.cardNumber, card.cardType)
        // Stops the scan started by getActiveCredentials.
        manager.stopScanning()

        assertEquals(listOf(card.cardNumber), view.doorsOpened)
        assertEquals(listOf(card.cardNumber), view.moveCloser)
        // The failed try is reported with Bluetooth off.
        assertEquals(false, events.helixEvents.last().properties["Bluetooth"])
    }

    @Test
    fun onResumeAsksForBluetoothOnlyOnceLocationIsOn() {
        // Only the presenter is needed; the manager is discarded.
        val (_, presenter) = presenter("hid-origo")
        // The permission is granted, so only the location setting and Bluetooth vary below.
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false)

        // Location off: the location prompt is shown (true), and Bluetooth, though off, is not
        // asked for.
        shadowOf(locationManager).setLocationEnabled(false)
        presenter.onResume()
        assertEquals(listOf(true), view.locationPrompts)
        assertEquals(0, view.bluetoothPrompts)

        // Location on: the location prompt is hidden (false is appended), and the Bluetooth prompt
        // comes up once.
        shadowOf(locationManager).setLocationEnabled(true)
        presenter.onResume()
        assertEquals(listOf(true, false), view.locationPrompts)
        assertEquals(1, view.bluetoothPrompts)
    }
}
