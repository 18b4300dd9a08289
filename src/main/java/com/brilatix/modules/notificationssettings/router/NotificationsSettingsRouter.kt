/*
 * Opens this app's page in the system notification settings and can close the host activity. Both
 * actions do nothing while the fragment has no activity.
 */
package com.brilatix.modules.notificationssettings.router

import android.content.Intent
import android.provider.Settings
import com.brilatix.modules.notificationssettings.contract.NotificationsSettingsContract
import com.brilatix.modules.notificationssettings.view.NotificationsSettingsFragment
import javax.inject.Inject

class NotificationsSettingsRouter @Inject constructor(
    private val fragment: NotificationsSettingsFragment
) : NotificationsSettingsContract.Router {

    /**
     * The system screen where the user turns this app's notifications on or off.
     */
    override fun openSystemNotificationsSettings() {
        // The activity gives both the context to start from and the package name, which tells the
        // settings screen whose notifications to show.
        fragment.activity?.let { activity ->
            activity.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            )
        }
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
