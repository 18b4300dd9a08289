/*
 * Receives Firebase Cloud Messaging callbacks on top of the Braze-aware base service. The
 * superclass sees each message first. Messages that are not Braze pushes and carry a notification
 * block are shown as a local notification. Each new registration token is sent to the backend
 * together with the device's Android ID. Dependencies are injected in onCreate, before any
 * callback can use them.
 */
package com.brilatix.notifications

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.appboy.AppboyFirebaseMessagingService
import com.braze.push.BrazeFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.services.UserInfoRepository
import timber.log.Timber
import javax.inject.Inject

class CloudMessagingService : AppboyFirebaseMessagingService() {
    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    override fun onCreate() {
        (application as HqoApplication).component.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        if (!BrazeFirebaseMessagingService.isBrazePushNotification(remoteMessage)) {
            // Data-only messages have no notification block, so they produce nothing here.
            remoteMessage.notification?.let { notification ->
                val builder = NotificationCompat.Builder(
                    this,
                    resources.getString(R.string.firebase_notifications_channel_id)
                )
                    .setSmallIcon(R.mipmap.ic_notification)
                    .setContentTitle(notification.title)
                    .setContentText(notification.body)

                // Notification channels exist only from API 26. Creating a channel whose id
                // already exists does not create a second one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationChannel = NotificationChannel(
                        resources.getString(R.string.firebase_notifications_channel_id),
                        resources.getString(R.string.firebase_notifications_channel_name),
                        NotificationManager.IMPORTANCE_DEFAULT
                    )
                    notificationManager.createNotificationChannel(notificationChannel)
                }

                // The fixed id means each new notification replaces the one shown before.
                NotificationManagerCompat.from(this).notify(R.id.firebase_notification, builder.build())
            }
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // The Android ID is sent with the token so the backend can tell this device's token apart.
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)
        val params = DeviceTokensRequestEntity(
            token,
            deviceId = deviceId
        )
        // Success and failure are only logged, and nothing here retries a failed send.
        userInfoRepository
            .sendDeviceTokens(params)
            .subscribe(
                { Timber.d("The token has been sent") },
                { Timber.e(it, "Unable to send device tokens") }
            )
    }
}
