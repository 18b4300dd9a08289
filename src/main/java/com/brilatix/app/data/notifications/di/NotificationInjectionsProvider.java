/*
 * Exposes the notifications repository as a non-null dependency for other code to obtain.
 */
package com.brilatix.app.data.notifications.di;

import com.brilatix.services.NotificationsRepository;

import org.jetbrains.annotations.NotNull;

public interface NotificationInjectionsProvider {

    @NotNull
    NotificationsRepository notificationsRepository();

}
