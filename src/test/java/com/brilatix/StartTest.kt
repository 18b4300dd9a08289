/*
 * Runs the app's real start inside Robolectric and checks which screen appears after the splash.
 * Each test brackets itself with Backend.start and Backend.stop, then uses Start.launch to open
 * the launcher activity and to wait until the splash gives way. One test launches signed out. The
 * other first signs in through the application's own auth repository and only then launches, so
 * the start finds a stored token.
 */
package com.brilatix

import android.os.Looper
import backend.Backend
import com.brilatix.app.HqoApplication
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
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
 * The start through the app's own launcher, application class and splash, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Before
    fun startBackend() {
        // Started before every test because both the launch and the sign-in below send requests to
        // it.
        Backend.start()
    }

    @After
    fun stopBackend() {
        // JUnit runs @After even when a test fails, so the backend is always stopped.
        Backend.stop()
    }

    @Test
    fun aSignedOutUserReachesTheEmailScreen() {
        val activity = Start.launch()

        assertTrue(activity is MainActivity)
        // Comparing whole lists passes only when exactly one fragment is visible and it is
        // EmailFragment itself.
        assertEquals(listOf(EmailFragment::class.java), Start.visibleFragments(activity).map { it.javaClass })
    }

    @Test
    fun aUserWithAStoredTokenReachesTheMainScreen() {
        val app = RuntimeEnvironment.getApplication() as HqoApplication
        // Seeds the device id and name before the repository builds any request; launch seeds them
        // again later.
        Start.deviceId()
        // Signing in through the app's own repository stores the issued token.
        var signedIn: Resource<*>? = null
        // LOADING results are skipped, so signedIn receives the first SUCCESS or ERROR.
        app.component.authRepository().auth(ADA, ADA_PASSWORD)
            .filter { it.status != Status.LOADING }
            .firstElement()
            .subscribe { signedIn = it }
        val deadline = System.currentTimeMillis() + 20_000
        // Idles the main looper in 20 ms steps for up to 20 seconds so any work posted there can
        // run; signedIn stays null if the deadline passes.
        while (signedIn == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(Status.SUCCESS, signedIn?.status)

        val activity = Start.launch()

        // Passes as long as some visible fragment is a MainFragment, whatever else is shown beside
        // it.
        assertTrue(Start.visibleFragments(activity).any { it is MainFragment })
    }

    companion object {
        const val ADA = "ada@harborpoint.test"
        const val ADA_PASSWORD = "Harbor#2024"
    }
}
