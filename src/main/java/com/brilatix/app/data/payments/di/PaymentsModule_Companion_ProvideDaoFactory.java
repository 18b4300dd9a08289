/*
 * Wraps PaymentsModule.Companion.provideDao as a Dagger Factory: get() fetches the database from
 * its provider and asks it for the payment DAO, and a null DAO is rejected with an exception.
 */
package com.brilatix.app.data.payments.di;

import com.brilatix.app.data.payments.database.PaymentDatabase;
import com.brilatix.app.data.payments.database.dao.PaymentDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the payment DAO from the payments database.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsModule_Companion_ProvideDaoFactory implements Factory<PaymentDao> {
  private final Provider<PaymentDatabase> dataBaseProvider;

  public PaymentsModule_Companion_ProvideDaoFactory(Provider<PaymentDatabase> dataBaseProvider) {
    this.dataBaseProvider = dataBaseProvider;
  }

  @Override
  public PaymentDao get() {
    // Each call reads the database provider again; reuse of one DAO comes from the singleton scope
    // in the component, not from this class.
    return provideDao(dataBaseProvider.get());
  }

  public static PaymentsModule_Companion_ProvideDaoFactory create(Provider<PaymentDatabase> dataBaseProvider) {
    return new PaymentsModule_Companion_ProvideDaoFactory(dataBaseProvider);
  }

  public static PaymentDao provideDao(PaymentDatabase dataBase) {
    return Preconditions.checkNotNullFromProvides(PaymentsModule.Companion.provideDao(dataBase));
  }
}
