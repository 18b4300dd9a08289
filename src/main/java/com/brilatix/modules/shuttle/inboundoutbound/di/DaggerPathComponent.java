/*
 * Builds the dependency graph for a path fragment on top of an application-wide component.
 * initialize wraps the fragment in a provider and feeds it to PathRouter_Factory. DoubleCheck then
 * wraps the result, so one router is created lazily and shared per component. inject gives the
 * fragment a new PathPresenter built from that router plus the parent's shuttle repository and
 * localized strings, then sets the common base-fragment members read from the parent.
 */
package com.brilatix.modules.shuttle.inboundoutbound.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract;
import com.brilatix.modules.shuttle.inboundoutbound.presenter.PathPresenter;
import com.brilatix.modules.shuttle.inboundoutbound.router.PathRouter;
import com.brilatix.modules.shuttle.inboundoutbound.router.PathRouter_Factory;
import com.brilatix.modules.shuttle.inboundoutbound.view.BasePathFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerPathComponent implements PathComponent {
  public final AppComponent appComponent;

  // Holds the fragment given at creation; it is the only input to the router factory.
  public Provider<BasePathFragment> fragmentProvider;

  public Provider<PathRouter> pathRouterProvider;

  // Exposes the memoized router under its PathContract.Router type.
  public Provider<PathContract.Router> bindRouterProvider;

  public DaggerPathComponent(AppComponent appComponentParam,
      BasePathFragment basePathFragmentParam) {

    this.appComponent = appComponentParam;
    // Runs after appComponent is set, although the providers it builds depend only on the fragment
    // argument.
    initialize(basePathFragmentParam);
  }

  public static PathComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final BasePathFragment basePathFragmentParam) {
    this.fragmentProvider = InstanceFactory.create(basePathFragmentParam);
    this.pathRouterProvider = PathRouter_Factory.create(fragmentProvider);
    // The raw cast bridges PathRouter to PathContract.Router. DoubleCheck makes the first get
    // build the router and every later get return it.
    this.bindRouterProvider = DoubleCheck.provider((Provider) pathRouterProvider);
  }

  @Override
  public void inject(BasePathFragment fragment) {

    injectBasePathFragment(fragment);
  }

  // The presenter is set first, then listeners, preferences and style providers. Each parent value
  // is null-checked, and a null stops injection with NullPointerException.
  private BasePathFragment injectBasePathFragment(BasePathFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, pathPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  // The router comes from the memoized provider, so every presenter this component builds shares
  // one router. The repository and strings are read from the parent on each call.
  private PathPresenter pathPresenter() {
    return new PathPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.shuttleRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  public static final class Factory implements PathComponent.Factory {
    @Override
    public PathComponent create(AppComponent appComponentParam,
        BasePathFragment basePathFragmentParam) {
      // Rejects null arguments before the component is constructed.
      Preconditions.checkNotNull(appComponentParam);
      Preconditions.checkNotNull(basePathFragmentParam);
      return new DaggerPathComponent(appComponentParam, basePathFragmentParam);
    }
  }
}
