/*
 * Wires one notifications settings screen. Factory.create null-checks the app component and the
 * fragment, then the constructor stores the app component and builds a provider chain in
 * initialize, and inject fills the fragment's base fields. The chain runs from the fragment
 * instance through the router factory to a caching provider, so one router serves the component's
 * whole lifetime. Everything else the fragment needs is read from the app component on each inject
 * call.
 */
package com.brilatix.modules.notificationssettings.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.notificationssettings.contract.NotificationsSettingsContract;
import com.brilatix.modules.notificationssettings.presenter.NotificationsSettingsPresenter;
import com.brilatix.modules.notificationssettings.router.NotificationsSettingsRouter;
import com.brilatix.modules.notificationssettings.router.NotificationsSettingsRouter_Factory;
import com.brilatix.modules.notificationssettings.view.NotificationsSettingsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class DaggerNotificationsSettingsComponent implements NotificationsSettingsComponent {
  public Provider<NotificationsSettingsFragment> fragmentProvider;

  public Provider<NotificationsSettingsRouter> notificationsSettingsRouterProvider;

  /**
   * Caches the router: the first get() builds it, and later calls return that same object.
   */
  public Provider<NotificationsSettingsContract.Router> bindRouterProvider;

  public final AppComponent appComponent;

  public DaggerNotificationsSettingsComponent(AppComponent appComponentParam,
      NotificationsSettingsFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static NotificationsSettingsComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final AppComponent appComponentParam,
      final NotificationsSettingsFragment fragmentParam) {
    // The order matters because the router factory needs the fragment provider and the cache needs
    // the router factory, so each one must exist before the next is built.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.notificationsSettingsRouterProvider = NotificationsSettingsRouter_Factory.create(fragmentProvider);
    // The raw cast lets the concrete router provider serve as a provider of the contract's Router
    // interface.
    this.bindRouterProvider = DoubleCheck.provider((Provider) notificationsSettingsRouterProvider);
  }

  @Override
  public void inject(NotificationsSettingsFragment instance) {
    injectNotificationsSettingsFragment(instance);
  }

  private NotificationsSettingsFragment injectNotificationsSettingsFragment(
      NotificationsSettingsFragment instance) {
    // A new presenter is made on every injection, but its router comes from the cache, so repeated
    // inject calls share one router. If any app component accessor returns null,
    // checkNotNullFromComponent throws NullPointerException before the field is set.
    BaseFragment_MembersInjector.injectPresenter(instance, new NotificationsSettingsPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements NotificationsSettingsComponent.Factory {
    @Override
    public NotificationsSettingsComponent create(AppComponent appComponent,
        NotificationsSettingsFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerNotificationsSettingsComponent(appComponent, fragment);
    }
  }
}
