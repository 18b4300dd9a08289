/*
 * Wraps PaymentsModule.Companion.provideDataBase as a Dagger Factory, turning a Context provider
 * into the payments database.
 */
package com.brilatix.app.data.payments.di;

import android.content.Context;
import com.brilatix.app.data.payments.database.PaymentDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the payments database; the context is resolved only when get() runs.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsModule_Companion_ProvideDataBaseFactory implements Factory<PaymentDatabase> {
  private final Provider<Context> contextProvider;

  public PaymentsModule_Companion_ProvideDataBaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PaymentDatabase get() {
    return provideDataBase(contextProvider.get());
  }

  // A component uses this to build the factory; it stores the provider and opens no database.
  public static PaymentsModule_Companion_ProvideDataBaseFactory create(Provider<Context> contextProvider) {
    return new PaymentsModule_Companion_ProvideDataBaseFactory(contextProvider);
  }

  public static PaymentDatabase provideDataBase(Context context) {
    // The module returns PaymentDatabase.getInstance(context); checkNotNullFromProvides throws
    // NullPointerException instead of letting a null database be injected.
    return Preconditions.checkNotNullFromProvides(PaymentsModule.Companion.provideDataBase(context));
  }
}
