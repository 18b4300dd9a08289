/*
 * Supplies WalletDatabase to the component. On each get() it fetches a Context from its provider
 * and passes it to WalletModule.Companion.provideDataBase. The static provideDataBase can also be
 * used without a factory instance.
 */
package com.brilatix.app.data.wallet.di;

import android.content.Context;
import com.brilatix.app.data.wallet.database.WalletDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Opens the wallet database through WalletDatabase.getInstance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletModule_Companion_ProvideDataBaseFactory implements Factory<WalletDatabase> {
  private final Provider<Context> contextProvider;

  public WalletModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WalletDatabase get() {
    return provideDataBase(contextProvider.get());
  }

  public static WalletModule_Companion_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new WalletModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static WalletDatabase provideDataBase(Context context) {
    // A null database from getInstance ends in a NullPointerException here rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(WalletModule.Companion.provideDataBase(context));
  }
}
