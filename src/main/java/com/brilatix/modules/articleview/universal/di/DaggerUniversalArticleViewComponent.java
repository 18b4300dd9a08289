/*
 * Supplies the dependencies of one UniversalArticleViewFragment. The nested Factory rejects null
 * arguments and creates the component, whose constructor keeps the app component and runs
 * initialize to set up the fragment, router and scoped router providers. inject then builds a
 * UniversalArticleViewPresenter from the scoped router and seven AppComponent services, including
 * the universal content and amenities repositories, and sets the base-fragment fields. Only the
 * router is held by this component. Every other value is fetched from AppComponent each time
 * inject runs.
 */
package com.brilatix.modules.articleview.universal.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.articleview.universal.contract.UniversalArticleViewContract;
import com.brilatix.modules.articleview.universal.presenter.UniversalArticleViewPresenter;
import com.brilatix.modules.articleview.universal.router.UniversalArticleViewRouter;
import com.brilatix.modules.articleview.universal.router.UniversalArticleViewRouter_Factory;
import com.brilatix.modules.articleview.universal.view.UniversalArticleViewFragment;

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
public final class DaggerUniversalArticleViewComponent implements UniversalArticleViewComponent {
  public Provider<UniversalArticleViewFragment> fragmentProvider;

  public Provider<UniversalArticleViewRouter> universalArticleViewRouterProvider;

  public Provider<UniversalArticleViewContract.Router> bindRouterProvider;

  public final AppComponent appComponent;

  // The constructor is private, so instances come only through the nested Factory, which has
  // already rejected null arguments.
  private DaggerUniversalArticleViewComponent(AppComponent appComponentParam,
      UniversalArticleViewFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static UniversalArticleViewComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final UniversalArticleViewFragment fragmentParam) {
    // Exposes the fragment given at creation as a Provider, which is the input the router factory
    // takes.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.universalArticleViewRouterProvider = UniversalArticleViewRouter_Factory.create(fragmentProvider);
    // DoubleCheck keeps the first router it creates, so every later get() on this component
    // returns that same router. The raw cast lets the concrete router provider stand in for the
    // contract type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) universalArticleViewRouterProvider);
  }

  @Override
  public void inject(UniversalArticleViewFragment fragment) {
    injectUniversalArticleViewFragment(fragment);
  }

  private UniversalArticleViewFragment injectUniversalArticleViewFragment(
      UniversalArticleViewFragment instance) {
    // The router comes from the scoped provider, while the other seven arguments are fetched from
    // AppComponent on every call. Injecting twice through one component therefore yields two
    // presenters that share one router. A null from any of those provision methods raises a
    // NullPointerException before the presenter exists.
    BaseFragment_MembersInjector.injectPresenter(instance, new UniversalArticleViewPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.universalContentRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.amenitiesRepository())));
    // The seven base-fragment fields are set after the presenter, and each value is null-checked.
    // A missing app-level dependency stops injection partway, and the fields set before it stay
    // set.
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements UniversalArticleViewComponent.Factory {
    @Override
    public UniversalArticleViewComponent create(AppComponent appComponent,
        UniversalArticleViewFragment fragment) {
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerUniversalArticleViewComponent(appComponent, fragment);
    }
  }
}
