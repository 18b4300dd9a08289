/*
 * Builds the auth repository from fourteen dependencies. These are a Context, the auth API
 * service, SharedPreferences, a TokenProvider and ten DAOs: buildings, notifications, payments,
 * preferences, theme, user info, wallet, RKStorage, payment cards and utility buttons. create only
 * stores the providers. get() resolves all of them on every call and passes them to newInstance,
 * which calls the repository constructor.
 */
package com.brilatix.app.data.auth.repositories;

import android.content.Context;
import android.content.SharedPreferences;
import com.brilatix.app.data.auth.services.AuthApiService;
import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.notifications.database.dao.NotificationDao;
import com.brilatix.app.data.payments.database.dao.PaymentCardDao;
import com.brilatix.app.data.payments.database.dao.PaymentDao;
import com.brilatix.app.data.preferences.database.dao.PreferencesDao;
import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao;
import com.brilatix.app.data.theme.database.dao.ThemeDao;
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.wallet.database.dao.WalletDao;
import com.brilatix.utils.tokenprovider.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new repository from the providers' current values.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  // Each field holds a provider rather than a value, so no dependency is resolved until get()
  // runs.
  private final Provider<Context> contextProvider;
  private final Provider<AuthApiService> serviceProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  // Provider of the TokenProvider; the name is doubled because Provider was appended to
  // tokenProvider.
  private final Provider<TokenProvider> tokenProviderProvider;
  // From here to the last field there is one provider per DAO, in the same order as the
  // constructor parameters and the newInstance arguments.
  private final Provider<BuildingDao> buildingsDaoProvider;
  private final Provider<NotificationDao> notificationDaoProvider;
  private final Provider<PaymentDao> paymentDaoProvider;
  private final Provider<PreferencesDao> preferencesDaoProvider;
  private final Provider<ThemeDao> themeDaoProvider;
  private final Provider<UserInfoDao> userInfoDaoProvider;
  private final Provider<WalletDao> walletDaoProvider;
  private final Provider<RKStorageDao> rkStorageDaoProvider;
  private final Provider<PaymentCardDao> paymentCardsDaoProvider;
  private final Provider<UtilityButtonDao> utilityButtonsDaoProvider;

  // Only stores the providers; no dependency is requested while the factory is being built.
  public AuthRepositoryImpl_Factory(Provider<Context> contextProvider, Provider<AuthApiService> serviceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<TokenProvider> tokenProviderProvider, Provider<BuildingDao> buildingsDaoProvider, Provider<NotificationDao> notificationDaoProvider, Provider<PaymentDao> paymentDaoProvider, Provider<PreferencesDao> preferencesDaoProvider, Provider<ThemeDao> themeDaoProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<WalletDao> walletDaoProvider, Provider<RKStorageDao> rkStorageDaoProvider, Provider<PaymentCardDao> paymentCardsDaoProvider, Provider<UtilityButtonDao> utilityButtonsDaoProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.tokenProviderProvider = tokenProviderProvider;
    this.buildingsDaoProvider = buildingsDaoProvider;
    this.notificationDaoProvider = notificationDaoProvider;
    this.paymentDaoProvider = paymentDaoProvider;
    this.preferencesDaoProvider = preferencesDaoProvider;
    this.themeDaoProvider = themeDaoProvider;
    this.userInfoDaoProvider = userInfoDaoProvider;
    this.walletDaoProvider = walletDaoProvider;
    this.rkStorageDaoProvider = rkStorageDaoProvider;
    this.paymentCardsDaoProvider = paymentCardsDaoProvider;
    this.utilityButtonsDaoProvider = utilityButtonsDaoProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // All fourteen providers are asked on each call, left to right, because Java evaluates
    // arguments in that order. If one throws, the later ones are not asked and no repository is
    // built.
    return newInstance(contextProvider.get(), serviceProvider.get(), sharedPreferencesProvider.get(), tokenProviderProvider.get(), buildingsDaoProvider.get(), notificationDaoProvider.get(), paymentDaoProvider.get(), preferencesDaoProvider.get(), themeDaoProvider.get(), userInfoDaoProvider.get(), walletDaoProvider.get(), rkStorageDaoProvider.get(), paymentCardsDaoProvider.get(), utilityButtonsDaoProvider.get());
  }

  // Static entry point for wiring; it wraps the providers in a new factory and resolves nothing.
  public static AuthRepositoryImpl_Factory create(Provider<Context> contextProvider, Provider<AuthApiService> serviceProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<TokenProvider> tokenProviderProvider, Provider<BuildingDao> buildingsDaoProvider, Provider<NotificationDao> notificationDaoProvider, Provider<PaymentDao> paymentDaoProvider, Provider<PreferencesDao> preferencesDaoProvider, Provider<ThemeDao> themeDaoProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<WalletDao> walletDaoProvider, Provider<RKStorageDao> rkStorageDaoProvider, Provider<PaymentCardDao> paymentCardsDaoProvider, Provider<UtilityButtonDao> utilityButtonsDaoProvider) {
    return new AuthRepositoryImpl_Factory(contextProvider, serviceProvider, sharedPreferencesProvider, tokenProviderProvider, buildingsDaoProvider, notificationDaoProvider, paymentDaoProvider, preferencesDaoProvider, themeDaoProvider, userInfoDaoProvider, walletDaoProvider, rkStorageDaoProvider, paymentCardsDaoProvider, utilityButtonsDaoProvider);
  }

  // Arguments pass straight through, position for position, to the repository's constructor. A
  // change to that parameter list must be mirrored here and in the call inside get().
  public static AuthRepositoryImpl newInstance(Context context, AuthApiService service, SharedPreferences sharedPreferences, TokenProvider tokenProvider, BuildingDao buildingsDao, NotificationDao notificationDao, PaymentDao paymentDao, PreferencesDao preferencesDao, ThemeDao themeDao, UserInfoDao userInfoDao, WalletDao walletDao, RKStorageDao rkStorageDao, PaymentCardDao paymentCardsDao, UtilityButtonDao utilityButtonsDao) {
    return new AuthRepositoryImpl(context, service, sharedPreferences, tokenProvider, buildingsDao, notificationDao, paymentDao, preferencesDao, themeDao, userInfoDao, walletDao, rkStorageDao, paymentCardsDao, utilityButtonsDao);
  }
}
