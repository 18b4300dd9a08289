/*
 * Declares the remote call that posts a user ID as the request body and emits the resulting
 * notification list once.
 */
package com.brilatix.app.data.notifications.services;

import com.brilatix.app.data.notifications.entities.Notification;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface NotificationsApiService {

    @POST("url")
    @NotNull
    Single<List<Notification>> getNotifications(@Body @NotNull String userId);
}
