/*
 * Hosts the notification details screen. navigate packs a notification into an intent and can
 * start it with a shared-element transition. onCreate unpacks the notification and shows it in the
 * details fragment.
 */
package com.brilatix.modules.notificationdetails.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.app.ActivityOptionsCompat

import com.brilatix.core.modules.view.activities.BaseContentActivity
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.putSerializableExtra
import com.brilatix.entities.notification.NotificationsEntity

class NotificationDetailsActivity : BaseContentActivity() {

    companion object {
        const val NOTIFICATION_ENTITY = "notification"

        fun navigate(
            activity: Activity?,
            notification: NotificationsEntity,
            sharedElements: Map<View, String> = emptyMap()
        ) {
            val intent = Intent(activity, NotificationDetailsActivity::class.java)
            intent.putSerializableExtra(notification, NOTIFICATION_ENTITY)
            // Without an activity the intent is built but never started.
            activity?.run {
                // Shared-element options are only built when views were supplied; otherwise the
                // activity opens with default options.
                val activityOptions = if (sharedElements.isNotEmpty()) {
                    // Each view and its transition name becomes an androidx Pair, spread into the
                    // vararg call.
                    val transitionPairs = sharedElements.toList().map { (view, name) -> androidx.core.util.Pair(view, name) }.toTypedArray()
                    ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *transitionPairs)
                } else null

                startActivity(intent, activityOptions?.toBundle())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped on recreation, when the system restores the previously added fragment itself.
        if (savedInstanceState == null) {
            val notificationsEntity = intent.extras?.getSerializableExtra(
                NotificationsEntity::class.java,
                NOTIFICATION_ENTITY
            )
            navigateToFragment(NotificationDetailsFragment.getInstance(notificationsEntity))
        }
    }
}
