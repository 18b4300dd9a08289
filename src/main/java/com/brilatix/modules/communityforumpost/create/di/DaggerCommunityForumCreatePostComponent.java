/*
 * Builds the new-post screen's objects from the app component. The factory checks both arguments,
 * and the constructor keeps the app component and wraps the fragment in a router. inject then sets
 * the fragment's presenter and its base-class services. Each service taken from the app component
 * passes through checkNotNullFromComponent, so a null provision fails at injection time instead of
 * later.
 */
package com.brilatix.modules.communityforumpost.create.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.communityforumpost.create.presenter.CommunityForumCreatePostPresenter;
import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract;
import com.brilatix.modules.communityforumpost.create.router.CommunityForumCreatePostRouter;
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment;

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
public final class DaggerCommunityForumCreatePostComponent implements CommunityForumCreatePostComponent {
  public final AppComponent appComponent;

  public final CommunityForumCreatePostContract.Router router;

  // Runs once per component; since the fragment builds its component lazily, there is one router
  // per fragment instance.
  public DaggerCommunityForumCreatePostComponent(AppComponent appComponentParam, CommunityForumCreatePostFragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.router = new CommunityForumCreatePostRouter(fragmentParam);
  }

  public static CommunityForumCreatePostComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(CommunityForumCreatePostFragment fragment) {
    // The presenter is set first, and it receives the same router that the component holds.
    BaseFragment_MembersInjector.injectPresenter(fragment, communityForumCreatePostPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(fragment, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
  }

  // Not cached: each inject call creates a fresh presenter with its own disposables.
  private CommunityForumCreatePostPresenter communityForumCreatePostPresenter() {
    // The argument order must match the presenter's constructor: router, user info, buildings,
    // forum repository, then localized strings.
    return new CommunityForumCreatePostPresenter(router, Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.buildingsPublicRepository()), Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  public static final class Factory implements CommunityForumCreatePostComponent.Factory {
    @Override
    public CommunityForumCreatePostComponent create(AppComponent appComponent, CommunityForumCreatePostFragment fragment) {
      // A null app component or fragment throws here, before any object is built.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCommunityForumCreatePostComponent(appComponent, fragment);
    }
  }
}
