/*
 * Wires AmenityDetailsFragment's dependencies: factory().create null-checks both arguments and
 * builds the component, and the constructor stores AppComponent and links a provider chain from
 * the fragment through AmenityDetailsRouter_Factory to a cached router. Each inject call builds a
 * fresh AmenityDetailsPresenter from that router, AppComponent's track repository and strings
 * provider, then sets the base fragment's listeners and providers from AppComponent.
 */
package com.brilatix.modules.amenitydetails.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract;
import com.brilatix.modules.amenitydetails.presenter.AmenityDetailsPresenter;
import com.brilatix.modules.amenitydetails.router.AmenityDetailsRouter;
import com.brilatix.modules.amenitydetails.router.AmenityDetailsRouter_Factory;
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * One component per AmenityDetailsFragment. Shared services come from AppComponent, and only the
 * router is built here.
 */
@DaggerGenerated
public final class DaggerAmenityDetailsComponent implements AmenityDetailsComponent {
  public final AppComponent appComponent;

  /**
   * Wraps the one fragment given at construction; get() always returns it.
   */
  public Provider<AmenityDetailsFragment> fragmentProvider;

  /**
   * Unscoped, so each get() builds another router; callers go through bindRouterProvider instead.
   */
  public Provider<AmenityDetailsRouter> amenityDetailsRouterProvider;

  /**
   * Read by every inject call; its first get() builds the router that later calls reuse.
   */
  public Provider<AmenityDetailsContract.Router> bindRouterProvider;

  /**
   * appComponent must be assigned before anything calls injectAmenityDetailsFragment, which reads it on
   * every call.
   */
  public DaggerAmenityDetailsComponent(AppComponent appComponentParam, AmenityDetailsFragment fragment) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, fragment);

  }

  /**
   * Start here to build a component; create needs both AppComponent and the fragment.
   */
  public static AmenityDetailsComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final AmenityDetailsFragment fragment) {
    // InstanceFactory holds the given fragment and returns it as is.
    this.fragmentProvider = InstanceFactory.create(fragment);
    this.amenityDetailsRouterProvider = AmenityDetailsRouter_Factory.create(fragmentProvider);
    // DoubleCheck keeps one AmenityDetailsRouter for the life of this component, reused by every inject
    // call. The raw cast lets the AmenityDetailsRouter provider serve as a AmenityDetailsContract.Router
    // provider.
    this.bindRouterProvider = DoubleCheck.provider((Provider) amenityDetailsRouterProvider);
  }

  @Override
  public void inject(AmenityDetailsFragment fragment) {
    // The returned fragment is dropped; injection works by setting fields on the one passed in.
    injectAmenityDetailsFragment(fragment);
  }

  private AmenityDetailsFragment injectAmenityDetailsFragment(AmenityDetailsFragment instance) {
    // Presenter is new on each call while the router is shared, e.g. two inject calls give two
    // presenters with one router. checkNotNullFromComponent throws if AppComponent returns null.
    BaseFragment_MembersInjector.injectPresenter(instance, new AmenityDetailsPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider())));
    // The following calls fill BaseFragment's fields one by one from AppComponent; any null
    // provision throws at its call.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements AmenityDetailsComponent.Factory {
    @Override
    public AmenityDetailsComponent create(AppComponent appComponent, AmenityDetailsFragment fragment) {
      // Rejects a null argument before the component exists.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerAmenityDetailsComponent(appComponent, fragment);
    }
  }
}
