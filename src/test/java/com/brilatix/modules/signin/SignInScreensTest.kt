package com.brilatix.modules.signin

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.brilatix.Start
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Sign-in and sign-up typed on the screens from the start, against the backend stand-in. The push token
 * can't be had offline: both go on through the app's own "token is not uploaded" path.
 */
@RunWith(RobolectricTestRunner::class)
class SignInScreensTest {

    private val backend = Backend.start()

    @After
    fun stopBackend() {
        Backend.stop()
    }

    @Test
    fun typedSignInReachesTheMainScreen() {
        val activity = Start.launch()
        type(activity, "input_field", "ada@harborpoint.test")
        tap(activity, "next")
        type(activity, "input_field", "Harbor#2024")
        tap(activity, "next")

        assertTrue(idleUntil { Start.visibleFragments(activity).any { it is MainFragment } })
    }

    @Test
    fun typedSignUpReachesItsLastStep() {
        val email = "carol@meridian.test"
        val start = Start.launch()
        type(start, "input_field", email)
        tap(start, "next")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val signUp = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get() as FragmentActivity
        idleUntil { shown(signUp, "first_name_input") != null }
        type(signUp, "first_name_input", "Carol")
        type(signUp, "last_name_input", "Reyes")
        tap(signUp, "next")
        type(signUp, "password_input", "Meridian#2025")
        check(signUp, "terms_conditions_privacy_policy_checkbox")
        tap(signUp, "next")
        check(signUp, "terms_conditions_privacy_policy_checkbox")
        tap(signUp, "next")
        tap(signUp, "next")
        type(signUp, "code_view", backend.state().signupCodeFor(email)!!)
        tap(signUp, "next")

        assertTrue(idleUntil { Start.visibleFragments(signUp).any { it is CongratsFragment } })
    }

    private fun idleUntil(timeoutMillis: Long = 20_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return done()
    }

    /** The shown view of that id name on the screen on top. */
    private fun shown(activity: Activity, name: String): View? {
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        fun find(view: View): View? = when {
            view.id == id && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)
    }

    private fun type(activity: Activity, name: String, text: String) {
        assertTrue("$name shows", idleUntil { shown(activity, name) != null })
        (shown(activity, name) as EditText).setText(text)
    }

    private fun check(activity: Activity, name: String) {
        (shown(activity, name) as? CheckBox)?.isChecked = true
    }

    private fun tap(activity: Activity, name: String) {
        assertTrue("$name enabled", idleUntil { shown(activity, name)?.isEnabled == true })
        val before = Start.visibleFragments(activity as FragmentActivity)
        shown(activity, name)!!.performClick()
        idleUntil(5_000) { Start.visibleFragments(activity) != before }
    }
}
