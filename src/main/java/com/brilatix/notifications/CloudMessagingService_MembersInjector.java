/*
 * Two static setters write the notification manager and the user info repository straight into the
 * fields of a CloudMessagingService instance. The fields must therefore be reachable from this
 * package.
 */
package com.brilatix.notifications;

import android.app.NotificationManager;
import com.brilatix.services.UserInfoRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

/**
 * Fills the injected fields of a CloudMessagingService that already exists.
 */
@DaggerGenerated
public final class CloudMessagingService_MembersInjector {
  /**
   * Static-only holder; never instantiated.
   */
  private CloudMessagingService_MembersInjector() {
  }

  @InjectedFieldSignature("com.brilatix.notifications.CloudMessagingService.notificationManager")
  public static void injectNotificationManager(CloudMessagingService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  @InjectedFieldSignature("com.brilatix.notifications.CloudMessagingService.userInfoRepository")
  public static void injectUserInfoRepository(CloudMessagingService instance,
      UserInfoRepository userInfoRepository) {
    instance.userInfoRepository = userInfoRepository;
  }
}
