/*
 * Builds the object graph behind one NotificationsFragment and fills that fragment's fields. The
 * Factory rejects a null AppComponent or fragment. Construction then sets up a chain of providers:
 * the fragment as a fixed value, a router factory reading it, and a DoubleCheck wrapper that keeps
 * the first router made. inject creates a fresh NotificationsPresenter over that router and the
 * notifications repository from AppComponent. It then hands the presenter and seven app-level
 * services to BaseFragment_MembersInjector; services are pulled during injection, and a null one
 * aborts it with an exception.
 */
package com.brilatix.modules.notifications.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.notifications.contract.NotificationsContract;
import com.brilatix.modules.notifications.presenter.NotificationsPresenter;
import com.brilatix.modules.notifications.router.NotificationsRouter;
import com.brilatix.modules.notifications.router.NotificationsRouter_Factory;
import com.brilatix.modules.notifications.view.NotificationsFragment;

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
public final class DaggerNotificationsComponent implements NotificationsComponent {
  // Not wrapped in providers; queried directly each time inject runs.
  public final AppComponent appComponent;

  // Returns the fragment handed to the factory.
  public Provider<NotificationsFragment> fragmentProvider;

  // Creates a new NotificationsRouter on each get().
  public Provider<NotificationsRouter> notificationsRouterProvider;

  // Memoized router, reused by every presenter this component creates; the raw cast adapts the
  // concrete type to NotificationsContract.Router.
  public Provider<NotificationsContract.Router> bindRouterProvider;

  public DaggerNotificationsComponent(AppComponent appComponentParam,
      NotificationsFragment fragmentParam, DaggerNotificationsComponent_IA ia) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static NotificationsComponent.Factory factory() {
    return new Factory(null);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final NotificationsFragment fragmentParam) {
    // Each provider depends on the one assigned before it, so these three lines cannot be
    // reordered.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.notificationsRouterProvider = NotificationsRouter_Factory.create(fragmentProvider);
    this.bindRouterProvider = DoubleCheck.provider((Provider) notificationsRouterProvider);
  }

  @Override
  public void inject(NotificationsFragment fragment) {
    injectNotificationsFragment(fragment);
  }

  private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
    // Injecting the same fragment twice builds a second presenter but reuses the cached router.
    BaseFragment_MembersInjector.injectPresenter(instance, new NotificationsPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.notificationsRepository())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements NotificationsComponent.Factory {
    public Factory(DaggerNotificationsComponent$Factory_IA ia) {
    }

    @Override
    public NotificationsComponent create(AppComponent appComponent,
        NotificationsFragment fragment) {
      // Null inputs fail fast here instead of inside provider setup.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerNotificationsComponent(appComponent, fragment, null);
    }
  }
}
