/*
 * Supplies RewardPresenter instances from two providers, one for a wallet repository and one for
 * localized strings. get pulls a value from each provider on every call and passes both to
 * newInstance, so no presenter is cached. create and newInstance are static entry points for
 * building either the factory or a presenter directly.
 */
package com.brilatix.modules.reward.presenter;

import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.services.WalletRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RewardPresenter_Factory implements Factory<RewardPresenter> {
  public final Provider<WalletRepository> repositoryProvider;

  public final Provider<LocalizedStringsProvider> localizationProvider;

  public RewardPresenter_Factory(Provider<WalletRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.localizationProvider = localizationProvider;
  }

  @Override
  public RewardPresenter get() {
    // Arguments are taken in constructor order: repository first, then localization.
    return newInstance(repositoryProvider.get(), localizationProvider.get());
  }

  public static RewardPresenter_Factory create(Provider<WalletRepository> repositoryProvider,
      Provider<LocalizedStringsProvider> localizationProvider) {
    return new RewardPresenter_Factory(repositoryProvider, localizationProvider);
  }

  public static RewardPresenter newInstance(WalletRepository repository,
      LocalizedStringsProvider localizationProvider) {
    return new RewardPresenter(repository, localizationProvider);
  }
}
