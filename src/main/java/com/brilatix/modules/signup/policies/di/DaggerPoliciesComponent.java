/*
 * Builds the dependency graph for PoliciesFragment. The nested Factory rejects a null AppComponent
 * or fragment and then runs the constructor. The constructor wires a router provider around the
 * given fragment. Each inject() call then fills the fragment's base-class fields. The router is
 * built at most once per component and reused across inject calls. The presenter is rebuilt on
 * every call from that router plus services read fresh from AppComponent.
 */
package com.brilatix.modules.signup.policies.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.signup.policies.contract.PoliciesContract;
import com.brilatix.modules.signup.policies.presenter.PoliciesPresenter;
import com.brilatix.modules.signup.policies.router.PoliciesRouter;
import com.brilatix.modules.signup.policies.router.PoliciesRouter_Factory;
import com.brilatix.modules.signup.policies.view.PoliciesFragment;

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
public final class DaggerPoliciesComponent implements PoliciesComponent {
  // Single source of every app-wide dependency; its methods are called again on each inject rather
  // than having their results stored here.
  private final AppComponent appComponent;

  private Provider<PoliciesFragment> fragmentProvider;

  // Unscoped: each get() on this provider would construct a new PoliciesRouter around the same
  // fragment.
  private Provider<PoliciesRouter> policiesRouterProvider;

  // Memoized view of policiesRouterProvider, so every presenter this component creates receives
  // one shared router.
  private Provider<PoliciesContract.Router> bindRouterProvider;

  private DaggerPoliciesComponent(AppComponent appComponentParam,
      PoliciesFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);

  }

  public static PoliciesComponent.Factory factory() {
    return new Factory();
  }

  private void initialize(final AppComponent appComponentParam,
      final PoliciesFragment fragmentParam) {
    // Lets the router factory obtain the existing fragment like any other dependency;
    // InstanceFactory.create refuses a null instance.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.policiesRouterProvider = PoliciesRouter_Factory.create(fragmentProvider);
    // The raw cast lets a Provider<PoliciesRouter> serve as a Provider<PoliciesContract.Router>;
    // DoubleCheck keeps the first router produced and returns it on every later get().
    this.bindRouterProvider = DoubleCheck.provider((Provider) policiesRouterProvider);

  }

  @Override
  public void inject(PoliciesFragment fragment) {
    injectPoliciesFragment(fragment);
  }

  // Each AppComponent value passes through checkNotNullFromComponent, so a null from any of them
  // throws NullPointerException before the fragment receives it. Injecting the same fragment twice
  // replaces its presenter with a new one.
  private PoliciesFragment injectPoliciesFragment(PoliciesFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, new PoliciesPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.ssoRepository())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  private static final class Factory implements PoliciesComponent.Factory {
    @Override
    public PoliciesComponent create(AppComponent appComponent, PoliciesFragment fragment) {
      // Checking here makes a null fail at creation instead of later inside initialize or inject.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerPoliciesComponent(appComponent, fragment);
    }
  }
}
