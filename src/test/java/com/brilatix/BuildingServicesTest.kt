package com.brilatix

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.os.bundleOf
import backend.Backend
import com.brilatix.app.HqoApplication
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.webview.view.BaseWebViewFragment
import com.brilatix.mobileaccess.data.macmanager.openpath.OpenpathController
import com.brilatix.mobileaccess.modules.MobileAccessActivity
import com.brilatix.mobileaccess.modules.dallanex.DallanexModuleActivity
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.orderahead.OrderAheadActivity
import com.brilatix.testing.waitUntil
import com.brilatix.testing.webRequest
import com.stidmobileid.developmentkit.ArcBlue
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWebView

/**
 * Building apps opened as their tiles open them, for a signed-in tenant of Harbor Point, against
 * the backend stand-in: order ahead, HID, Dallanex, Openpath and STid door access and the mini-app web bridge.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone-sized screen: on Robolectric's default 320x470 the vendor header leaves the menu pages no room.
@Config(qualifiers = "w360dp-h740dp")
class BuildingServicesTest {

    private val app get() = RuntimeEnvironment.getApplication() as HqoApplication
    private lateinit var home: Activity
    private lateinit var backend: Backend

    @Before
    fun signIn() {
        backend = Backend.start()
        home = Start.launch()
        await(app.component.authRepository().auth(StartTest.ADA, StartTest.ADA_PASSWORD))
        // What the home screen loads and stores on the way in.
        await(app.component.buildingsPublicRepository().loadBuildings())
        app.sharedPreferences.edit().putString("Building", HARBOR_POINT).apply()
    }

    @After
    fun stopBackend() {
        Backend.stop()
    }

    @Test
    fun aLatteWithItsAddOnsIsAddedToTheOrderAtItsPrice() {
        OrderAheadActivity.navigate(home, "Order ahead", listOf("PICK_UP"))
        val vendors = open(next())
        tap(waitForText(vendors, "Blue Kettle Cafe"))
        // The vendors are asked for in the user's building.
        assertEquals("api/order-ahead/v1/vendors $HARBOR_POINT", backend.lastRequest().let { it.path() + " " + it.header("HqO-Building-UUID") })

        // The vendor's provider account is missing: its sign-in screen opens and, once through,
        // the menu loads.
        val menu = open(next())
        val signIn = next()
        val provider = open(signIn)
        shadowOf(menu).receiveResult(signIn, shadowOf(provider).resultCode, shadowOf(provider).resultIntent)
        tap(waitForText(menu, "Latte"))

        val itemRequest = waitUntil { shadowOf(menu).nextStartedActivityForResult }
        val item = open(itemRequest.intent)
        tap(waitForText(item, "Oat milk"))
        tap(waitForText(item, "Extra shot"))
        tap(item.findViewById<View>(com.brilatix.orderahead.R.id.action_button)!!)
        shadowOf(menu).receiveResult(itemRequest.intent, shadowOf(item).resultCode, shadowOf(item).resultIntent)

        // 4.50 + 0.75 + 1.00
        val total = menu.findViewById<TextView>(com.brilatix.orderahead.R.id.total_price)!!
        waitUntil { total.text.toString().takeIf { it.isNotEmpty() } }
        assertEquals("$6.25", total.text.toString())
    }

    @Test
    fun theActivatedHidCardOpensTheDoor() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // Location allowed all the time: the scan the onboarding starts keeps running for the card.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        await(app.component.macRepository().loadMACImplementation(HARBOR_POINT))

        MobileAccessActivity.navigate(home)
        val screen = open(next())
        tap(screen.findViewById<View>(com.brilatix.mobileaccess.R.id.activate_card_button)!!)
        val card = waitUntil {
            views(screen).firstOrNull { it.id == com.brilatix.mobileaccess.R.id.card_title && it.isShown && (it as TextView).text.isNotEmpty() }
        }
        val status = (card.parent as View).findViewById<TextView>(com.brilatix.mobileaccess.R.id.card_status)!!
        val opened = app.getString(com.brilatix.mobileaccess.R.string.mobile_access_card_active)

        // The card screen's scan joins once it has checked the card's status; until then a tap finds
        // no reader and the user taps again.
        var tries = 0
        while (status.text.toString() != opened && tries++ < 10) {
            tap(status)
            val deadline = System.currentTimeMillis() + 1_000
            while (status.text.toString() != opened && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
        }
        assertEquals(opened, status.text.toString())
    }

    @Test
    fun aSignedUpTenantOpensTheDallanexReaderInRange() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACTIVITY_RECOGNITION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        // Meridian's doors are Dallanex's; the home screen keeps the account's e-mail for the sign-up.
        app.sharedPreferences.edit().putString("Building", MERIDIAN).putString("USER_EMAIL_INFO", StartTest.ADA).apply()
        await(app.component.macRepository().loadMACImplementation(MERIDIAN))

        DallanexModuleActivity.navigate(home)
        val controller = Robolectric.buildActivity(DallanexModuleActivity::class.java, next()).setup()
        val screen = controller.get()
        tap(screen.findViewById<View>(com.brilatix.mobileaccess.R.id.register_button)!!)
        val pin = ShadowLog.getLogsForTag("DallanexManager").last().msg.substringAfterLast(": ")
        screen.findViewById<TextView>(com.brilatix.mobileaccess.R.id.pin_input)!!.text = pin
        tap(screen.findViewById<View>(com.brilatix.mobileaccess.R.id.pin_submit_button)!!)

        tap(waitForText(screen, "Main Entrance"))
        waitForText(screen, app.getString(com.brilatix.mobileaccess.R.string.mobile_access_card_active))
        // Leaving the screen stops the reader scan.
        controller.pause()
    }

    @Test
    fun theActivatedOpenpathCardShowsTheEntranceInRange() {
        switchSeed("/backend/seed-mobileaccess-openpath.json")
        // The Openpath readers are kept process-wide; this test starts without any.
        OpenpathController::class.java.getDeclaredField("readers").apply { isAccessible = true }.set(null, null)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        await(app.component.macRepository().loadMACImplementation(HARBOR_POINT))

        MobileAccessActivity.navigate(home)
        val screen = open(next())
        tap(screen.findViewById<View>(com.brilatix.mobileaccess.R.id.activate_card_button)!!)
        waitForText(screen, "Main Entrance")
    }

    @Test
    fun theActivatedStidCardIsAcceptedByTheReader() {
        switchSeed("/backend/seed-mobileaccess-stid.json")
        // The STid SDK keeps its cards for the process; this test starts with its built-in card only.
        ArcBlue::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        // The home screen keeps the account's e-mail for the vCard lookup.
        app.sharedPreferences.edit().putString("USER_EMAIL_INFO", StartTest.ADA).apply()
        await(app.component.macRepository().loadMACImplementation(HARBOR_POINT))

        MobileAccessActivity.navigate(home)
        val screen = open(next())
        tap(screen.findViewById<View>(com.brilatix.mobileaccess.R.id.activate_card_button)!!)
        waitForText(screen, "Mobile ID")
        // The card's scan meets the reader, which accepts the downloaded card.
        waitUntil { ShadowToast.getTextOfLatestToast()?.takeIf { it.startsWith("STid reader authenticated successfully") } }
    }

    @Test
    fun theBridgeInitAnswersThePageWithItsSession() {
        val page = openMiniApp()
        val bridge = page.getJavascriptInterface("Android")

        // Page scripts call the bridge on the web view's own thread.
        Thread { bridge.javaClass.getMethod("init", String::class.java).invoke(bridge, """{"app_uuid":"visitors"}""") }
            .apply { start(); join() }

        val answer = waitUntil { page.lastEvaluatedJavascript?.takeIf { it.contains("onInitResponse(") } }
        val data = JSONObject(answer.substringAfter("onInitResponse(").substringBeforeLast(");"))
        assertEquals("visitors", data.getJSONObject("session").getString("app_uuid"))
        assertEquals(HARBOR_POINT, data.getString("building_uuid"))
    }

    @Test
    fun theBridgeHandsThePageTheTokenAsAnObject() {
        val page = openMiniApp()
        val bridge = page.getJavascriptInterface("Android")

        Thread { bridge.javaClass.getMethod("getJWT", String::class.java).invoke(bridge, "{}") }.apply { start(); join() }

        val answer = waitUntil { page.lastEvaluatedJavascript?.takeIf { it.contains("onGetJWTResponse(") } }
        val data = JSONObject(answer.substringAfter("onGetJWTResponse(").substringBeforeLast(");"))
        assertEquals(app.component.tokenProvider().getToken(), data.getString("token"))
    }

    @Test
    fun anIntentLinkInTheMiniAppDoesNotOpenTheAppsOwnScreens() {
        val page = webView(openMiniAppScreen())

        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page,
            webRequest("intent:#Intent;component=com.brilatix/com.brilatix.modules.notificationssettings.view.NotificationsSettingsActivity;end"))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    @Test
    fun backInTheMiniAppReturnsToTheFirstPageAndThenLeaves() {
        val screen = openMiniAppScreen()
        val page = webView(screen)
        val first = shadowOf(page).lastLoadedUrl
        shadowOf(page).webViewClient.onPageCommitVisible(page, first)
        shadowOf(page).webViewClient.onPageCommitVisible(page, "http://127.0.0.1:18080/web/visitors/new")

        screen.onBackPressedDispatcher.onBackPressed()
        assertEquals(first, shadowOf(page).lastLoadedUrl)
        shadowOf(page).webViewClient.onPageCommitVisible(page, first)
        screen.onBackPressedDispatcher.onBackPressed()

        assertTrue("back on the first page leaves the screen", screen.isFinishing)
    }

    /** Opens the visitors mini app's page in the app's web view, the bridge on it. */
    private fun openMiniApp(): ShadowWebView = shadowOf(webView(openMiniAppScreen()))

    /** The app's web view screen showing the visitors mini app's page. */
    private fun openMiniAppScreen(): ComponentActivity {
        CombinedWebViewActivity.navigate(
            home, bundleOf(BaseWebViewFragment.ARGUMENT_URL_TO_LOAD to "http://127.0.0.1:18080/web/visitors")
        )
        return open(next()) as ComponentActivity
    }

    private fun webView(screen: Activity): WebView = views(screen).first { it is WebView } as WebView

    /** A link the page follows, as the web view hands it over. */
    /** Starts the stand-in again on another mobile-access seed (the entries ROUTES.md gives) and signs in again. */
    private fun switchSeed(resource: String) {
        System.setProperty("backend.seed-mobileaccess", resource)
        try {
            Backend.start()
        } finally {
            System.clearProperty("backend.seed-mobileaccess")
        }
        await(app.component.authRepository().auth(StartTest.ADA, StartTest.ADA_PASSWORD))
    }

    private fun next(): Intent = waitUntil { shadowOf(app).nextStartedActivity }

    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun views(activity: Activity): List<View> {
        fun all(v: View): List<View> = if (v is ViewGroup) listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else listOf(v)
        return all(activity.window.decorView)
    }

    private fun waitForText(activity: Activity, text: String): View =
        waitUntil { views(activity).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } }

    /** Taps the view or the row around it, as a finger would. */
    private fun tap(view: View) {
        var target: View? = view
        while (target != null && !target.hasOnClickListeners()) target = target.parent as? View
        (target ?: view).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun await(stream: io.reactivex.Observable<out Resource<*>>) {
        var done: Resource<*>? = null
        stream.filter { it.status != Status.LOADING }.firstElement().subscribe { done = it }
        assertEquals(Status.SUCCESS, waitUntil { done }.status)
    }

    companion object {
        const val HARBOR_POINT = "5d1f7a2e-0b1c-4c1e-9a11-000000000001"
        const val MERIDIAN = "5d1f7a2e-0b1c-4c1e-9a11-000000000002"
    }
}
