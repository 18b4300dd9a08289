/*
 * Drives the register, PIN and card presenters directly against one DallanexSdk, using small view
 * fakes that only record what the presenters push to them. Each test gets fresh fields, but the
 * preferences file is shared by name, so setUp clears it, seeds the account e-mail and signs the
 * SDK out. The PIN the SDK sends is read back from ShadowLog under the "DallanexManager" tag, so
 * it must be logged before lastEmailedPin is called. The sign-up test walks register, then PIN,
 * then register again, and the card test signs up through the SDK before binding the card
 * presenter.
 */
package com.brilatix.mobileaccess.modules.dallanex

import android.app.Application
import android.content.Context
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity
import com.brilatix.mobileaccess.modules.Building
import com.brilatix.mobileaccess.modules.EchoStrings
import com.brilatix.mobileaccess.modules.RecordingEvents
import com.brilatix.mobileaccess.modules.card.CardState
import com.brilatix.mobileaccess.modules.dallanex.card.contract.DallanexCardContract
import com.brilatix.mobileaccess.modules.dallanex.card.presener.DallanexCardPresenter
import com.brilatix.mobileaccess.modules.dallanex.pin.contract.DallanexPinContract
import com.brilatix.mobileaccess.modules.dallanex.pin.presenter.DallanexPinPresenter
import com.brilatix.mobileaccess.modules.dallanex.register.contract.DallanexRegisterContract
import com.brilatix.mobileaccess.modules.dallanex.register.presenter.DallanexRegisterPresenter
import com.dallanex.kastlecontroller.DallanexReaderModel
import com.dallanex.kastlecontroller.DallanexSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

/**
 * The Dallanex module's presenters over DallanexSdk and the door system stand-in: sign-up by e-mail
 * and temporary PIN, then unlocking a reader from the remote list.
 */
@RunWith(RobolectricTestRunner::class)
class DallanexFlowTest {

    /**
     * JUnit builds a new instance for each test, so these four are rebuilt every time, while the
     * named preferences file still carries data over between tests.
     */
    private val application: Application = RuntimeEnvironment.getApplication()
    private val preferences = application.getSharedPreferences("dallanex-flow-test", Context.MODE_PRIVATE)
    private val events = RecordingEvents()
    /**
     * The same RecordingEvents object fills two of the SDK's constructor parameters, and the card
     * presenter receives it as well.
     */
    private val sdk = DallanexSdk(application, preferences, events, events)

    /**
     * Keeps only the prefilled e-mail and which screen was opened; errors and loading are dropped,
     * so a failed sign-up shows up only as pinScreenOpened staying false.
     */
    private class RegisterView : DallanexRegisterContract.View {
        var formEmail: String? = null
        var pinScreenOpened = false
        var cardScreenOpened = false
        override fun showRegisterForm(email: String?) { formEmail = email }
        override fun showRegisterError(message: String) {}
        override fun openPinScreen() { pinScreenOpened = true }
        override fun openCardScreen() { cardScreenOpened = true }
        override fun showLoading() {}
        override fun hideLoading() {}
        override fun getLocalizationKeys() = emptyList<String>()
        override fun setLocalization(texts: Map<String, String>) {}
    }

    /**
     * Errors are appended in arrival order so the test can assert the exact sequence of
     * rejections.
     */
    private class PinView : DallanexPinContract.View {
        val errors = mutableListOf<String>()
        var cardScreenOpened = false
        override fun showPinError(message: String) { errors += message }
        override fun showPinSent() {}
        override fun openCardScreen() { cardScreenOpened = true }
        override fun showLoading() {}
        override fun hideLoading() {}
        override fun getLocalizationKeys() = emptyList<String>()
        override fun setLocalization(texts: Map<String, String>) {}
    }

    /**
     * Each setRemoteCardList call is appended, including a null list, so the size counts how many
     * times the presenter pushed the list.
     */
    private class CardView : DallanexCardContract.View {
        val remoteLists = mutableListOf<List<CardEntity>?>()
        val toasts = mutableListOf<String>()
        override fun showPermissionsView(visible: Boolean, permissions: List<PermissionEntity>?) {}
        override fun showLocationBanner(visible: Boolean) {}
        override fun showNoReaderView(visible: Boolean) {}
        override fun showToast(message: String) { toasts += message }
        override fun setCardInfo(readerModel: DallanexReaderModel?) {}
        override fun setRemoteCardList(cards: List<CardEntity>?) { remoteLists += cards }
        override fun checkLocationPermission() {}
        override fun checkSelfPermission() {}
        override fun showBluetoothEnableDialog() {}
        override fun showLoading() {}
        override fun hideLoading() {}
        override fun getLocalizationKeys() = emptyList<String>()
        override fun setLocalization(texts: Map<String, String>) {}
    }

    // The stand-in writes the PIN it e-mails to its log.
    private fun lastEmailedPin() =
        ShadowLog.getLogsForTag("DallanexManager").last { it.msg.startsWith("Temporary PIN") }.msg.substringAfterLast(": ")

    @Before
    fun setUp() {
        // clear() runs first so that no key left by an earlier test survives; apply() updates the
        // in-memory values at once, before the presenters read them.
        preferences.edit().clear().putString("USER_EMAIL_INFO", "tenant@example.com").apply()
        // The door system keeps its user for the process; each test starts signed out.
        sdk.logout()
    }

    /**
     * A blank PIN is rejected with a resource string, a wrong PIN with the SDK's message, and only
     * the logged PIN opens the card screen.
     */
    @Test
    fun signUpReachesTheCardOnlyWithTheEmailedPin() {
        val registerView = RegisterView()
        val register = DallanexRegisterPresenter(application, preferences, sdk)
        register.bindView(registerView)
        register.onViewCreated()
        // Unknown to the door system: the sign-up form, for the account's address.
        assertEquals("tenant@example.com", registerView.formEmail)
        assertFalse(registerView.cardScreenOpened)

        register.register()
        assertTrue(registerView.pinScreenOpened)
        val emailed = lastEmailedPin()

        val pinView = PinView()
        val pin = DallanexPinPresenter(application, sdk, EchoStrings)
        pin.bindView(pinView)
        pin.onViewCreated()

        pin.submitPin("  ")
        // Always picks a six-digit PIN that differs from the sent one: if the sent PIN is "123456"
        // it submits "654321", otherwise "123456".
        pin.submitPin(if (emailed == "123456") "654321" else "123456")
        // The blank check uses R.string.dallanex_pin_empty, and the wrong PIN yields "Invalid
        // PIN"; neither call opened the card screen.
        assertEquals(listOf(application.getString(R.string.dallanex_pin_empty), "Invalid PIN"), pinView.errors)
        assertFalse(pinView.cardScreenOpened)

        pin.submitPin(emailed)
        assertTrue(pinView.cardScreenOpened)

        // Coming back to the module, the signed-up user goes straight to the card.
        val again = RegisterView()
        // A new presenter on the same sdk opens the card screen, so the signed-up state comes from
        // the SDK and not from the earlier presenter.
        DallanexRegisterPresenter(application, preferences, sdk).apply {
            bindView(again)
            onViewCreated()
        }
        assertTrue(again.cardScreenOpened)
    }

    @Test
    fun aTapOnARemoteCardUnlocksThatReader() {
        // Signs up without presenters, in the required order: initialise, validate the e-mail
        // (which logs the PIN), then register with that PIN.
        sdk.initDallanex()
        sdk.validateUser("tenant@example.com")
        sdk.registerUserWithPin(lastEmailedPin())

        val view = CardView()
        val presenter = DallanexCardPresenter(sdk, application, EchoStrings, preferences, events, Building("building-1"))
        presenter.bindView(view)
        presenter.onViewCreated()
        // The door system's reader list arrives.
        sdk.receiveRemoteReader()
        // single() asserts that binding and onViewCreated pushed nothing and that the reader list
        // produced exactly one push.
        val cards = view.remoteLists.single()!!
        assertEquals(listOf("101", "102"), cards.map { it.cardNumber })
        assertTrue(cards.all { it.status == CardState.READY })

        // Tapping the second card ("102") succeeds, so the list is pushed a second time and no
        // toast appears.
        presenter.setRemoteListAdapterCallback(cards[1])
        // Unlocked: the list is shown again, with no error.
        assertEquals(2, view.remoteLists.size)
        assertTrue(view.toasts.isEmpty())

        // A card whose designator the door system did not issue is refused.
        presenter.setRemoteListAdapterCallback(CardEntity("101", "not-issued", CardState.READY))
        // The refusal adds only a toast; remoteLists stays at two, so a refused card does not
        // trigger a re-push.
        assertEquals(listOf("Not authorised for this reader"), view.toasts)
        assertEquals(2, view.remoteLists.size)
    }
}
