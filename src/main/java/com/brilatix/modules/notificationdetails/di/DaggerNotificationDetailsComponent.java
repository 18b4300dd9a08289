/*
 * Wires up and performs injection for one NotificationDetailsFragment. Factory.create null-checks
 * the AppComponent and the fragment. The constructor then turns the fragment into a constant
 * provider, feeds it to the router factory, and wraps that in DoubleCheck so the component keeps a
 * single router. Each inject call builds a new NotificationDetailsPresenter from that router and
 * the app component's notifications repository. It then sets the presenter and seven app-wide
 * services on the fragment through BaseFragment_MembersInjector. App-wide values are fetched at
 * injection time, and any null among them stops injection with an exception.
 */
package com.brilatix.modules.notificationdetails.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.notificationdetails.contract.NotificationDetailsContract;
import com.brilatix.modules.notificationdetails.presenter.NotificationDetailsPresenter;
import com.brilatix.modules.notificationdetails.router.NotificationDetailsRouter;
import com.brilatix.modules.notificationdetails.router.NotificationDetailsRouter_Factory;
import com.brilatix.modules.notificationdetails.view.NotificationDetailsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerNotificationDetailsComponent implements NotificationDetailsComponent {
  // Read on every inject call rather than cached, so each fragment gets whatever AppComponent
  // returns at that moment.
  public final AppComponent appComponent;

  // Hands back the fragment passed to the factory on every get().
  public Provider<NotificationDetailsFragment> fragmentProvider;

  // Unscoped: every get() constructs another router around that same fragment.
  public Provider<NotificationDetailsRouter> notificationDetailsRouterProvider;

  // DoubleCheck caches the first router it obtains, so every presenter built by this component
  // shares it; the raw cast lets the concrete router provider serve the Router contract type.
  public Provider<NotificationDetailsContract.Router> bindRouterProvider;

  public DaggerNotificationDetailsComponent(AppComponent appComponentParam,
      NotificationDetailsFragment fragmentParam, DaggerNotificationDetailsComponent_IA ia) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static NotificationDetailsComponent.Factory factory() {
    return new Factory(null);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final NotificationDetailsFragment fragmentParam) {
    // Order matters: the router factory needs fragmentProvider already set, and DoubleCheck needs
    // the router factory.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.notificationDetailsRouterProvider = NotificationDetailsRouter_Factory.create(fragmentProvider);
    this.bindRouterProvider = DoubleCheck.provider((Provider) notificationDetailsRouterProvider);
  }

  @Override
  public void inject(NotificationDetailsFragment fragment) {
    injectNotificationDetailsFragment(fragment);
  }

  private NotificationDetailsFragment injectNotificationDetailsFragment(
      NotificationDetailsFragment instance) {
    // The presenter is not cached: a second inject call makes another presenter, though with the
    // same router.
    BaseFragment_MembersInjector.injectPresenter(instance, new NotificationDetailsPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.notificationsRepository())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements NotificationDetailsComponent.Factory {
    public Factory(DaggerNotificationDetailsComponent$Factory_IA ia) {
    }

    @Override
    public NotificationDetailsComponent create(AppComponent appComponent,
        NotificationDetailsFragment fragment) {
      // A null argument throws here, before the constructor wires any provider.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerNotificationDetailsComponent(appComponent, fragment, null);
    }
  }
}
