/*
 * Builds the dependencies for a reward fragment from an application-wide component and injects
 * them. The nested Factory checks both arguments and then constructs the component. inject gives
 * the fragment a freshly built RewardPresenter, followed by shared listeners, preferences and
 * style providers, each read from the AppComponent and set through the base fragment's members
 * injector. This class keeps no instances, so every inject call creates a new presenter.
 */
package com.brilatix.modules.reward.di;

import com.brilatix.app.di.AppComponent;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.modules.reward.presenter.RewardPresenter;
import com.brilatix.modules.reward.view.RewardFragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerRewardComponent implements RewardComponent {
  // Parent component; every dependency this component hands out is pulled from it.
  public final AppComponent appComponent;

  public DaggerRewardComponent(AppComponent appComponentParam, RewardFragment rewardFragmentParam) {

    this.appComponent = appComponentParam;
  }

  public static RewardComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public void inject(RewardFragment fragment) {

    injectRewardFragment(fragment);
  }

  // Each value read from appComponent passes through checkNotNullFromComponent, which throws
  // NullPointerException if the parent returns null, so injection stops before the fragment
  // receives a null member. The presenter is set first, then the remaining base-fragment members.
  private RewardFragment injectRewardFragment(RewardFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, rewardPresenter());
    BaseFragment_MembersInjector.injectDarklyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.forceDarklyListener()));
    BaseFragment_MembersInjector.injectAppboyListener(instance, Preconditions.checkNotNullFromComponent(appComponent.appboyListener()));
    BaseFragment_MembersInjector.injectPendoListener(instance, Preconditions.checkNotNullFromComponent(appComponent.pendoListener()));
    BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.primaryColorProvider()));
    BaseFragment_MembersInjector.injectSharedPreferences(instance, Preconditions.checkNotNullFromComponent(appComponent.sharedPreferences()));
    BaseFragment_MembersInjector.injectFontsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.fontsProvider()));
    BaseFragment_MembersInjector.injectColorsProvider(instance, Preconditions.checkNotNullFromComponent(appComponent.colorsProvider()));
    return instance;
  }

  // Builds a new presenter on each call from the parent's wallet repository and localized strings;
  // no instance is kept between calls.
  private RewardPresenter rewardPresenter() {
    return new RewardPresenter(Preconditions.checkNotNullFromComponent(appComponent.walletRepository()), Preconditions.checkNotNullFromComponent(appComponent.localizedStringsProvider()));
  }

  public static final class Factory implements RewardComponent.Factory {
    @Override
    public RewardComponent create(AppComponent appComponentParam, RewardFragment rewardFragmentParam) {
      // Null arguments are rejected here with NullPointerException, before the component is
      // constructed.
      Preconditions.checkNotNull(appComponentParam);
      Preconditions.checkNotNull(rewardFragmentParam);
      return new DaggerRewardComponent(appComponentParam, rewardFragmentParam);
    }
  }
}
