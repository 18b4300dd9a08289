/*
 * Drives a StidController under Robolectric with Bluetooth enabled, a stored metadata access token
 * and a repository that always answers with one generated vCard UUID. It checks that, after
 * startup and one pass of the main looper, exactly one active credential is reported carrying that
 * UUID. It also checks that the onboarding flag, still unset straight after startup, has turned
 * true by then.
 */
package com.ixtarex.stidcontroller

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.os.Looper
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.ixtarex.stidcontroller.entities.UUIDResponseEntity
import com.ixtarex.stidcontroller.services.StidRepository
import com.stidmobileid.developmentkit.Vcard
import io.reactivex.Single
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StidControllerTest {

    @Test
    fun withOnlyTheBuiltInCardTheUsersVcardIsDownloadedAndReported() {
        val context: Context = RuntimeEnvironment.getApplication()
        val preferences = context.getSharedPreferences("stid-test", Context.MODE_PRIVATE)
        // The token is written before the controller is built, so it is already in place when
        // startup runs.
        preferences.edit().putString("macMetadataAccessToken", "token").apply()
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val uuid = UUID.randomUUID().toString()
        // The fake ignores all four arguments and returns the same UUID on every call, so the
        // final assertion can match it against the reported Vcard.
        val repository = object : StidRepository {
            override fun getVcardUuid(configName: String?, siteName: String?, accessToken: String, email: String?) =
                Single.just(UUIDResponseEntity(uuid, "https://stid.example"))
        }
        val controller = StidController(context, preferences, repository)
        controller.startup({}, object : MACResponseListener {
            override fun onReceived(response: MACResponse) {}
        })
        // Nothing has run on the main looper yet, so the flag is still false here.
        assertFalse(preferences.getBoolean("isStidOnboardingCompleted", false))

        // The list is handed over on the main thread.
        val credentials = controller.getActiveCredentials().test().also { shadowOf(Looper.getMainLooper()).idle() }.values().single()

        // The SDK's built-in card is left out; only the downloaded one is reported.
        assertEquals(1, credentials.size)
        assertEquals(MACResponseType.ACTIVE_CREDENTIALS, credentials[0].type)
        // The second element of params holds the Vcard; the cast fails the test if it holds
        // anything else.
        assertEquals(uuid, (credentials[0].params.second as Vcard).uuid)
        assertTrue(preferences.getBoolean("isStidOnboardingCompleted", false))
    }
}
