/*
 * Tests home after a real sign-in through the auth repository. signInAndLaunch waits up to 20
 * seconds for a final auth status, launches the start screen and idles four seconds. The tests
 * then read tiles from home_top_modules_list, click drawer rows, switch bottom tabs or relaunch
 * with Start.launch. Here idle always runs for the whole time it is given, so the waits are fixed,
 * not conditional. startedActivities drains Robolectric's queue of started intents. Calling it
 * before an action clears earlier launches, so the next call returns only what that action
 * started.
 */
package com.brilatix.modules.home

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.brilatix.R
import com.brilatix.Start
import com.brilatix.app.HqoApplication
import com.brilatix.core.data.repository.Status
import com.brilatix.modules.amenities.view.AmenitiesActivity
import com.brilatix.modules.main.view.MainActivity
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.shuttle.routes.view.ShuttleActivity
import com.brilatix.utils.PreferencesUtils
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Home as a signed-in user sees it from the start: the default building's apps, the building logo
 * on the next start, the stored buildings in the drawer when the building list fails, a building
 * switch from the drawer and a deep link, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /**
     * Starts the backend before each test; stopBackend stops it afterwards. One test also stops it
     * part way through.
     */
    @Before
    fun startBackend() {
        Backend.start()
    }

    @After
    fun stopBackend() {
        Backend.stop()
    }

    @Test
    fun homeDrawsTheDefaultBuildingsAppsAndATileOpensItsApp() {
        val activity = signInAndLaunch()

        // Only the first three tiles are compared, in order, so extra tiles further along do not
        // matter.
        assertEquals(listOf("Amenities", "Cafe Menu", "Shuttle"), tiles(activity).map { it.second }.take(3))
        // Drains the launches made so far so that the check below sees only what the tile click
        // started.
        startedActivities()
        tiles(activity).first { it.second == "Shuttle" }.first.performClick()
        idle(2000)

        // The list must hold exactly one entry, so a second launch of any kind would fail.
        assertEquals(listOf(ShuttleActivity::class.java.name), startedActivities())
        // Home stored the signed-in user's e-mail for the door-access SDKs.
        val preferences = PreferencesUtils.getSharedPreferences(activity, activity.getString(R.string.hqo_secret_pref))
        assertEquals("ada@harborpoint.test", preferences.getString("USER_EMAIL_INFO", null))
    }

    @Test
    fun aBuildingSwitchInTheDrawerReloadsHome() {
        val activity = signInAndLaunch()
        val buildings = activity.findViewById<RecyclerView>(R.id.drawer_buildings_list)

        (0 until buildings.childCount).map { buildings.getChildAt(it) }
            .first { row -> texts(row).any { it.contains("Meridian") } }
            .performClick()
        // A fixed five-second idle for the building switch to reload the tiles and theme.
        idle(5000)

        assertEquals(listOf("Mobile Access"), tiles(activity).map { it.second }.take(1))
        // Meridian's icon colour (#000000), not Harbor Point's white: the tiles take the new theme.
        assertEquals(Color.BLACK, tiles(activity).first().first.findViewById<TextView>(R.id.title).currentTextColor)
        val tabs = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        // Picks the tab by its visible title and sets it as selected, which goes through the same
        // selection path as a tap on it.
        tabs.selectedItemId = (0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title == "Discover" }.itemId
        idle(3000)
        // The recycler_view is looked up after the tab switch, so the lookup finds the Discover
        // tab's list.
        val articles = texts(activity.findViewById<RecyclerView>(R.id.recycler_view))
        // The new building's welcome article must be there and "Lobby works" must not, so a list
        // that kept old items or merged the two fails.
        assertTrue(articles.contains("Welcome to Meridian") && articles.none { it == "Lobby works" })
    }

    @Test
    fun aDeepLinkOpensItsScreenOnce() {
        // The cast reaches deepLinkHandler; the !! fails the test if home has not set a handler.
        val activity = signInAndLaunch() as MainActivity
        startedActivities()

        // The deep link arrives as a JSON payload whose "screen" key names the target.
        activity.deepLinkHandler!!.onDeepLinkReceived(JSONObject(mapOf("screen" to "Amenities")))
        idle(3000)

        // Exactly one started intent, so opening the screen twice for one link would fail.
        assertEquals(listOf(AmenitiesActivity::class.java.name), startedActivities())
    }

    @Test
    fun theBuildingLogoDrawsAgainOnTheNextStart() {
        // The first launch signs in and stores state; Start.launch below is a second start in the
        // same process.
        signInAndLaunch()
        val activity = Start.launch()
        val logo = activity.findViewById<ImageView>(R.id.home_screen_building_logo)
        val deadline = System.currentTimeMillis() + 20_000
        // Polls until the logo has a BitmapDrawable, for up to 20 seconds. If it never gets one,
        // the cast below fails the test.
        while (logo.drawable !is BitmapDrawable && System.currentTimeMillis() < deadline) idle(50)

        // Besides checking the logo's bitmap, drawing the whole screen into a fresh bitmap makes
        // any recycled bitmap held by a view fail the test, because drawing a recycled bitmap
        // throws.
        assertFalse((logo.drawable as BitmapDrawable).bitmap.isRecycled)
        val screen = activity.window.decorView
        screen.draw(Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)))
    }

    @Test
    fun theDrawerListsTheStoredBuildingsWhenTheBuildingListFailsOnTheNextStart() {
        signInAndLaunch()
        // With the backend stopped, the next start's network calls fail, so the drawer can only
        // show what the first start stored.
        Backend.stop()

        val activity = Start.launch().also { idle(3000) }

        // Home still reaches the main fragment even though its requests fail.
        assertTrue(Start.visibleFragments(activity).any { it is MainFragment })
        // Harbor Point and Meridian, as the first start stored them.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.drawer_buildings_list).adapter?.itemCount)
    }

    /**
     * The status is never checked. If the 20-second deadline passes with status still null, the
     * app launches anyway and the later assertions are what fail.
     */
    private fun signInAndLaunch(): FragmentActivity {
        val app = RuntimeEnvironment.getApplication() as HqoApplication
        Start.deviceId()
        var status: Status? = null
        app.component.authRepository().auth("ada@harborpoint.test", "Harbor#2024")
            .filter { it.status != Status.LOADING }.firstElement()
            .subscribe { status = it.status }
        val deadline = System.currentTimeMillis() + 20_000
        // Idling 50 ms at a time lets the main looper deliver the auth result that sets status.
        while (status == null && System.currentTimeMillis() < deadline) idle(50)
        return Start.launch().also { idle(4000) }
    }

    /**
     * Pairs each laid-out tile with its title text; tiles scrolled off screen are not included.
     */
    private fun tiles(activity: FragmentActivity): List<Pair<View, String>> {
        val list = activity.findViewById<RecyclerView>(R.id.home_top_modules_list)
        return (0 until list.childCount).map { list.getChildAt(it) }
            .map { it to it.findViewById<TextView>(R.id.title).text.toString() }
    }

    /**
     * Collects the text of every TextView under the view, depth first; other leaf views add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * nextStartedActivity removes one intent from the queue and returns null once the queue is
     * empty, which ends the sequence. A second call therefore returns only newer launches.
     */
    private fun startedActivities(): List<String> {
        val shadow = shadowOf(RuntimeEnvironment.getApplication())
        return generateSequence { shadow.nextStartedActivity }.map { it.component?.className.orEmpty() }.toList()
    }

    /**
     * The do-while makes at least one pass even for 0 ms, and otherwise keeps idling until the
     * full time has passed.
     */
    private fun idle(millis: Long) {
        val end = System.currentTimeMillis() + millis
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (System.currentTimeMillis() < end)
    }
}
