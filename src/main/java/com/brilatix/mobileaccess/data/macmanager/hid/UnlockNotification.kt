/*
 * Builds the ongoing notification for foreground scanning and first creates its channel where the
 * platform requires one.
 */
package com.brilatix.mobileaccess.data.macmanager.hid

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * The ongoing notification shown while readers are scanned for in the foreground.
 */
object UnlockNotification {
    private const val CHANNEL_ID = "hid-unlock-scanning"

    fun create(context: Context): Notification {
        // Channels exist from Android 8.0 on; below that, the builder ignores the channel id.
        // Creating a channel again with the same id adds no second one, so this can run on every
        // call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "Mobile access", NotificationManager.IMPORTANCE_LOW)
            )
        }
        return NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_lock_idle_lock)
            .setContentTitle("Mobile access")
            .setContentText("Looking for door readers nearby")
            .setOngoing(true)
            .build()
    }
}
