/*
 * Unscoped provider of NotificationDetailsRouter: each get() reads the fragment from the supplied
 * provider and constructs a new router around it through newInstance. The details component wraps
 * this factory in DoubleCheck, which turns these fresh instances into a single router per
 * component.
 */
package com.brilatix.modules.notificationdetails.router;

import com.brilatix.modules.notificationdetails.view.NotificationDetailsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationDetailsRouter_Factory implements Factory<NotificationDetailsRouter> {
  public final Provider<NotificationDetailsFragment> fragmentProvider;

  public NotificationDetailsRouter_Factory(Provider<NotificationDetailsFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NotificationDetailsRouter get() {
    return newInstance(fragmentProvider.get());
  }

  public static NotificationDetailsRouter_Factory create(
      Provider<NotificationDetailsFragment> fragmentProvider) {
    return new NotificationDetailsRouter_Factory(fragmentProvider);
  }

  // Usable without any provider when the fragment is already at hand.
  public static NotificationDetailsRouter newInstance(NotificationDetailsFragment fragment) {
    return new NotificationDetailsRouter(fragment);
  }
}
