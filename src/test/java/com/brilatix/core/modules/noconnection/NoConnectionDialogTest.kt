/*
 * Robolectric test that boots a custom Application, which acts as the dialog's component provider
 * and hands the fragment a presenter built over canned localized strings plus a proxy fonts
 * provider. A bare AppCompat activity supplies the fragment manager. The test shows the dialog
 * with a retry lambda that counts its calls, idles the main looper so the show transaction
 * commits, then finds the dialog and checks its body text, the retry count and the progress
 * overlay.
 */
package com.brilatix.core.modules.noconnection

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brilatix.core.modules.noconnection.di.NoConnectionDialogComponent
import com.brilatix.core.modules.noconnection.di.NoConnectionDialogComponentProvider
import com.brilatix.core.modules.noconnection.presenter.NoConnectionDialogPresenter
import com.brilatix.core.modules.noconnection.view.NoConnectionDialogFragment
import com.brilatix.core.modules.noconnection.view.NoConnectionDialogFragment_MembersInjector
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.LocalizedStringsProvider
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The no-connection dialog shows localized texts, and its retry button runs the retry it was shown
 * with while the dialog shows its progress.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = NoConnectionDialogTest.DialogApplication::class)
class NoConnectionDialogTest {

    class DialogApplication : Application(), NoConnectionDialogComponentProvider {
        private val strings = object : LocalizedStringsProvider {
            // Every key resolves synchronously to "text of <key>", so error_warning_no_connection
            // becomes "text of error_warning_no_connection", the body text the test expects.
            override fun getValue(key: String, success: (String) -> Unit) = success("text of $key")
            // Maps each requested key the same way in a single callback; an empty key list yields
            // an empty map.
            override fun getValues(keys: List<String>, success: (Map<String, String>) -> Unit) =
                success(keys.associateWith { "text of $it" })
        }

        // Default fonts: every font getter answers null.
        private val fonts = Proxy.newProxyInstance(
            FontsProvider::class.java.classLoader, arrayOf(FontsProvider::class.java)
        ) { _, _, _ -> null } as FontsProvider

        /**
         * The fragment argument is ignored, and each call returns a new component whose inject
         * builds a fresh presenter.
         */
        override fun provideNoConnectionComponent(fragment: NoConnectionDialogFragment) =
            object : NoConnectionDialogComponent {
                override fun inject(fragment: NoConnectionDialogFragment) {
                    // Calls the generated members injector directly, filling the presenter and
                    // fonts fields without building a dependency graph.
                    NoConnectionDialogFragment_MembersInjector.injectPresenter(fragment, NoConnectionDialogPresenter(strings))
                    NoConnectionDialogFragment_MembersInjector.injectFontsProvider(fragment, fonts)
                }
            }
    }

    class Host : AppCompatActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            // The theme must be set before super.onCreate, because AppCompat rejects a
            // non-AppCompat theme when the activity and its dialogs inflate.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun retryRunsTheGivenRetryWhileTheDialogShowsProgress() {
        // setup() drives create, start and resume, so the fragment manager can commit transactions
        // at once.
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        var retries = 0

        // show only schedules the transaction; the idle below runs it, so the lookup finds an
        // attached dialog with an inflated binding.
        NoConnectionDialogFragment.show(activity.supportFragmentManager) { retries++ }
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = NoConnectionDialogFragment.findInFragmentManager(activity.supportFragmentManager)!!
        assertEquals("text of error_warning_no_connection", dialog.binding.dialogBody.text.toString())
        // Showing and rendering the dialog must not invoke retry on their own.
        assertEquals(0, retries)

        // performClick runs the click listener synchronously, so the count can be checked without
        // idling again.
        dialog.binding.dialogRetryButton.performClick()

        assertEquals(1, retries)
        // After retry the dialog stays up and shows its full-screen progress rather than closing.
        assertEquals(View.VISIBLE, dialog.binding.dialogFullScreenProgress.visibility)
    }
}
