/*
 * Runs the whole module through DallanexModuleActivity with real fragments and views. @Config
 * swaps in ModuleApplication, whose three component providers inject each fragment with a
 * presenter built on one lazily created sdk and one preferences file, so state set on one screen
 * is seen by the next. The test clicks through register and PIN, reads the PIN from ShadowLog and
 * idles the main looper after each click so the fragment transactions run before the next screen
 * is looked up.
 */
package com.brilatix.mobileaccess.modules.dallanex

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.modules.Building
import com.brilatix.mobileaccess.modules.EchoStrings
import com.brilatix.mobileaccess.modules.RecordingEvents
import com.brilatix.mobileaccess.modules.injectForTest
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.card.presener.DallanexCardPresenter
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.pin.presenter.DallanexPinPresenter
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.register.presenter.DallanexRegisterPresenter
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment
import com.dallanex.kastlecontroller.DallanexSdk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * A tenant opens the Dallanex door access module, has a PIN sent, types it and reaches the card
 * screen, which lists what the door system still needs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DallanexModuleTest.ModuleApplication::class)
class DallanexModuleTest {

    class ModuleApplication : Application(), DallanexRegisterComponentProvider, DallanexPinComponentProvider,
        DallanexCardComponentProvider {

        /**
         * Lazy, because an Application has no base context while its fields are being initialised,
         * so getSharedPreferences cannot run at construction.
         */
        private val preferences by lazy { getSharedPreferences("dallanex-module-test", Context.MODE_PRIVATE) }
        private val events = RecordingEvents()
        private val sdk by lazy { DallanexSdk(this, preferences, events, events) }

        /**
         * Each provider ignores its fragment argument and builds a new presenter at every inject,
         * while sdk and preferences stay shared.
         */
        override fun provideDallanexRegisterComponent(fragment: DallanexRegisterFragment) = object : DallanexRegisterComponent {
            override fun inject(fragment: DallanexRegisterFragment) =
                fragment.injectForTest(DallanexRegisterPresenter(this@ModuleApplication, preferences, sdk), preferences)
        }

        override fun provideDallanexPinComponent(fragment: DallanexPinFragment) = object : DallanexPinComponent {
            override fun inject(fragment: DallanexPinFragment) =
                fragment.injectForTest(DallanexPinPresenter(this@ModuleApplication, sdk, EchoStrings), preferences)
        }

        override fun provideDallanexCardComponent(fragment: DallanexCardFragment) = object : DallanexCardComponent {
            override fun inject(fragment: DallanexCardFragment) =
                fragment.injectForTest(
                    DallanexCardPresenter(sdk, this@ModuleApplication, EchoStrings, preferences, events, Building("building-1")),
                    preferences
                )
        }

        /**
         * Must run before the activity is built, because the register screen reads the e-mail when
         * its view is created. Unlike the flow test, nothing is cleared here.
         */
        fun prepare() {
            preferences.edit().putString("USER_EMAIL_INFO", "tenant@example.com").apply()
            // The door system keeps its user for the process; the tenant starts signed out.
            sdk.logout()
        }
    }

    /**
     * Returns whatever fragment sits in the container; if another screen is showing, the cast
     * throws, which is how each navigation step is checked.
     */
    private inline fun <reified T : Fragment> DallanexModuleActivity.shown(): T =
        supportFragmentManager.findFragmentById(com.brilatix.core.R.id.fragment_container) as T

    @Test
    fun aTenantSignsUpWithTheEmailedPinAndReachesTheCard() {
        val application = RuntimeEnvironment.getApplication() as ModuleApplication
        application.prepare()
        val activity = Robolectric.buildActivity(DallanexModuleActivity::class.java).setup().get()
        // setup() can leave fragment transactions queued; idling the main looper runs them so the
        // register fragment is attached.
        shadowOf(Looper.getMainLooper()).idle()

        val register = activity.shown<DallanexRegisterFragment>()
        // The description is the resource string formatted with the seeded e-mail, which proves
        // the e-mail reached the register view.
        assertEquals(
            activity.getString(R.string.dallanex_register_description, "tenant@example.com"),
            register.binding.registerDescription.text.toString()
        )
        register.binding.registerButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val pin = activity.shown<DallanexPinFragment>()
        // This is the same log line the flow test reads; the last matching entry is taken, so an
        // older PIN in the log cannot be picked.
        val emailed = ShadowLog.getLogsForTag("DallanexManager").last { it.msg.startsWith("Temporary PIN") }
            .msg.substringAfterLast(": ")
        pin.binding.pinInput.setText(emailed)
        pin.binding.pinSubmitButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val card = activity.shown<DallanexCardFragment>()
        // Nothing is granted under test: the card screen lists the permissions still missing.
        assertEquals(View.VISIBLE, card.binding.permissionsView.visibility)
        // Collects the text of every TextView child, one per line, and passes it as the assertion
        // message so that a failure shows what was listed.
        val listed = (0 until card.binding.permissionsView.childCount)
            .map { card.binding.permissionsView.getChildAt(it) }
            .filterIsInstance<TextView>()
            .joinToString("\n") { it.text.toString() }
        assertTrue(listed, listed.contains("ACCESS_FINE_LOCATION"))
    }
}
