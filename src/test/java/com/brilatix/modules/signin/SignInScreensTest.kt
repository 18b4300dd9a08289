/*
 * Drives sign-in, sign-up and SSO by typing into the real screens. Each step finds a view by its
 * id name with shown, which matches only views that are currently visible, then types into it or
 * taps it. tap then waits up to five seconds for the set of visible fragments to change. idleUntil
 * returns false on timeout instead of failing, so the tests assert its result themselves, and
 * idleUntil(1_000) { false } serves as a fixed one-second wait. Sign-up codes are read from the
 * backend's state.
 */
package com.brilatix.modules.signin

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.webkit.WebView
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.brilatix.R
import com.brilatix.Start
import com.brilatix.app.HqoApplication
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.signup.account.view.CreateAccountFragment
import com.brilatix.modules.signup.building.view.SignUpActivity
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.signup.password.view.CreatePasswordFragment
import com.brilatix.modules.signup.policies.view.PoliciesFragment
import com.brilatix.modules.signup.verify.view.VerifyAccountFragment
import com.brilatix.modules.webview.sso.view.SsoWebViewActivity
import com.launchdarkly.sdk.LDUser
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/**
 * Sign-in, sign-up and SSO typed on the screens from the start, against the backend stand-in. The push token
 * can't be had offline: sign-in and sign-up go on through the app's own "token is not uploaded" path.
 */
@RunWith(RobolectricTestRunner::class)
class SignInScreensTest {

    /**
     * JUnit creates a new instance for each test method, so this initializer starts the backend
     * once per test; stopBackend stops it afterwards.
     */
    private val backend = Backend.start()

    @After
    fun stopBackend() {
        Backend.stop()
    }

    @Test
    fun typedSignInReachesTheMainScreen() {
        val activity = signInByTyping()

        assertTrue(idleUntil { Start.visibleFragments(activity).any { it is MainFragment } })
    }

    @Test
    fun backOnTheMainScreenKeepsTheTypedSignIn() {
        val activity = signInByTyping()
        assertTrue(idleUntil { Start.visibleFragments(activity).any { it is MainFragment } })

        activity.onBackPressedDispatcher.onBackPressed()
        // A fixed one-second wait for the back press to take effect.
        idleUntil(1_000) { false }

        val app = RuntimeEnvironment.getApplication() as HqoApplication
        // After back, the screen must not return to the e-mail step, and the stored auth token
        // must still be there.
        assertTrue(Start.visibleFragments(activity).none { it is EmailFragment })
        assertFalse(app.sharedPreferences.getString(app.getString(R.string.auth_token), null).isNullOrEmpty())
    }

    @Test
    fun typedSignUpReachesItsLastStep() {
        val email = "carol@meridian.test"
        val signUp = signUpToPolicies(email, "Carol")
        // Ticks the policies checkbox again before going on from the policies step.
        check(signUp, "terms_conditions_privacy_policy_checkbox")
        tap(signUp, "next")
        tap(signUp, "next")
        // The code the backend issued for this address; the !! fails if none was issued.
        type(signUp, "code_view", backend.state().signupCodeFor(email)!!)
        tap(signUp, "next")

        assertTrue(idleUntil { Start.visibleFragments(signUp).any { it is CongratsFragment } })
    }

    @Test
    fun aSignUpWhoseCallFailsStaysOnThePoliciesStep() {
        val signUp = signUpToPolicies("dan@meridian.test", "Dan")
        assertTrue(Start.visibleFragments(signUp).any { it is PoliciesFragment })

        check(signUp, "terms_conditions_privacy_policy_checkbox")
        // Stopping the backend after the tick makes the sign-up call behind "next" fail.
        Backend.stop()
        tap(signUp, "next")

        // The message is shown only when the assertion fails.
        assertTrue("the code step opened", Start.visibleFragments(signUp).none { it is VerifyAccountFragment })
        assertTrue(Start.visibleFragments(signUp).any { it is PoliciesFragment })
    }

    @Test
    fun backOnThePoliciesStepDoesNotReturnToTheEarlierSteps() {
        val signUp = signUpToPolicies("erin@meridian.test", "Erin")
        assertTrue(Start.visibleFragments(signUp).any { it is PoliciesFragment })

        signUp.onBackPressedDispatcher.onBackPressed()
        idleUntil(1_000) { false }

        // After back, neither earlier sign-up step may be visible.
        assertTrue(Start.visibleFragments(signUp).none { it is CreateAccountFragment || it is CreatePasswordFragment })
    }

    @Test
    fun anAddressOfAGuestBuildingGoesOnToSignUp() {
        val start = Start.launch()
        type(start, "input_field", "gina@visitors.test")
        tap(start, "next")

        assertTrue(idleUntil {
            // Drains started intents until one is the sign-up activity; any() stops at the first
            // match.
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .any { it.component?.className == SignUpActivity::class.java.name }
        })
    }

    @Test
    fun ssoSignInOfANewAddressGoesThroughTheProviderPageToSignUp() {
        val app = RuntimeEnvironment.getApplication() as HqoApplication
        val start = Start.launch()
        (app.launchDarkly ?: LDClient.init(app, LDConfig.Builder().build(), LDUser.Builder("tenant").build(), 0)
            .also { app.launchDarkly = it }).updateFlag("sso_feature", true)
        type(start, "input_field", "sam@ssocorp.test")
        tap(start, "next")
        // Waits for the content container to gain a child; the first child is then clicked.
        assertTrue(idleUntil { (shown(start, "content") as? ViewGroup)?.childCount ?: 0 > 0 })
        (shown(start, "content") as ViewGroup).getChildAt(0).performClick()

        // The provider's sign-in page opens in the app's web view; its link leads to the redirect URI.
        val request = shadowOf(start).nextStartedActivityForResult
        val web = Robolectric.buildActivity(SsoWebViewActivity::class.java, request.intent).setup().get()
        idleUntil(1_000) { false }
        val webView = shown(web, "web_view_host") as WebView
        // Fetches the provider page's HTML from the URL the web view loaded, then follows its
        // first href.
        val page = URL(shadowOf(webView).lastLoadedUrl).readText()
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1])
        // Hands the web activity's result code and intent back to the start screen, as returning
        // from a for-result launch would.
        shadowOf(start).receiveResult(request.intent, shadowOf(web).resultCode, shadowOf(web).resultIntent)

        assertTrue(idleUntil {
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == SignUpActivity::class.java.name }
        })
    }

    /** Types a new address on the start screen and fills the sign-up steps up to the policies step. */
    private fun signUpToPolicies(email: String, firstName: String): FragmentActivity {
        val start = Start.launch()
        type(start, "input_field", email)
        tap(start, "next")
        // The intent the start screen queued for the new address; it is opened by hand below.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val signUp = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get() as FragmentActivity
        // The sign-up screen is ready once the first-name field is shown.
        idleUntil { shown(signUp, "first_name_input") != null }
        type(signUp, "first_name_input", firstName)
        type(signUp, "last_name_input", "Reyes")
        tap(signUp, "next")
        type(signUp, "password_input", "Meridian#2025")
        // The policies checkbox is ticked before the last "next"; check does nothing if the view
        // is not a shown CheckBox.
        check(signUp, "terms_conditions_privacy_policy_checkbox")
        tap(signUp, "next")
        return signUp
    }

    private fun signInByTyping(): FragmentActivity {
        val activity = Start.launch()
        type(activity, "input_field", "ada@harborpoint.test")
        tap(activity, "next")
        type(activity, "input_field", "Harbor#2024")
        tap(activity, "next")
        return activity
    }

    /**
     * Checks first, so a condition already true returns at once without idling. The deadline is
     * checked before each idle, and a timeout returns false rather than throwing.
     */
    private fun idleUntil(timeoutMillis: Long = 20_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMillis
        while (!done()) {
            if (System.currentTimeMillis() > deadline) return false
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return true
    }

    /** The shown view of that id name on the screen on top. */
    private fun shown(activity: Activity, name: String): View? {
        // Resolves the id name at run time, so the tests can name views that are in the app's
        // resources.
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        fun find(view: View): View? = when {
            // Only a view that is shown, meaning it and all its ancestors are visible, matches;
            // the first such view in depth-first order wins.
            view.id == id && view.isShown -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        return find(activity.window.decorView)
    }

    private fun type(activity: Activity, name: String, text: String) {
        // Waits up to 20 seconds for the field to appear, and fails with the field's name if it
        // does not.
        assertTrue("$name shows", idleUntil { shown(activity, name) != null })
        (shown(activity, name) as EditText).setText(text)
    }

    private fun check(activity: Activity, name: String) {
        (shown(activity, name) as? CheckBox)?.isChecked = true
    }

    private fun tap(activity: Activity, name: String) {
        assertTrue("$name enabled", idleUntil { shown(activity, name)?.isEnabled == true })
        // Snapshot of the visible fragments before the click. The wait below ends when they
        // change, or after five seconds, and its result is ignored.
        val before = Start.visibleFragments(activity as FragmentActivity)
        shown(activity, name)!!.performClick()
        idleUntil(5_000) { Start.visibleFragments(activity) != before }
    }
}
