/*
 * Runs the community forum screens end to end under Robolectric. openForum signs in through the
 * auth repository, launches home and waits for its tile list, then builds the forum activity and
 * waits for a post titled "Lost umbrella". The tests act through clicks and typed text. Each wait
 * is an idleUntil poll, which runs the main looper until a condition on the screen holds or 20
 * seconds pass, then asserts it. Every reading of the screen comes from shownTexts, which walks
 * the whole decor view tree and keeps only visible TextViews that are not EditTexts.
 */
package com.brilatix.modules.communityforum

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.Backend
import com.brilatix.R
import com.brilatix.Start
import com.brilatix.app.HqoApplication
import com.brilatix.core.data.repository.Status
import com.brilatix.modules.communityforum.view.CommunityForumActivity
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
import org.robolectric.shadows.ShadowDialog

/**
 * The community forum as a tenant who hasn't accepted its rules yet uses it: a reply on a post's
 * comments screen and a new post, each after accepting the rules.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityForumJobsTest {

    /**
     * Runs before each test so that every sign-in and forum request made by the test has a backend
     * to answer it; stopBackend below stops it after the test.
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
    fun aReplyOnTheCommentsScreenShowsInItsListAndCanBeDeleted() {
        val forum = openForum()
        (textView(forum, "Lost umbrella").parent as View).performClick()
        idleUntil { forum.findViewById<View>(R.id.comments) != null }
        forum.findViewById<View>(R.id.comments).performClick()
        // Waiting for the existing comment before typing makes sure the reply is added to a list
        // that has already loaded.
        idleUntil { texts(forum).any { it.contains("handed in at the front desk") } }

        forum.findViewById<EditText>(R.id.reply_input).setText("Thanks, I'll pick it up")
        forum.findViewById<View>(R.id.send).performClick()
        // Sending first shows a dialog, and only its positive button lets the reply go on; the
        // cast fails the test if that dialog is not an AlertDialog.
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        idleUntil { texts(forum).any { it.contains("Thanks, I'll pick it up") } }

        // Uses contains = true because the row's text may hold more than the reply. The delete
        // button is looked up inside that row only, so the new reply is removed and no other.
        val row = textView(forum, "Thanks, I'll pick it up", contains = true).parent as View
        row.findViewById<View>(R.id.delete_reply).performClick()
        // Both halves must hold together. This rules out a list that simply emptied or reloaded
        // without the earlier comment.
        idleUntil {
            texts(forum).none { it.contains("Thanks, I'll pick it up") } && texts(forum).any { it.contains("handed in at the front desk") }
        }
    }

    @Test
    fun aNewPostShowsInTheForumList() {
        val forum = openForum()
        forum.findViewById<View>(R.id.create_post).performClick()
        idleUntil { forum.findViewById<View>(R.id.post_title) != null }
        forum.findViewById<EditText>(R.id.post_title).setText("Bike rack")
        forum.findViewById<EditText>(R.id.post_category).setText("Social")
        forum.findViewById<EditText>(R.id.post_body).setText("Is there a bike rack near entrance C?")
        forum.findViewById<View>(R.id.create).performClick()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // posts_list being present means the screen is back on the list, not still on the create
        // form.
        idleUntil { forum.findViewById<View>(R.id.posts_list) != null && texts(forum).contains("Bike rack") }
        // Filtering the screen text down to the three titles checks their order: the new post
        // comes after the two that were already there, whatever other text the screen shows.
        assertEquals(listOf("Lost umbrella", "Running club", "Bike rack"), texts(forum).filter { it in setOf("Lost umbrella", "Running club", "Bike rack") })
    }

    private fun openForum(): Activity {
        val app = RuntimeEnvironment.getApplication() as HqoApplication
        Start.deviceId()
        var status: Status? = null
        // auth emits status updates. LOADING ones are dropped and firstElement takes the first
        // final one, whatever its outcome. A non-null status only ends the wait; it is not checked
        // for success.
        app.component.authRepository().auth("cy@harborpoint.test", "Harbor#2025")
            .filter { it.status != Status.LOADING }.firstElement()
            .subscribe { status = it.status }
        idleUntil { status != null }
        // Home loads the user's buildings first, as it does before the profile's forum entry is reachable.
        val main = Start.launch()
        idleUntil { main.findViewById<View>(R.id.home_top_modules_list) != null }
        // setup() takes the activity through create, start and resume before any view lookups.
        val forum = Robolectric.buildActivity(CommunityForumActivity::class.java).setup().get()
        idleUntil { texts(forum).contains("Lost umbrella") }
        return forum
    }

    /**
     * first() throws if no shown text matches. With contains = true, a substring is enough;
     * otherwise the whole text must match.
     */
    private fun textView(activity: Activity, text: String, contains: Boolean = false): TextView =
        shownTexts(activity).first { if (contains) it.text.contains(text) else it.text.toString() == text }

    private fun texts(activity: Activity): List<String> = shownTexts(activity).map { it.text.toString() }

    // What the screen shows, without the text the user is typing.
    private fun shownTexts(activity: Activity): List<TextView> =
        views(activity.window.decorView).filterIsInstance<TextView>().filter { it.isShown && it !is EditText }

    /**
     * Returns the view followed by all of its descendants, depth first, so that a parent always
     * comes before its children.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Each pass idles the main looper, then sleeps 20 ms so work on other threads can post
     * results. The do-while always makes at least one pass. After the deadline the final
     * assertTrue fails the test. For example, a condition that turns true on the third pass
     * returns after about 60 ms.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        } while (!condition() && System.currentTimeMillis() < deadline)
        assertTrue(condition())
    }
}
