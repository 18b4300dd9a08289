/*
 * Supplies PaymentsRepositoryImpl to Dagger by calling its constructor with four dependencies: the
 * API service, the payment DAO, a user info DAO and the payment card DAO. get() pulls one value
 * from each provider and hands the values to newInstance in that order. create builds the factory
 * from the providers without resolving any of them.
 */
package com.brilatix.app.data.payments.repositories;

import com.brilatix.app.data.payments.database.dao.PaymentCardDao;
import com.brilatix.app.data.payments.database.dao.PaymentDao;
import com.brilatix.app.data.payments.services.PaymentsApiService;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the repository through its constructor; the dependencies are looked up again on every get().
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsRepositoryImpl_Factory implements Factory<PaymentsRepositoryImpl> {
  private final Provider<PaymentsApiService> serviceProvider;
  // Despite its name, this provides the PaymentDao, not a database.
  private final Provider<PaymentDao> paymentDbProvider;
  private final Provider<UserInfoDao> userInfoDaoProvider;
  private final Provider<PaymentCardDao> paymentCardDaoProvider;

  public PaymentsRepositoryImpl_Factory(Provider<PaymentsApiService> serviceProvider, Provider<PaymentDao> paymentDbProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<PaymentCardDao> paymentCardDaoProvider) {
    this.serviceProvider = serviceProvider;
    this.paymentDbProvider = paymentDbProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.paymentCardDaoProvider = paymentCardDaoProvider;
  }

  @Override
  public PaymentsRepositoryImpl get() {
    return newInstance(serviceProvider.get(), paymentDbProvider.get(), userInfoDaoProvider.get(), paymentCardDaoProvider.get());
  }

  public static PaymentsRepositoryImpl_Factory create(Provider<PaymentsApiService> serviceProvider, Provider<PaymentDao> paymentDbProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<PaymentCardDao> paymentCardDaoProvider) {
    return new PaymentsRepositoryImpl_Factory(serviceProvider, paymentDbProvider, userInfoDaoProvider, paymentCardDaoProvider);
  }

  // This is the only call to the constructor in this class; a change to the constructor's
  // parameters has to be mirrored in the provider fields, get() and create.
  public static PaymentsRepositoryImpl newInstance(PaymentsApiService service, PaymentDao paymentDb, UserInfoDao userInfoDao, PaymentCardDao paymentCardDao) {
    return new PaymentsRepositoryImpl(service, paymentDb, userInfoDao, paymentCardDao);
  }
}
