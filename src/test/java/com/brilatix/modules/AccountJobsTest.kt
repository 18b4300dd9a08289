/*
 * Full-app tests against the local Backend server, signed in as StartTest.ADA before each test.
 * idleUntil polls the main looper with real sleeps, because sign-in and list loads finish off the
 * main thread. The settings test picks the first server through the farm dialog and selector
 * activity, checks what was stored, then switches language and reopens settings to see French
 * text. The payments test deletes the card ending 4242 and checks that a pause and resume still
 * show only the remaining card.
 */
package com.brilatix.modules

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.brilatix.R
import com.brilatix.Start
import com.brilatix.StartTest
import com.brilatix.app.HqoApplication
import com.brilatix.core.data.repository.Status
import com.brilatix.core.utils.extensions.saveBitmapToInternalStorage
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.modules.farms.view.FarmsDialogFragment
import com.brilatix.modules.farms.view.FarmsSelectorActivity
import com.brilatix.modules.languagepicker.view.LanguagesActivity
import com.brilatix.modules.payment.adapter.PaymentsAdapter
import com.brilatix.modules.payment.view.PaymentsActivity
import com.brilatix.modules.settings.view.SettingsFragment
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Account jobs as a signed-in user meets them: settings from the main drawer, the language picker,
 * the server picker and the payment methods, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    /**
     * Read on each access rather than stored once.
     */
    private val app get() = RuntimeEnvironment.getApplication() as HqoApplication

    /**
     * Starts the server, sets the device id, saves a 4×4 background bitmap under the file name the
     * home screen reads, then signs in.
     */
    @Before fun signIn() {
        Backend.start()
        Start.deviceId()
        // A device that has run the app keeps the splash background the home screen reads.
        app.saveBitmapToInternalStorage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "default_app_background.png")
        var status: Status? = null
        // The filter skips LOADING, and firstElement takes the first final status, whether success
        // or error; the test goes on either way.
        app.component.authRepository().auth(StartTest.ADA, StartTest.ADA_PASSWORD)
            .filter { it.status != Status.LOADING }.firstElement().subscribe { status = it.status }
        idleUntil { status != null }
    }

    @After fun stopBackend() = Backend.stop()

    /**
     * The do-while always idles at least once. It never throws on timeout, so a condition that
     * stays false only makes a later assertion fail; with done { false } it is a fixed wait, such
     * as about three seconds for 3_000.
     */
    private fun idleUntil(timeoutMillis: Long = 20_000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMillis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (!done() && System.currentTimeMillis() < deadline)
    }

    /**
     * Launches a new main activity on every call and polls until a SettingsFragment is found and
     * resumed; settings!! throws if none appeared within the timeout.
     */
    private fun openSettings(): SettingsFragment {
        val activity = Start.launch()
        activity.findViewById<View>(R.id.drawer_settings)!!.performClick()
        var settings: SettingsFragment? = null
        idleUntil { settings = allFragments(activity).filterIsInstance<SettingsFragment>().firstOrNull(); settings?.isResumed == true }
        return settings!!
    }

    private fun allFragments(activity: FragmentActivity): List<Fragment> {
        // Depth-first, each fragment listed before its children, so fragments nested at any depth
        // are included.
        fun walk(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + walk(it.childFragmentManager.fragments) }
        return walk(activity.supportFragmentManager.fragments)
    }

    private fun text(fragment: Fragment, id: Int) = fragment.requireView().findViewById<TextView>(id)!!.text.toString()

    @Test fun settingsFromTheDrawerStoreAChosenServerAndSwitchTheLanguage() {
        val settings = openSettings()
        settings.requireView().findViewById<View>(R.id.header_version)!!.performClick()
        // A fixed three-second wait for the dialog; single() fails if there are zero dialogs or
        // more than one.
        idleUntil(3_000) { false }
        val dialog = settings.childFragmentManager.fragments.filterIsInstance<FarmsDialogFragment>().single()

        dialog.requireView().findViewById<View>(R.id.farm_selector)!!.performClick()
        // Robolectric only records the started selector, so the test builds it from the recorded
        // intent, taps the first row and hands the result back to the host itself.
        val host = shadowOf(settings.requireActivity())
        val started = host.nextStartedActivityForResult
        val selector = Robolectric.buildActivity(FarmsSelectorActivity::class.java, started.intent).setup().get()
        // The rows are taken as the first child of the content view, cast to ListView.
        val rows = selector.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ListView
        rows.performItemClick(rows, 0, 0)
        host.receiveResult(started.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)
        dialog.requireView().findViewById<View>(R.id.farm_select)!!.performClick()
        idleUntil { !dialog.isAdded }

        // The choice is stored as JSON under "selected_farm"; its url equals Backend.BASE_URL plus
        // a trailing slash, so the first row is the local server.
        val stored = Gson().fromJson(app.component.sharedPreferences().getString("selected_farm", null), FarmEntity::class.java)
        assertEquals(Backend.BASE_URL + "/", stored.url)
        assertTrue(text(settings, R.id.header_farm).endsWith(stored.description!!))

        // Checked before switching, so the later French text proves that the switch took effect.
        assertNotEquals(FRENCH_PRIVACY, text(settings, R.id.privacy_policy))

        settings.requireView().findViewById<View>(R.id.language)!!.performClick()
        val picker = shadowOf(app).nextStartedActivity
        assertEquals(LanguagesActivity::class.java.name, picker.component!!.className)
        val languages = Robolectric.buildActivity(LanguagesActivity::class.java, picker).setup().get()
        val list = languages.findViewById<RecyclerView>(R.id.languages_list)!!
        idleUntil { list.childCount > 1 }
        // Taps the second row; the wait above ensures at least two rows have been laid out.
        list.getChildAt(1).performClick()
        idleUntil { languages.isFinishing }

        // A new settings screen is opened to read the texts after the language change.
        val again = openSettings()
        idleUntil(5_000) { text(again, R.id.privacy_policy) == FRENCH_PRIVACY }
        assertEquals(FRENCH_PRIVACY, text(again, R.id.privacy_policy))
    }

    @Test fun paymentsShowTheServersCardsAfterADelete() {
        val controller = Robolectric.buildActivity(PaymentsActivity::class.java).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.payments_list)!!
        val adapter = list.adapter as PaymentsAdapter
        // Waits for both the adapter data and the laid-out rows, because the adapter index is then
        // used as the child index.
        idleUntil { adapter.currentList.size == 2 && list.childCount == 2 }
        val row = adapter.currentList.indexOfFirst { it.cardLastFour == "4242" }
        list.getChildAt(row).findViewById<View>(R.id.delete)!!.performClick()
        idleUntil { adapter.currentList.size == 1 }

        // Pausing and resuming followed by a fixed five-second wait gives the screen time to
        // reload; afterwards only the card ending 5100 must remain.
        controller.pause().resume()
        idleUntil(5_000) { false }

        assertEquals(listOf("5100"), adapter.currentList.map { it.cardLastFour })
    }

    companion object {
        /**
         * The privacy policy label expected after the second language in the picker is chosen.
         */
        private const val FRENCH_PRIVACY = "Politique de confidentialité"
    }
}
