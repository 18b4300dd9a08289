/*
 * Wires an UpdateBlockerFragment. The nested Factory null-checks the app component and the
 * fragment, then builds this component around them. inject creates an UpdateBlockerPresenter from
 * the app's localized strings provider and update blocker repository, plus an UpdateBlockerRouter
 * over the stored fragment. It then sets that presenter and seven shared services onto the
 * fragment through BaseFragment_MembersInjector, and each inject call builds a new presenter and
 * router.
 */
package com.brilatix.modules.updateblocker.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.updateblocker.presenter.UpdateBlockerPresenter;
import com.brilatix.modules.updateblocker.router.UpdateBlockerRouter;
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class DaggerUpdateBlockerComponent implements UpdateBlockerComponent {
  public final AppComponent appComponent;

  public final UpdateBlockerFragment fragment;

  public DaggerUpdateBlockerComponent(AppComponent appComponentParam,
      UpdateBlockerFragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.fragment = fragmentParam;
  }

  public static UpdateBlockerComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(UpdateBlockerFragment fragment) {
    injectUpdateBlockerFragment(fragment);
  }

  private UpdateBlockerFragment injectUpdateBlockerFragment(UpdateBlockerFragment instance) {
    // Presenter arguments go in this order: localized strings, repository, router. A null from
    // either app component lookup throws NullPointerException before the presenter exists, so no
    // fragment field has been set yet.
    BaseFragment_MembersInjector.injectPresenter(instance, new UpdateBlockerPresenter(Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.updateBlockerRepository()), new UpdateBlockerRouter(fragment)));
    // Later fields are assigned in sequence; a null from any of these accessors stops injection
    // with the fields above already populated.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements UpdateBlockerComponent.Factory {
    @Override
    public UpdateBlockerComponent create(AppComponent appComponent,
        UpdateBlockerFragment fragmentParam) {
      // Rejecting nulls here makes misuse fail when the component is created rather than later
      // inside inject.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragmentParam);
      return new DaggerUpdateBlockerComponent(appComponent, fragmentParam);
    }
  }
}
