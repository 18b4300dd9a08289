/*
 * Assembles the single-post screen from the app component. The factory rejects null arguments, the
 * constructor wraps the fragment in a router, and inject gives the fragment a new presenter plus
 * its base-class services. Every app-level provision is checked by checkNotNullFromComponent, so a
 * missing service fails during injection.
 */
package com.brilatix.modules.communityforumpost.details.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract;
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumPostPresenter;
import com.brilatix.modules.communityforumpost.details.router.CommunityForumPostRouter;
import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment;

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
public final class DaggerCommunityForumPostComponent implements CommunityForumPostComponent {
  public final AppComponent appComponent;

  public final CommunityForumPostContract.Router router;

  // Runs once per component; the fragment's lazy component gives one router per fragment instance.
  public DaggerCommunityForumPostComponent(AppComponent appComponentParam, CommunityForumPostFragment fragmentParam) {
    this.appComponent = appComponentParam;
    this.router = new CommunityForumPostRouter(fragmentParam);
  }

  public static CommunityForumPostComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(CommunityForumPostFragment fragment) {
    // The presenter goes in first and shares the router held by this component.
    BaseFragment_MembersInjector.injectPresenter(fragment, communityForumPostPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(fragment, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
  }

  // Not cached: every inject call builds a new presenter.
  private CommunityForumPostPresenter communityForumPostPresenter() {
    // The order follows the presenter's constructor: router, user info, forum repository,
    // localized strings; this screen takes no buildings repository.
    return new CommunityForumPostPresenter(router, Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  public static final class Factory implements CommunityForumPostComponent.Factory {
    @Override
    public CommunityForumPostComponent create(AppComponent appComponent, CommunityForumPostFragment fragment) {
      // A null argument throws here, before the router is created.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCommunityForumPostComponent(appComponent, fragment);
    }
  }
}
