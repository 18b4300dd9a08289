/*
 * Declares notification access: the list arrives as an Observable stream of Resource-wrapped
 * results, one notification is observed by its numeric id, and toggling the read flag is a
 * Completable.
 */
package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.entities.notification.NotificationsEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface NotificationsRepository {
    @NotNull Observable<Resource<List<NotificationsEntity>>> loadNotifications();
    @NotNull Completable toggleNotificationRead(@NotNull final NotificationsEntity notification);
    @NotNull Observable<NotificationsEntity> getNotificationById(long id);
}
