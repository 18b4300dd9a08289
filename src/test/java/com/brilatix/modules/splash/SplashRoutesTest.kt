package com.brilatix.modules.splash

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.Backend
import com.brilatix.R
import com.brilatix.Start
import com.brilatix.app.HqoApplication
import com.brilatix.app.data.rkstorage.database.RKStorageDatabase
import com.brilatix.app.data.rkstorage.database.entities.RKStorageDb
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.maintenance.view.MaintenanceFragment
import com.brilatix.modules.signup.congrats.view.CongratsFragment
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment
import java.net.HttpURLConnection
import java.net.URL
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
 * The routes the splash takes for each stored session, and the maintenance flag while the app runs.
 */
@RunWith(RobolectricTestRunner::class)
class SplashRoutesTest {
    private val app get() = RuntimeEnvironment.getApplication() as HqoApplication
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        // An answer that reached an earlier test's app just before its backend stopped may be stored after that
        // test cleared the databases, so each test starts from empty databases too.
        clearDatabases()
        backend = Backend.start()
    }

    @After
    fun stopBackend() {
        app.launchDarkly?.updateFlag("MAINTENANCE_MODE", null)
        // Stopped first, so no new answer reaches the app; one already received may still be stored (see startBackend).
        Backend.stop()
        clearDatabases()
    }

    /** The app's databases outlive the test in this JVM; a verified user's cache would greet the next test. */
    private fun clearDatabases() {
        onWorker { RKStorageDatabase.getInstance(app).rkStorageDao().clearRKStorageDatabase() }
        var cleared = false
        app.component.authRepository().clearDatabases().subscribe { cleared = true }
        idleUntil { cleared }
    }

    @Test
    fun anUnconfirmedUserIsAskedForTheCode() {
        signUp()

        val activity = Start.launch()

        assertTrue(Start.visibleFragments(activity).any { it is EnterCodeFragment })
    }

    @Test
    fun aVerifiedUserIsNotAskedForTheCodeAgain() {
        signUp()
        enterTheCode(Start.launch())

        val relaunched = Start.launch()

        assertTrue(visible(relaunched).any { it is MainFragment })
    }

    @Test
    fun aSecondAccountOnTheDeviceIsAskedForItsCode() {
        signUp()
        enterTheCode(Start.launch())
        signUp("next@harborpoint.test")

        val relaunched = Start.launch()

        assertTrue(visible(relaunched).any { it is EnterCodeFragment })
    }

    @Test
    fun aLegacySessionIsSignedInWithItsTokenAndLanguage() {
        val token = storeLegacySession("fr", BUILDING)

        val activity = Start.launch()

        assertTrue(Start.visibleFragments(activity).any { it is MainFragment })
        assertEquals(token, app.sharedPreferences.getString(app.getString(R.string.auth_token), null))
        assertEquals(Language.FRENCH, app.sharedPreferences.getSelectedLanguage())
    }

    @Test
    fun aLegacySessionWhoseBuildingTheServerNoLongerKnowsStillReachesTheMainScreen() {
        storeLegacySession("en", GONE_BUILDING)

        val activity = Start.launch()

        assertTrue(Start.visibleFragments(activity).map { it.javaClass.simpleName }.toString(),
            Start.visibleFragments(activity).any { it is MainFragment })
    }

    @Test
    fun theMaintenanceFlagOpensTheMaintenanceScreen() {
        val activity = Start.launch()
        assertTrue(Start.visibleFragments(activity).any { it is EmailFragment })

        app.launchDarkly!!.updateFlag("MAINTENANCE_MODE", true)
        idleUntil { visible(activity).any { it is MaintenanceFragment } }

        assertTrue(visible(activity).any { it is MaintenanceFragment })
    }

    private fun visible(activity: FragmentActivity): List<Fragment> = Start.visibleFragments(activity)

    private fun signUp(email: String = "new@harborpoint.test") {
        Start.deviceId()
        var registered = false
        app.component.authRepository()
            .register(SignUpEntity(email, "Nia", "Reyes", BUILDING, null, "Harbor#2025", true, false))
            .subscribe({ registered = true }, { throw it })
        idleUntil { registered }
    }

    /** Types the right sign-up code on the code screen the splash opened. */
    private fun enterTheCode(activity: FragmentActivity) {
        activity.findViewById<EditText>(R.id.code_view).setText(backend.state().signupCodeFor("new@harborpoint.test"))
        idleUntil { activity.findViewById<View>(R.id.next).isEnabled }
        activity.findViewById<View>(R.id.next).performClick()
        idleUntil { visible(activity).any { it is CongratsFragment } }
    }

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun onWorker(work: () -> Unit) {
        Thread(work).apply { start() }.join()
    }

    /** Stores what the earlier app left: its token and its settings with this language and building. */
    private fun storeLegacySession(language: String, building: String): String {
        val token = loginToken()
        val persistRoot = "{\"settings\":\"{\\\"language\\\":\\\"$language\\\",\\\"selectedBuildingUuid\\\":\\\"$building\\\",\\\"theme\\\":1}\"}"
        onWorker {
            RKStorageDatabase.getInstance(app).rkStorageDao()
                .insertValues(listOf(RKStorageDb("@Token", token), RKStorageDb("persist:root", persistRoot)))
        }
        return token
    }

    /** A token the earlier app got from the server, fetched here without the app. */
    private fun loginToken(): String {
        val connection = URL("${Backend.BASE_URL}/api/auth/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write("{\"email\":\"ada@harborpoint.test\",\"password\":\"Harbor#2024\"}".toByteArray()) }
        val body = connection.inputStream.bufferedReader().readText()
        return Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
    }

    companion object {
        const val BUILDING = "5d1f7a2e-0b1c-4c1e-9a11-000000000001"
        /** A building the earlier app stored that the server no longer has. */
        const val GONE_BUILDING = "5d1f7a2e-0b1c-4c1e-9a11-000000000099"
    }
}
