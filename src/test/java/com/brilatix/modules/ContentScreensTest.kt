/*
 * Runs a signed-in user's content screens under Robolectric against the local backend that
 * `Backend.start()` brings up before each test and `Backend.stop()` shuts down after it. `signIn`
 * signs in over that backend and launches the main activity. Each test then puts a screen up,
 * either as a fragment swapped into the main fragment's container by `show` or as an activity
 * built by hand from the intent the app recorded as started. The tests act on it by clicking
 * views. Because the app's work runs on background threads and the main looper, each test waits
 * through `idleUntil`, which keeps draining the looper until a condition holds or a deadline
 * passes. The tests share the `main` field and the order set by `@Before`: backend, sign-in, then
 * launch.
 */
package com.brilatix.modules

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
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
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.notifications.view.NotificationsFragment
import com.brilatix.modules.reward.view.RewardFragment
import com.launchdarkly.sdk.LDUser
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import java.net.HttpURLConnection
import java.net.URL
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

/**
 * The content jobs from the main screen of a signed-in user, against the backend stand-in: Discover
 * filters, an event's RSVP, a claim past an offer's limit, the rewards balance, a read notification and
 * the views a notification row shares with its details.
 */
@RunWith(RobolectricTestRunner::class)
class ContentScreensTest {

    /**
     * Main activity launched in `signIn`; `show` and the drawer tests look views and fragments up
     * in it.
     */
    private lateinit var main: FragmentActivity

    /**
     * Order matters: the backend has to be up before the auth call goes out, and sign-in has to
     * finish before `Start.launch()` so the launched activity finds a signed-in session.
     */
    @Before
    fun signIn() {
        Backend.start()
        val app = RuntimeEnvironment.getApplication() as HqoApplication
        Start.deviceId()
        var status: Status? = null
        // Drops `LOADING` emissions and keeps only the first settled status, so `status` is set
        // once to either the success or the failure status.
        app.component.authRepository().auth(StartTest.ADA, StartTest.ADA_PASSWORD)
            .filter { it.status != Status.LOADING }.firstElement().subscribe { status = it.status }
        // The subscription delivers on a thread the test does not control, so the looper is
        // drained in a loop until the status arrives or ten seconds pass.
        idleUntil { status != null }
        // The home tab's backdrop falls back to the background a former start saved.
        app.saveBitmapToInternalStorage(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), "default_app_background.png")
        // Launched last, after the sign-in and the saved backdrop are in place.
        main = Start.launch()
    }

    @After
    fun stopBackend() {
        // Stops the backend started in `signIn`, so each test starts it afresh.
        Backend.stop()
    }

    /**
     * The Discover list shrinks to a single item with the "Food" category applied and grows back
     * to at least its first size after a reset.
     */
    @Test
    fun appliedFiltersNarrowDiscover() {
        val discover = show(DiscoverFragment())
        val list = discover.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Waits for more than one item so that narrowing to exactly one is a real change.
        idleUntil { (list.adapter?.itemCount ?: 0) > 1 }
        val all = list.adapter!!.itemCount

        discover.requireView().findViewById<View>(R.id.filter)!!.performClick()
        // Robolectric records activities the app starts but does not run them, so the filter
        // screen is built by hand from the recorded intent, with its class taken from the intent's
        // component.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val filters = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started)
            .setup().get()
        idleUntil { textView(filters, "Category") != null }
        (textView(filters, "Category")!!.parent as View).performClick()
        idle()
        textView(filters, "Food")!!.performClick()
        filters.findViewById<View>(R.id.apply)!!.performClick()
        // Robolectric does not route a finished activity's result back to its caller by itself, so
        // the filter screen's result code and intent are handed to `main` by hand.
        shadowOf(main).receiveResult(started, shadowOf(filters).resultCode, shadowOf(filters).resultIntent)
        idle()

        assertTrue(filters.isFinishing)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("Food", discover.requireView().findViewById<TextView>(R.id.filters_name)!!.text.toString())
        discover.requireView().findViewById<View>(R.id.reset_filter)!!.performClick()
        idle()
        // Compared with `>=` rather than equality, since the reset list may hold more items than
        // the count first seen.
        assertTrue(list.adapter!!.itemCount >= all)
    }

    /**
     * Confirming the RSVP sheet shows the attending state and the cancel control straight away,
     * and hides the RSVP button. The flag client is created only when the app has none yet and is
     * kept on the app, so later `updateFlag` calls go to the same client.
     */
    @Test
    fun anRsvpShowsItsNewStateAtOnce() {
        // The typed event screen: the content service, on as configured, is turned off.
        val app = RuntimeEnvironment.getApplication() as HqoApplication
        (app.launchDarkly ?: LDClient.init(app, LDConfig.Builder().build(), LDUser.Builder("tenant").build(), 0)
            .also { app.launchDarkly = it }).updateFlag("content_service", false)
        ArticleViewActivity.navigate(main, CategoryInfoEntity("event-harbor-mixer", "eventpost", true, "Tenant mixer"))
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val article = Robolectric.buildActivity(ArticleViewActivity::class.java, started).setup().get()
        // Set back to null once the article activity is built, so the `false` value is in place
        // only while the screen launches and sets up.
        app.launchDarkly!!.updateFlag("content_service", null)
        val rsvp = article.findViewById<View>(R.id.action_button)!!
        idleUntil { rsvp.isShown }

        rsvp.performClick()
        idle()
        // The article activity is expected to hold exactly one fragment, and that fragment exactly
        // one dialog among its children; `single()` throws if either count differs.
        val sheet = article.supportFragmentManager.fragments.single().childFragmentManager.fragments
            .filterIsInstance<DialogFragment>().single()
        sheet.requireDialog().findViewById<View>(R.id.dialog_confirm_button)!!.performClick()
        // Waits for the attending view rather than a fixed time, since the RSVP goes through the
        // backend.
        idleUntil { article.findViewById<View>(R.id.attend_attending)!!.isShown }

        assertTrue(article.findViewById<View>(R.id.attend_cancel)!!.isShown)
        assertTrue(!rsvp.isShown)
    }

    /**
     * A second user takes the offer's one pass between the sheet opening and its confirmation. The
     * app's later claim is then refused, the button is disabled and reads "Full", and the sheet
     * closes.
     */
    @Test
    fun aClaimPastTheLimitIsRefusedAndTheOfferShowsFull() {
        val app = RuntimeEnvironment.getApplication() as HqoApplication
        (app.launchDarkly ?: LDClient.init(app, LDConfig.Builder().build(), LDUser.Builder("tenant").build(), 0)
            .also { app.launchDarkly = it }).updateFlag("content_service", true)
        ArticleViewActivity.navigate(main, CategoryInfoEntity("offer-harbor-gym", "offer", true, "Gym day pass"))
        // Same recorded-intent step as in the other article test, here read through `app`
        // directly.
        val started = shadowOf(app).nextStartedActivity
        val article = Robolectric.buildActivity(ArticleViewActivity::class.java, started).setup().get()
        app.launchDarkly!!.updateFlag("content_service", null)
        val claim = article.findViewById<TextView>(R.id.action_button)!!
        idleUntil { claim.isShown }
        // Opens the claim sheet; the competing claim below is made while it is still showing.
        claim.performClick()
        idle()
        // Another tenant's phone takes the one pass while the sheet is open.
        fun call(method: String, path: String, token: String?, body: String) =
            (URL("${Backend.BASE_URL}/$path").openConnection() as HttpURLConnection).run {
                requestMethod = method
                doOutput = true
                setRequestProperty("Content-Type", "application/json")
                token?.let { setRequestProperty("Authorization", it) }
                outputStream.use { it.write(body.toByteArray()) }
                inputStream.bufferedReader().readText()
            }
        // Raw HTTP straight to the backend, apart from the app's own client, so it acts as another
        // device. `getInputStream` throws on an error status, so a failed login or claim ends the
        // test there.
        val login = call("POST", "api/auth/login", null, "{\"email\":\"cy@harborpoint.test\",\"password\":\"Harbor#2025\"}")
        // Pulls the token string out of the login JSON with a regex. `find(...)!!` throws if the
        // response carries no token.
        val token = Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(login)!!.groupValues[1]
        // Takes the pass with the second user's token, so the app's pending claim is the one past
        // the limit.
        call("PUT", "api/tenant/v1/buildings/1/offers/offer-harbor-gym/claim", token, "{}")
        article.supportFragmentManager.fragments.single().childFragmentManager.fragments
            .filterIsInstance<DialogFragment>().single().requireDialog().findViewById<View>(R.id.dialog_confirm_button)!!
            .performClick()
        // Disabling the button is the app's signal that the refusal has been handled.
        idleUntil { !claim.isEnabled }

        assertEquals("Full", claim.text.toString())
        // No child fragments means the confirmation sheet was dismissed after the refusal.
        assertTrue(article.supportFragmentManager.fragments.single().childFragmentManager.fragments.isEmpty())
    }

    /**
     * The wallet amount is split across three views: whole dollars, cents and the currency symbol.
     */
    @Test
    fun rewardsShowTheWalletBalance() {
        val rewards = show(RewardFragment())
        val dollars = rewards.requireView().findViewById<TextView>(R.id.dollars)!!
        // Empty text means the balance has not arrived yet, so any text at all ends the wait.
        idleUntil { dollars.text.isNotEmpty() }

        // Backend balance split into whole and fractional parts, for example 125 and 50.
        assertEquals("125", dollars.text.toString())
        assertEquals("50", rewards.requireView().findViewById<TextView>(R.id.cents)!!.text.toString())
        assertEquals("$", rewards.requireView().findViewById<TextView>(R.id.currency_symbol)!!.text.toString())
    }

    /**
     * Opening both notifications marks them read, and the badge stays off when the notifications
     * fragment is shown again.
     */
    @Test
    fun aReadNotificationStaysRead() {
        main.findViewById<View>(R.id.drawer_notifications)!!.performClick()
        val badge = main.findViewById<View>(R.id.drawer_notifications_badge)!!
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)!!
        // The backend is expected to give two notifications, so two child rows means the list is
        // laid out.
        idleUntil { list.childCount == 2 }
        assertEquals(View.VISIBLE, badge.visibility)

        // Clicks both rows before waiting, so the badge can go off only once both are read.
        list.getChildAt(0).performClick()
        list.getChildAt(1).performClick()
        // Both are marked read once the reloaded list turns the badge off.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null && badge.visibility == View.GONE }
        // `nextStartedActivity` takes the earliest recorded start. Of the two rows only one opens
        // the details screen, and its activity class name is checked by suffix.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className
            .endsWith("NotificationDetailsActivity"))
        // Opened again, the list comes from the store and the bundled asset once more.
        show(NotificationsFragment())
        // The fragment is replaced, so the badge is read from the reloaded list rather than from
        // state left over from before.
        idleUntil { badge.visibility == View.GONE }

        assertEquals(View.GONE, badge.visibility)
    }

    /**
     * Each row shares its type, title and date views with the details screen's title, date and
     * description views through matching transition names, as used for a shared-element
     * transition.
     */
    @Test
    fun aNotificationRowSharesItsThreeViewsWithTheDetailsScreen() {
        main.findViewById<View>(R.id.drawer_notifications)!!.performClick()
        val list = main.findViewById<RecyclerView>(R.id.recycler_view)!!
        idleUntil { list.childCount == 2 }
        // The lower row's notification has an announcement attached, so it opens the details.
        val row = list.getChildAt(1)
        // Transition names read from the row before the click; the details screen is later checked
        // for the same three names.
        val rowNames = listOf(R.id.type, R.id.notification_title, R.id.date).map { row.findViewById<View>(it).transitionName }

        row.performClick()
        // The row click starts the activity asynchronously, so the test peeks at the recorded
        // starts without removing them until one appears.
        idleUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // Built from the recorded intent in the same way as the filter screen, so its views and
        // transition names exist.
        val details = Robolectric.buildActivity(Class.forName(started.component!!.className) as Class<Activity>, started)
            .setup().get()
        val detailsNames = listOf(R.id.title, R.id.date, R.id.description).map { details.findViewById<View>(it).transitionName }

        // Three distinct names, so no two row views share a name and the set comparison below
        // cannot pass by collapsing duplicates.
        assertEquals(3, rowNames.toSet().size)
        // Compared as sets because the row's order (type, title, date) and the details order
        // (title, date, description) differ.
        assertEquals(detailsNames.toSet(), rowNames.toSet())
    }

    /**
     * Swaps `fragment` into the main fragment's `main_container`. `commitNow` attaches it
     * synchronously so `requireView()` works on return, and the idle that follows lets its first
     * loads run. Exactly one `MainFragment` has to be attached, or `single()` throws.
     */
    private fun <F : Fragment> show(fragment: F): F {
        val mainFragment = main.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        mainFragment.childFragmentManager.beginTransaction().replace(R.id.main_container, fragment).commitNow()
        idle()
        return fragment
    }

    /**
     * Exact, whole-text match over the entire window, returning the first match in tree order or
     * null, so the callers can poll for a label until it appears.
     */
    private fun textView(activity: Activity, text: String): TextView? =
        views(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }

    /**
     * Depth-first, parent before children: for a group holding a label and a button, the list is
     * the group, then the label, then the button.
     */
    private fun views(view: View): List<View> =
        if (view is android.view.ViewGroup) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) }
        else listOf(view)

    /**
     * Always waits the full 500 ms, since the condition is never true, draining the looper about
     * every 20 ms so background work started by a click can post its results.
     */
    private fun idle() {
        idleUntil(500) { false }
    }

    /**
     * Returns true as soon as `done` holds after a drain, or false once the deadline passes. The
     * result is not needed by callers that check state again with asserts.
     */
    private fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + timeoutMillis
        // A do-while loop, so even a zero timeout gets one drain and one check.
        do {
            // Runs every task now due on the paused main looper, including callbacks posted from
            // background threads since the last pass.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
        return false
    }
}
