package com.brilatix.app.data.notifications.repositories

import android.content.Context
import com.brilatix.app.data.notifications.database.dao.NotificationDao
import com.brilatix.app.data.notifications.database.entities.NotificationDb
import com.brilatix.app.data.notifications.entities.Notification
import com.brilatix.app.data.notifications.services.NotificationsApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.utils.extensions.loadStringFromAssets
import com.brilatix.entities.notification.NotificationsEntity
import com.brilatix.services.NotificationsRepository
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.Unit

class NotificationsRepositoryImpl @Inject constructor(
    private val context: Context,
    private val service: NotificationsApiService,
    private val notificationDb: NotificationDao
) : NetworkBoundResource<Unit, List<Notification>>(), NotificationsRepository {

    /**
     * Because fromCallable defers the work, the DAO read and toDataEntity run at subscription on
     * the subscribe scheduler. The conversion to a domain entity runs after observeOn, on the
     * observe scheduler.
     */
    override fun getNotificationById(id: Long): Observable<NotificationsEntity> =
        Observable.fromCallable {
            notificationDb.getNotificationById(id).toDataEntity()
        }
            .subscribeOn(getSubscribeOnScheduler())
            .observeOn(getObserveOnScheduler())
            .map { notification ->
                notification.toDomainEntity()
            }

    /**
     * Only data is converted. Status and error are kept, and null data stays null.
     */
    override fun loadNotifications(): Observable<Resource<List<NotificationsEntity>>> =
        fetchResource(Unit).map { resource ->
            Resource(resource.status, resource.data?.map { notification ->
                notification.toDomainEntity()
            }, resource.error)
        }

    /**
     * A new anonymous binder is built on every call. It holds no state of its own and works only
     * through this repository's DAO and context.
     */
    override fun getLocalResourceBinder(): LocalResourceBinder<Unit, List<Notification>> =
        object : LocalResourceBinder<Unit, List<Notification>> {

            // No scheduler is set here, so the read and conversion run on whatever thread
            // subscribes. Every subscription reads the table afresh.
            override fun getResourceObservable(query: Unit): Observable<List<Notification>> =
                Observable.fromCallable {
                    notificationDb.readResource().map { it.toDataEntity() }
                }

            override fun saveResource(query: Unit, resource: List<Notification>): Single<Long> =
                Single.fromCallable {
                    // A read time stored since this list was read (toggleNotificationRead, under the
                    // same lock) is kept, so a list saved late doesn't mark a notification unread again.
                    synchronized(notificationDb) {
                        // Read times are keyed by id, and with duplicate ids the last row wins.
                        // For example, if stored id 5 has a read time and the incoming list
                        // carries id 5 with none, the saved row keeps the stored one. If the
                        // stored read time is null, the incoming one is used.
                        val readTimes = notificationDb.getNotifications().associate { it.id to it.readAt }
                        // Only the first id returned by saveResource is emitted. If it returns no
                        // ids, 0 is emitted.
                        notificationDb.saveResource(resource.map { NotificationDb(it.copy(readAt = readTimes[it.id] ?: it.readAt)) }).firstOrNull() ?: 0L
                    }
                }

            // Always true, whether or not a local list exists.
            override fun shouldSaveDefaultValue(query: Unit, localResource: List<Notification>?) = true

            // Falls back to the bundled notifications asset when it can be read and parsed; a
            // notification already stored keeps its read time
            @Throws(IOException::class)
            override fun getDefaultValue(query: Unit, localResource: List<Notification>?): List<Notification>? =
                context.loadStringFromAssets(DEFAULT_NOTIFICATIONS_FILENAME)
                    ?.let { notificationsJsonString ->
                        Moshi.Builder().build()
                            .adapter<List<Notification>>(
                                Types.newParameterizedType(List::class.java, Notification::class.java)
                            )
                            .fromJson(notificationsJsonString)
                    }
                    ?.map { asset -> localResource?.find { it.id == asset.id }?.let { asset.copy(readAt = it.readAt) } ?: asset }
                    ?: localResource
        }

    /**
     * Only ever sets the read time to now and never clears it. The DAO lock makes this write wait
     * for a list save in progress, so it cannot land between that save's read of readTimes and its
     * write. Locale.US keeps the digits ASCII under any device locale, and SimpleDateFormat uses
     * the device's default time zone.
     */
    override fun toggleNotificationRead(notification: NotificationsEntity): Completable =
        Completable.fromCallable {
            synchronized(notificationDb) {
                notificationDb.setNotificationReadDateTime(
                    notification.id,
                    SimpleDateFormat(READ_AT_PATTERN, Locale.US).format(Date())
                )
            }
        }
            .subscribeOn(getSubscribeOnScheduler())
            .observeOn(getObserveOnScheduler())

    companion object {
        private const val DEFAULT_NOTIFICATIONS_FILENAME = "notifications.json"
        // Uses a 24-hour clock and no zone, so a stored time is 19 characters and carries no
        // offset.
        private const val READ_AT_PATTERN = "yyyy-MM-dd HH:mm:ss"
    }
}
