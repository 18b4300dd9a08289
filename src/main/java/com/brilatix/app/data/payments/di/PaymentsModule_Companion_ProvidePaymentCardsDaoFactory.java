/*
 * Wraps PaymentsModule.Companion.providePaymentCardsDao as a Dagger Factory: get() takes the
 * database from its provider and returns its payment card DAO, rejecting null.
 */
package com.brilatix.app.data.payments.di;

import com.brilatix.app.data.payments.database.PaymentDatabase;
import com.brilatix.app.data.payments.database.dao.PaymentCardDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the payment card DAO from the payments database.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsModule_Companion_ProvidePaymentCardsDaoFactory implements Factory<PaymentCardDao> {
  private final Provider<PaymentDatabase> dataBaseProvider;

  public PaymentsModule_Companion_ProvidePaymentCardsDaoFactory(Provider<PaymentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public PaymentCardDao get() {
    // The database provider is queried on each get(); singleton reuse is the component's job, not
    // this class's.
    return providePaymentCardsDao(dataBaseProvider.get());
  }

  public static PaymentsModule_Companion_ProvidePaymentCardsDaoFactory create(Provider<PaymentDatabase> dataBaseProvider) {
    return new PaymentsModule_Companion_ProvidePaymentCardsDaoFactory(dataBaseProvider);
  }

  public static PaymentCardDao providePaymentCardsDao(PaymentDatabase dataBase) {
    // A static entry point that lets a component call the module method directly, with the same
    // null check as get().
    return Preconditions.checkNotNullFromProvides(PaymentsModule.Companion.providePaymentCardsDao(dataBase));
  }
}
