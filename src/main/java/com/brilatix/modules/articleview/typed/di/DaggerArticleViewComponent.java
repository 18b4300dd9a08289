/*
 * Supplies the dependencies of one ArticleViewFragment. The nested Factory checks its two
 * arguments and builds the component. The constructor stores the app component and runs
 * initialize, which chains the fragment, router and scoped router providers. inject then fills the
 * fragment's presenter and base-fragment fields. The router is built from the fragment given at
 * creation, while the fragment passed to inject is the one that receives the fields. Everything
 * except the router is read from AppComponent at injection time.
 */
package com.brilatix.modules.articleview.typed.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.articleview.typed.contract.ArticleViewContract;
import com.brilatix.modules.articleview.typed.presenter.ArticleViewPresenter;
import com.brilatix.modules.articleview.typed.router.ArticleViewRouter;
import com.brilatix.modules.articleview.typed.router.ArticleViewRouter_Factory;
import com.brilatix.modules.articleview.typed.view.ArticleViewFragment;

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
public final class DaggerArticleViewComponent implements ArticleViewComponent {
  public Provider<ArticleViewFragment> fragmentProvider;

  public Provider<ArticleViewRouter> articleViewRouterProvider;

  public Provider<ArticleViewContract.Router> bindRouterProvider;

  public final AppComponent appComponent;

  // initialize must run here before any inject call, because the three provider fields stay null
  // until it assigns them.
  private DaggerArticleViewComponent(AppComponent appComponentParam, ArticleViewFragment fragmentParam) {
    this.appComponent = appComponentParam;
    initialize(appComponentParam, fragmentParam);
  }

  public static ArticleViewComponent.Factory factory() {
    return new Factory();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ArticleViewFragment fragmentParam) {
    // Wraps the creation-time fragment so the router factory can read it through the Provider
    // interface.
    this.fragmentProvider = InstanceFactory.create(fragmentParam);
    this.articleViewRouterProvider = ArticleViewRouter_Factory.create(fragmentProvider);
    // DoubleCheck keeps the first router it builds, so repeated inject calls on this component
    // reuse one router instead of constructing a new one each time. The raw cast widens the
    // concrete router provider to the contract type.
    this.bindRouterProvider = DoubleCheck.provider((Provider) articleViewRouterProvider);
  }

  @Override
  public void inject(ArticleViewFragment typedArticleViewFragment) {
    injectTypedArticleViewFragment(typedArticleViewFragment);
  }

  private ArticleViewFragment injectTypedArticleViewFragment(
      ArticleViewFragment instance) {
    // A new ArticleViewPresenter is built on each injection, and the nine arguments must follow
    // the presenter constructor's order. checkNotNullFromComponent throws a NullPointerException
    // if any AppComponent provision method returns null, so the presenter is never handed a null
    // dependency.
    BaseFragment_MembersInjector.injectPresenter(instance, new ArticleViewPresenter(bindRouterProvider.get(), Preconditions.checkNotNullFromComponent(appComponent.postsRepository()), Preconditions.checkNotNullFromComponent(appComponent.offersRepository()), Preconditions.checkNotNullFromComponent(appComponent.eventsRepository()), Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()), Preconditions.checkNotNullFromComponent(appComponent.trackRepository()), Preconditions.checkNotNullFromComponent(appComponent.tokenProvider()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository())));
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  public static final class Factory implements ArticleViewComponent.Factory {
    @Override
    public ArticleViewComponent create(AppComponent appComponent,
        ArticleViewFragment fragment) {
      // Both arguments are checked here, so a null fails when the component is created rather than
      // later inside initialize or inject.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerArticleViewComponent(appComponent, fragment);
    }
  }
}
