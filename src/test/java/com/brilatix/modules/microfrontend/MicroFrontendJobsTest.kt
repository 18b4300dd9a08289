/*
 * Opens a building's micro-frontend screen the way a user reaches it, through home and its list of
 * all apps, and checks what the screen's web view does. openWorkOrders signs in, scrolls home's
 * tile list to its end to reach "See list", builds each started activity by hand with open, and
 * waits until the web view has loaded a URL. It drains the launch queue before returning, so each
 * test starts with none. The tests then call the web view client or the fragment's presenter
 * directly and look at the loaded URL or the started activities.
 */
package com.brilatix.modules.microfrontend

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.brilatix.R
import com.brilatix.Start
import com.brilatix.app.HqoApplication
import com.brilatix.core.data.repository.Status
import com.brilatix.modules.microfrontend.view.MicroFrontendFragment
import com.brilatix.testing.waitUntil
import com.brilatix.testing.webRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/**
 * A building's micro-frontend app as Ben opens it from home's list of all of Meridian's apps,
 * against the backend stand-in: the page it loads with his token, and what the page's links and
 * resources open.
 */
@RunWith(RobolectricTestRunner::class)
class MicroFrontendJobsTest {

    /**
     * A getter, so each use reads the application Robolectric set up for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as HqoApplication

    @Before
    fun startBackend() {
        Backend.start()
    }

    @After
    fun stopBackend() {
        Backend.stop()
    }

    @Test
    fun workOrdersGetTheUsersTokenAndAPageElsewhereDoesNot() {
        val screen = openWorkOrders()
        val webView = webView(screen)
        val page = Uri.parse(shadowOf(webView).lastLoadedUrl)
        // clearQuery drops the token and any other parameters, so only the scheme, host, port and
        // path are compared here.
        assertEquals("http://127.0.0.1:18080/dashboard/work-orders", page.buildUpon().clearQuery().build().toString())
        // The page's token parameter must equal what tokenProvider hands out.
        assertEquals(app.component.tokenProvider().getToken(), page.getQueryParameter("token"))

        // This URL holds the local address only in its query. The check below needs the URL to
        // load exactly as given, so any appended token would fail it.
        fragment(screen).presenter.handleUrl("http://other.test/page?next=127.0.0.1:18080")

        assertEquals("http://other.test/page?next=127.0.0.1:18080",
            waitUntil { shadowOf(webView).lastLoadedUrl.takeIf { it.startsWith("http://other.test") } })
    }

    @Test
    fun anIntentLinkDoesNotOpenTheAppsOwnScreens() {
        val webView = webView(openWorkOrders())

        // An intent: URI that names one of the app's own activities directly; the check below
        // requires that nothing is started from it.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView,
            webRequest("intent:#Intent;component=com.brilatix/com.brilatix.modules.notificationssettings.view.NotificationsSettingsActivity;end"))
        idle()

        assertEquals(emptyList<Intent>(), startedActivities())
    }

    @Test
    fun anImageThePageLoadsAfterATapOpensNoBrowser() {
        // With a browser installed, an http view intent would resolve. An empty list below
        // therefore shows that nothing was started, not that nothing could handle it.
        installBrowser()
        val webView = webView(openWorkOrders())
        // The user has tapped a link on the page.
        shadowOf(webView).setHitTestResult(ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "http://127.0.0.1:18080/dashboard/work-orders/7"))

        // The resource load is fed straight to the client right after the tapped-link hit result
        // above.
        shadowOf(webView).webViewClient.onLoadResource(webView, "http://127.0.0.1:18080/images/boiler.png")
        idle()

        assertEquals(emptyList<Intent>(), startedActivities())
    }

    @Test
    @Config(shadows = [LoadedWebView::class])
    fun aPdfLinkOnALoadedPageOpensAtOnce() {
        val webView = webView(openWorkOrders())

        // No idle follows: the assertion below runs straight after the call, so the new URL must
        // be loaded within it.
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, webRequest("http://127.0.0.1:18080/files/menu.pdf"))

        // The PDF address is expected wrapped in a hosted document viewer URL, with the original
        // link as its url parameter.
        assertEquals("https://docs.google.com/gview?embedded=true&url=http://127.0.0.1:18080/files/menu.pdf", shadowOf(webView).lastLoadedUrl)
    }

    /** A web view whose page has finished loading. */
    @Implements(WebView::class)
    class LoadedWebView : ShadowWebView() {
        @Implementation
        protected fun getProgress(): Int = 100
    }

    /** Signs Ben in, opens home's list of all apps and taps Work Orders; returns its screen once its page loads. */
    private fun openWorkOrders(): FragmentActivity {
        Start.deviceId()
        var status: Status? = null
        app.component.authRepository().auth("ben@meridian.test", "Meridian#2024")
            .filter { it.status != Status.LOADING }.firstElement()
            .subscribe { status = it.status }
        // Blocks until the auth chain above has set a final status.
        waitUntil { status }
        // Four seconds of idling let home load its tiles before the list is read.
        val home = Start.launch().also { idle(4000) }
        // Drains what the start screen launched, so the next queued intent is the one opened by
        // "See list".
        startedActivities()
        val tiles = home.findViewById<RecyclerView>(R.id.home_top_modules_list)
        // The RecyclerView only holds laid-out rows, so the list scrolls to its last position to
        // bring the "See list" tile into the view tree.
        tiles.scrollToPosition(tiles.adapter!!.itemCount - 1)
        idle()
        tap(texts(tiles).first { it.text.toString() == "See list" })
        // The launch is only queued by Robolectric, so open builds the started activity by hand.
        val all = open(waitUntil { shadowOf(app).nextStartedActivity })
        tap(waitUntil { texts(all.window.decorView).firstOrNull { it.text.toString() == "Work Orders" } })
        val screen = open(waitUntil { shadowOf(app).nextStartedActivity }) as FragmentActivity
        // Waits until the web view has loaded some URL, so every test starts from a loaded first
        // page.
        waitUntil { shadowOf(webView(screen)).lastLoadedUrl }
        // Clears launches made while opening, so the tests see only what they start themselves.
        startedActivities()
        return screen
    }

    /** A device's browser, which opens http and https links. */
    private fun installBrowser() {
        // A component outside the app, registered with the package manager only so that browsable
        // http and https view intents resolve.
        val browser = ComponentName("org.example.browser", "org.example.browser.BrowserActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(browser)
        shadowOf(app.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    /** A link the page follows, as the web view hands it over. */
    private fun fragment(screen: FragmentActivity) =
        screen.supportFragmentManager.fragments.filterIsInstance<MicroFrontendFragment>().single()

    private fun webView(screen: Activity): WebView = screen.findViewById(R.id.web_view_host)

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    /**
     * Drains the queue; see the same helper in the home tests.
     */
    private fun startedActivities(): List<Intent> = generateSequence { shadowOf(app).nextStartedActivity }.toList()

    /**
     * Collects every TextView under the view, depth first.
     */
    private fun texts(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the view or the row around it, as a finger would. */
    private fun tap(view: View) {
        var target: View? = view
        // Walks up through the parents to the first view with a click listener. If none has one,
        // the tap goes to the view itself.
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        (target ?: view).performClick()
        idle()
    }

    /**
     * With the default of 0, this makes one idle pass plus a 20 ms sleep.
     */
    private fun idle(millis: Long = 0) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }
}
