/*
 * Builds the dependency graph for a settings fragment on top of an application-wide component. The
 * constructor stores the parent and then runs initialize, which chains providers. The fragment
 * instance and a listener lookup feed SettingsRouter_Factory, and DoubleCheck wraps the result so
 * one router is shared for the life of this component. inject then gives the fragment a new
 * SettingsPresenter built from that shared router, a new ProxySdkManager and many services read
 * from the parent, followed by the common base-fragment members.
 */
package com.brilatix.modules.settings.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.di.SalesforceListener;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.mobileaccess.data.proxysdkmanager.ProxySdkManager;
import com.brilatix.modules.settings.contract.SettingsContract;
import com.brilatix.modules.settings.presenter.SettingsPresenter;
import com.brilatix.modules.settings.router.SettingsRouter;
import com.brilatix.modules.settings.router.SettingsRouter_Factory;
import com.brilatix.modules.settings.view.SettingsFragment;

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
public final class DaggerSettingsComponent implements SettingsComponent {
  public final AppComponent appComponent;

  // Wraps the fragment passed at creation so the router factory can request it as a provider.
  public Provider<SettingsFragment> fragmentProvider;

  public Provider<SalesforceListener> salesforceListenerProvider;

  // Unscoped: each get on this provider builds a new SettingsRouter.
  public Provider<SettingsRouter> settingsRouterProvider;

  // Memoizing wrapper over settingsRouterProvider; the first get builds the router and later calls
  // return that same instance.
  public Provider<SettingsContract.Router> bindRouterProvider;

  public DaggerSettingsComponent(AppComponent appComponentParam,
      SettingsFragment settingsFragmentParam) {

    this.appComponent = appComponentParam;
    // initialize must run after appComponent is assigned, because the listener provider it creates
    // captures appComponent.
    initialize(settingsFragmentParam);
  }

  public static SettingsComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final SettingsFragment settingsFragmentParam) {
    this.fragmentProvider = InstanceFactory.create(settingsFragmentParam);
    this.salesforceListenerProvider = new com_brilatix_app_di_AppComponent_salesforceListener(appComponent);
    this.settingsRouterProvider = SettingsRouter_Factory.create(fragmentProvider, salesforceListenerProvider);
    // The raw Provider cast lets the SettingsRouter provider stand in for the
    // SettingsContract.Router type it is bound to. DoubleCheck makes the result a lazily created
    // single instance per component.
    this.bindRouterProvider = DoubleCheck.provider((Provider) settingsRouterProvider);
  }

  @Override
  public void inject(SettingsFragment fragment) {

    injectSettingsFragment(fragment);
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
    // A null from the parent makes checkNotNullFromComponent throw NullPointerException, stopping
    // injection partway.
    BaseFragment_MembersInjector.injectPresenter(instance, settingsPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  // Each call builds a new presenter but reuses the router held by bindRouterProvider, so repeated
  // injections through the same component share one router. The argument order must match the
  // SettingsPresenter constructor.
  private SettingsPresenter settingsPresenter() {
    return new SettingsPresenter(Preconditions.checkNotNullFromComponent(appComponent.context()), bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.authRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), proxySdkManager(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.macManager()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.dallanexSdk()), Preconditions.checkNotNullFromComponent(appComponent.defaultModuleCustomizationsProvider()));
  }

  // A new manager is created for each presenter, built from the parent's context, shared
  // preferences and an events listener.
  private ProxySdkManager proxySdkManager() {
    return new ProxySdkManager(Preconditions.checkNotNullFromComponent(appComponent.context()), Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()), Preconditions.checkNotNullFromComponent(appComponent.embraceEventsListener()));
  }

  // Reads the listener from the parent on each get call instead of when the component is built,
  // with the same null check as the other parent lookups.
  public static final class com_brilatix_app_di_AppComponent_salesforceListener implements Provider<SalesforceListener> {
    public final AppComponent appComponent;

    public com_brilatix_app_di_AppComponent_salesforceListener(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SalesforceListener get() {
      return Preconditions.checkNotNullFromComponent(appComponent.salesforceListener());
    }
  }

  public static final class Factory implements SettingsComponent.Factory {
    @Override
    public SettingsComponent create(AppComponent appComponentParam,
        SettingsFragment settingsFragmentParam) {
      // Null arguments fail here with NullPointerException rather than later inside initialize.
      Preconditions.checkNotNull(appComponentParam);
      Preconditions.checkNotNull(settingsFragmentParam);
      return new DaggerSettingsComponent(appComponentParam, settingsFragmentParam);
    }
  }
}
