/*
 * Implements CommunityForumPostCommentsComponent with the application component as its only state.
 * inject builds a CommunityForumPostCommentsPresenter from the user info, forum and
 * localized-strings services. It sets that presenter on the fragment together with seven other
 * members read from the application component. The factory checks both arguments before building
 * the component.
 */
package com.brilatix.modules.communityforumpost.comments.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.communityforumpost.comments.presenter.CommunityForumPostCommentsPresenter;
import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Per-fragment graph: a new presenter per injection.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCommunityForumPostCommentsComponent implements CommunityForumPostCommentsComponent {
  // Nothing is built ahead of inject; every service is fetched through this field when inject
  // runs.
  public final AppComponent appComponent;

  public DaggerCommunityForumPostCommentsComponent(AppComponent appComponentParam, CommunityForumPostCommentsFragment fragmentParam) {
    this.appComponent = appComponentParam;
  }

  public static CommunityForumPostCommentsComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(CommunityForumPostCommentsFragment fragment) {
    // Each call builds a new presenter, so injecting the same fragment twice replaces the
    // presenter it held.
    BaseFragment_MembersInjector.injectPresenter(fragment, communityForumPostCommentsPresenter());
    // checkNotNullFromComponent throws a NullPointerException if the application component returns
    // null for any of these services.
    BaseFragment_MembersInjector.injectDarklyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(fragment, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(fragment, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(fragment, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
  }

  private CommunityForumPostCommentsPresenter communityForumPostCommentsPresenter() {
    // Arguments follow the presenter's constructor order: user info repository, forum repository,
    // localized strings provider.
    return new CommunityForumPostCommentsPresenter(Preconditions.checkNotNullFromComponent(appComponent.userInfoRepository()), Preconditions.checkNotNullFromComponent(appComponent.communityForumRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  public static final class Factory implements CommunityForumPostCommentsComponent.Factory {
    @Override
    public CommunityForumPostCommentsComponent create(AppComponent appComponent, CommunityForumPostCommentsFragment fragment) {
      // Nulls are rejected before the component exists, so inject never runs against a missing
      // application component.
      Preconditions.checkNotNull(appComponent);
      Preconditions.checkNotNull(fragment);
      return new DaggerCommunityForumPostCommentsComponent(appComponent, fragment);
    }
  }
}
