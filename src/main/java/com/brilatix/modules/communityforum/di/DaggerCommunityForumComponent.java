/*
 * Implements CommunityForumComponent. The factory rejects null arguments, and the constructor
 * keeps the application component and wraps the fragment in a CommunityForumRouter. inject fills
 * the fragment's presenter and seven other members. The presenter gets the router together with
 * the buildings, forum and localized-strings services read from the application component.
 */
package com.brilatix.modules.communityforum.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.communityforum.contract.CommunityForumContract;
import com.brilatix.modules.communityforum.presenter.CommunityForumPresenter;
import com.brilatix.modules.communityforum.router.CommunityForumRouter;
import com.brilatix.modules.communityforum.view.CommunityForumFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Per-fragment graph: one router around the fragment, a new presenter per injection.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCommunityForumComponent implements CommunityForumComponent {
  public final AppComponent appComponent;

  // Created in the constructor and passed to every presenter this component builds, so all of them
  // navigate through the same fragment.
  public final CommunityForumContract.Router router;

  public DaggerCommunityForumComponent(AppComponent appComponentParam, CommunityForumFragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.router = new CommunityForumRouter(fragmentParam);
  }

  public static CommunityForumComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(CommunityForumFragment fragment) {
    // checkNotNullFromComponent throws a NullPointerException when the application component hands
    // back null, so a missing service fails at injection instead of later in the screen.
    BaseFragment_MembersInjector.injectPresenter(fragment, communityForumPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(fragment, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
  }

  private CommunityForumPresenter communityForumPresenter() {
    // Arguments follow the presenter's constructor order: router, buildings repository, forum
    // repository, localized strings provider.
    return new CommunityForumPresenter(router, Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  public static final class Factory implements CommunityForumComponent.Factory {
    @Override
    public CommunityForumComponent create(AppComponent appComponent, CommunityForumFragment fragment) {
      // Both arguments are checked before the router is built, so a null fragment never reaches
      // CommunityForumRouter.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCommunityForumComponent(appComponent, fragment);
    }
  }
}
