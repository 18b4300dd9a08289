package com.brilatix.app.di;

import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import com.brilatix.app.data.amenities.database.AmenitiesDatabase;
import com.brilatix.app.data.amenities.database.dao.AmenityDao;
import com.brilatix.app.data.amenities.di.AmenitiesModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.amenities.di.AmenitiesModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.amenities.di.AmenitiesModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.amenities.repositories.AmenitiesRepositoryImpl;
import com.brilatix.app.data.amenities.repositories.AmenitiesRepositoryImpl_Factory;
import com.brilatix.app.data.amenities.services.AmenitiesApiService;
import com.brilatix.app.data.auth.di.AuthModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.auth.di.AuthModule_Companion_ProvideSharedPreferencesFactory;
import com.brilatix.app.data.auth.repositories.AuthRepositoryImpl_Factory;
import com.brilatix.app.data.auth.services.AuthApiService;
import com.brilatix.app.data.buildings.database.BuildingsDatabase;
import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.buildings.di.BuildingsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.buildings.di.BuildingsModule_Companion_ProvideBuildingsDaoFactory;
import com.brilatix.app.data.buildings.di.BuildingsModule_Companion_ProvideBuildingsDataBaseFactory;
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl_Factory;
import com.brilatix.app.data.communityforum.di.CommunityForumModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.communityforum.repositories.CommunityForumRepositoryImpl_Factory;
import com.brilatix.app.data.companies.database.CompaniesDatabase;
import com.brilatix.app.data.companies.database.dao.CompanyDao;
import com.brilatix.app.data.companies.di.CompaniesModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.companies.di.CompaniesModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.companies.di.CompaniesModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.companies.repositories.CompaniesRepositoryImpl;
import com.brilatix.app.data.companies.repositories.CompaniesRepositoryImpl_Factory;
import com.brilatix.app.data.companies.services.CompaniesApiService;
import com.brilatix.app.data.farms.di.FarmsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.farms.repositories.FarmsRepositoryImpl;
import com.brilatix.app.data.farms.repositories.FarmsRepositoryImpl_Factory;
import com.brilatix.app.data.farms.services.FarmsApiService;
import com.brilatix.app.data.forgotpassword.di.ForgotPasswordModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.forgotpassword.repositories.ForgotPasswordRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.database.HomeScreenContentDatabase;
import com.brilatix.app.data.homecontent.database.dao.EventsDao;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao;
import com.brilatix.app.data.homecontent.database.dao.HomeScreenSpotlightContentDao;
import com.brilatix.app.data.homecontent.database.dao.OffersDao;
import com.brilatix.app.data.homecontent.database.dao.PostsDao;
import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao;
import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideEventsDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideHomeScreenSpotlightContentDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideOffersDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvidePostsDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvidePromotedArticlesDaoFactory;
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule_Companion_ProvideUniversalContentDaoFactory;
import com.brilatix.app.data.homecontent.repositories.EventsRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.EventsRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.repositories.OffersRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.OffersRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.repositories.PostsRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.PostsRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.repositories.PromotedArticleRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.PromotedArticleRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.repositories.UniversalContentRepositoryImpl;
import com.brilatix.app.data.homecontent.repositories.UniversalContentRepositoryImpl_Factory;
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService;
import com.brilatix.app.data.localization.di.LocalizationModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.localization.di.LocalizationModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.localization.di.LocalizationModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.localization.provider.LocalizedStringsProviderImpl_Factory;
import com.brilatix.app.data.localization.repositories.LocalizationRepositoryImpl_Factory;
import com.brilatix.app.data.macmanager.di.MACModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.macmanager.repositories.MACRepositoryImpl_Factory;
import com.brilatix.app.data.notifications.database.NotificationsDatabase;
import com.brilatix.app.data.notifications.database.dao.NotificationDao;
import com.brilatix.app.data.notifications.di.NotificationModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.notifications.di.NotificationModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.notifications.di.NotificationModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.notifications.repositories.NotificationsRepositoryImpl_Factory;
import com.brilatix.app.data.officecapacity.di.OfficeCapacityModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.officecapacity.repositories.OfficeCapacityRepositoryImpl_Factory;
import com.brilatix.app.data.opensourcelicenses.repositories.OpenSourceLicensesRepositoryImpl_Factory;
import com.brilatix.app.data.payments.database.PaymentDatabase;
import com.brilatix.app.data.payments.database.dao.PaymentDao;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvidePaymentCardsDaoFactory;
import com.brilatix.app.data.payments.repositories.PaymentsRepositoryImpl_Factory;
import com.brilatix.app.data.preferences.database.PreferencesDatabase;
import com.brilatix.app.data.preferences.database.dao.PreferencesDao;
import com.brilatix.app.data.preferences.di.PreferencesModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.preferences.di.PreferencesModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.preferences.di.PreferencesModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.preferences.repositories.PreferencesRepositoryImpl_Factory;
import com.brilatix.app.data.rkstorage.di.RKStorageModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.rkstorage.di.RKStorageModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.rkstorage.repositories.RKStorageRepositoryImpl_Factory;
import com.brilatix.app.data.shuttle.di.ShuttleModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.shuttle.repositories.ShuttleRepositoryImpl_Factory;
import com.brilatix.app.data.sso.di.SsoModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.sso.repositories.SsoRepositoryImpl_Factory;
import com.brilatix.app.data.theme.database.ThemeDatabase;
import com.brilatix.app.data.theme.di.ThemeModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.theme.di.ThemeModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.theme.di.ThemeModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.theme.repositories.ThemeRepositoryImpl_Factory;
import com.brilatix.app.data.track.di.TrackModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.track.repositories.TrackRepositoryImpl_Factory;
import com.brilatix.app.data.traits.database.UtilityButtonsDatabase;
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao;
import com.brilatix.app.data.traits.di.TraitsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.traits.di.TraitsModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.traits.di.TraitsModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.traits.repositories.UtilityButtonsRepositoryImpl;
import com.brilatix.app.data.traits.repositories.UtilityButtonsRepositoryImpl_Factory;
import com.brilatix.app.data.traits.services.UtilityButtonsApiService;
import com.brilatix.app.data.updateblocker.di.UpdateBlockerModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.updateblocker.repositories.UpdateBlockerRepositoryImpl_Factory;
import com.brilatix.app.data.userinfo.database.UserInfoDatabase;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.userinfo.di.UserInfoModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.userinfo.di.UserInfoModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.userinfo.di.UserInfoModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl;
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl_Factory;
import com.brilatix.app.data.userinfo.services.UserInfoApiService;
import com.brilatix.app.data.verify.di.VerifyModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.verify.repositories.VerifyRepositoryImpl_Factory;
import com.brilatix.app.data.wallet.di.WalletModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.wallet.di.WalletModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.wallet.di.WalletModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.wallet.repositories.WalletRepositoryImpl_Factory;
import com.brilatix.app.data.webidentity.di.WebIdentityModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.webidentity.repositories.WebIdentityRepositoryImpl_Factory;
import com.brilatix.app.data.whitelabelbaseurl.di.WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.whitelabelbaseurl.repositories.WhitelabelBaseUrlRepositoryImpl_Factory;
import com.brilatix.app.di.info.EmbraceEventsListenerImpl_Factory;
import com.brilatix.app.di.info.MiniAppHostInfoProviderImpl_Factory;
import com.brilatix.app.di.info.MiniAppProxyInfoProviderImpl_Factory;
import com.brilatix.app.di.info.MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.MiniAppWebIdentifyProviderImpl_Factory;
import com.brilatix.app.di.info.MobileAccessApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.OrderAheadApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.OrganizationApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.SalesforceListenerImpl_Factory;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;
import com.brilatix.livesafe.data.organizations.di.OrganizationModule_Companion_ProvideApiServiceFactory;
import com.brilatix.livesafe.data.organizations.repositories.OrganizationRepositoryImpl_Factory;
import com.brilatix.miniappsdk.data.api.MiniAppProxyManagerImpl_Factory;
import com.brilatix.miniappsdk.data.api.OfficeRequirementsProxyManagerImpl_Factory;
import com.brilatix.miniappsdk.data.repositories.OfficeRequestsRepositoryImpl_Factory;
import com.brilatix.miniappsdk.di.MiniAppProxyModule_Companion_ProvideApiServiceFactory;
import com.brilatix.miniappsdk.modules.officerequirements.di.OfficeRequirementsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.miniappsdk.repository.MiniAppProxyRepositoryImpl_Factory;
import com.brilatix.mobileaccess.data.macmanager.stid.StidModule_Companion_ProvideApiServiceFactory;
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessModule_Companion_ProvideApiServiceFactory;
import com.brilatix.modules.appboylistenter.AppboyListenerImpl_Factory;
import com.brilatix.modules.forcedarklylistener.ForceDarklyListenerImpl_Factory;
import com.brilatix.modules.pendolistener.PendoListenerImpl_Factory;
import com.brilatix.modules.primarycolorprovider.PrimaryColorProviderImpl_Factory;
import com.brilatix.orderahead.data.di.OrderAheadModule_Companion_ProvideApiServiceFactory;
import com.brilatix.services.AmenitiesRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.EventsRepository;
import com.brilatix.services.FarmsRepository;
import com.brilatix.services.HomeScreenContentRepository;
import com.brilatix.services.OffersRepository;
import com.brilatix.services.PostsRepository;
import com.brilatix.services.PromotedArticleRepository;
import com.brilatix.services.UniversalContentRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.UtilityButtonsRepository;
import com.brilatix.utils.colorsprovider.ColorsProviderImpl_Factory;
import com.brilatix.utils.fontprovider.FontsProviderImpl_Factory;
import com.brilatix.utils.tokenprovider.TokenProvider;
import com.brilatix.utils.tokenprovider.TokenProviderImpl;
import com.brilatix.utils.tokenprovider.TokenProviderImpl_Factory;
import com.ixtarex.stidcontroller.StidApiServiceInfoProviderImpl_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Holds the app-wide object graph as javax.inject.Provider fields. A provider wrapped in
 * DoubleCheck.provider builds its value on the first get() and returns that same instance
 * afterwards, so it acts as one-per-component. A provider left bare builds a new instance on every
 * get(). The constructor only connects providers, so no database, service or repository exists
 * until something asks for it.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  public final Application application;

  public Provider<Application> applicationProvider;

  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  public Provider<BaseUrlInterceptor> provideBaseUrlInterceptorProvider;

  /**
   * Bare: each get() returns a new TokenProviderImpl. Code that needs the shared instance must use
   * bindTokenProvider.
   */
  public Provider<TokenProviderImpl> tokenProviderImplProvider;

  /**
   * The single TokenProvider instance. Later factories must take this field, not
   * tokenProviderImplProvider, to share it.
   */
  public Provider<TokenProvider> bindTokenProvider;

  public Provider<AuthHeaderInterceptor> provideAuthHeaderInterceptorProvider;

  public Provider<UserInfoDatabase> provideDataBaseProvider;

  /**
   * User info DAO, shared by both header interceptors and by the user info, auth, payments and
   * buildings public repositories.
   */
  public Provider<UserInfoDao> provideDaoProvider;

  public Provider<BuildingsDatabase> provideBuildingsDataBaseProvider;

  public Provider<BuildingDao> provideBuildingsDaoProvider;

  public Provider<HqoUniversalHeaderInterceptor> provideHqoUniversalHeaderInterceptorProvider;

  public Provider<LanguageParameterInterceptor> provideLanguageParameterInterceptorProvider;

  /**
   * Numeric suffixes on provideApiServiceProvider, provideDataBaseProvider and provideDaoProvider
   * follow construction order, not module. For example, this one is the user info API, 2 is home
   * screen content and 3 is utility buttons.
   */
  public Provider<UserInfoApiService> provideApiServiceProvider;

  public Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

  public Provider<UserInfoRepository> bindRepositoryProvider;

  public Provider<NotificationManager> provideNotificationManagerProvider;

  public Provider<ContentTypeAudienceHeaderInterceptor> provideContentTypeAudienceHeaderInterceptorProvider;

  public Provider<HomeScreenContentApiService> provideApiServiceProvider2;

  public Provider<HomeScreenContentDatabase> provideDataBaseProvider2;

  public Provider<HomeScreenContentDao> provideHomeContentDaoProvider;

  public Provider<HomeScreenSpotlightContentDao> provideHomeScreenSpotlightContentDaoProvider;

  public Provider<HomeScreenContentRepositoryImpl> homeScreenContentRepositoryImplProvider;

  public Provider<HomeScreenContentRepository> bindHomeScreenContentRepositoryProvider;

  public Provider<PostsDao> providePostsDaoProvider;

  public Provider<PostsRepositoryImpl> postsRepositoryImplProvider;

  public Provider<PostsRepository> bindPostsRepositoryProvider;

  public Provider<EventsDao> provideEventsDaoProvider;

  public Provider<EventsRepositoryImpl> eventsRepositoryImplProvider;

  public Provider<EventsRepository> bindEventsRepositoryProvider;

  public Provider<OffersDao> provideOffersDaoProvider;

  public Provider<OffersRepositoryImpl> offersRepositoryImplProvider;

  public Provider<OffersRepository> bindOffersRepositoryProvider;

  public Provider<UniversalContentDao> provideUniversalContentDaoProvider;

  public Provider<UniversalContentRepositoryImpl> universalContentRepositoryImplProvider;

  public Provider<UniversalContentRepository> bindUniversalContentRepositoryProvider;

  public Provider<PromotedArticlesDao> providePromotedArticlesDaoProvider;

  public Provider<PromotedArticleRepositoryImpl> promotedArticleRepositoryImplProvider;

  public Provider<PromotedArticleRepository> bindPromotedArticleRepositoryProvider;

  public Provider<UtilityButtonsApiService> provideApiServiceProvider3;

  public Provider<UtilityButtonsDatabase> provideDataBaseProvider3;

  public Provider<UtilityButtonDao> provideDaoProvider2;

  public Provider<UtilityButtonsRepositoryImpl> utilityButtonsRepositoryImplProvider;

  public Provider<UtilityButtonsRepository> bindRepositoryProvider2;

  public Provider<CompaniesApiService> provideApiServiceProvider4;

  public Provider<CompaniesDatabase> provideDataBaseProvider4;

  public Provider<CompanyDao> provideDaoProvider3;

  public Provider<CompaniesRepositoryImpl> companiesRepositoryImplProvider;

  public Provider<CompaniesRepository> bindRepositoryProvider3;

  public Provider<FarmsApiService> provideApiServiceProvider5;

  public Provider<FarmsRepositoryImpl> farmsRepositoryImplProvider;

  public Provider<FarmsRepository> bindRepositoryProvider4;

  public Provider<AmenitiesApiService> provideApiServiceProvider6;

  public Provider<AmenitiesDatabase> provideDataBaseProvider5;

  public Provider<AmenityDao> provideDaoProvider4;

  public Provider<AmenitiesRepositoryImpl> amenitiesRepositoryImplProvider;

  public Provider<AmenitiesRepository> bindRepositoryProvider5;

  public Provider<AuthApiService> provideApiServiceProvider7;

  public Provider<NotificationsDatabase> provideDataBaseProvider6;

  public Provider<NotificationDao> provideDaoProvider5;

  /**
   * The payment database feeds two DAOs: provideDaoProvider6 and providePaymentCardsDaoProvider.
   */
  public Provider<PaymentDatabase> provideDataBaseProvider7;

  public Provider<PaymentDao> provideDaoProvider6;

  public Provider<PreferencesDatabase> provideDataBaseProvider8;

  public Provider<PreferencesDao> provideDaoProvider7;

  public Provider<ThemeDatabase> provideDataBaseProvider9;

  /**
   * Wires the app's providers, repositories, interceptors and API services together.
   */
  public DaggerAppComponent(Application application, DaggerAppComponent_IA marker) {
    // Order rule for this constructor: a factory keeps the Provider it is given when create()
    // runs. Any field passed to a factory must be assigned on an earlier line. A field that is
    // still unassigned passes null, and the failure only shows up on the first get() that reaches
    // it.
    this.application = application;
    // InstanceFactory.create rejects a null instance. A null application therefore fails here with
    // a NullPointerException instead of at first use.
    this.applicationProvider = InstanceFactory.create(application);
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AuthModule_Companion_ProvideSharedPreferencesFactory.create(applicationProvider));
    // The raw (Provider) casts are needed because Java generics are invariant: a
    // Provider<Application> cannot be passed where a provider of a supertype is declared. The cast
    // is unchecked, so the parameter's real element type must still accept an Application.
    this.provideBaseUrlInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory.create(provideSharedPreferencesProvider, (Provider) applicationProvider));
    this.tokenProviderImplProvider = TokenProviderImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider);
    // Pattern used by every bind* field: the Impl factory stays bare and the interface binding
    // wraps it in DoubleCheck. Injecting the interface gives one shared instance. Calling get() on
    // the Impl provider directly gives a fresh one each time.
    this.bindTokenProvider = DoubleCheck.provider((Provider) tokenProviderImplProvider);
    // Takes bindTokenProvider, not tokenProviderImplProvider. This header interceptor therefore
    // uses the same TokenProvider instance that AuthRepositoryImpl, the mini-app providers and the
    // Salesforce listener factory receive.
    this.provideAuthHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory.create(bindTokenProvider));
    // The database is assigned before its DAO because the DAO factory keeps this provider. Every
    // database/DAO pair below follows the same order.
    this.provideDataBaseProvider = DoubleCheck.provider(UserInfoModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider = DoubleCheck.provider(UserInfoModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider));
    this.provideBuildingsDataBaseProvider = DoubleCheck.provider(BuildingsModule_Companion_ProvideBuildingsDataBaseFactory.create((Provider) applicationProvider));
    this.provideBuildingsDaoProvider = DoubleCheck.provider(BuildingsModule_Companion_ProvideBuildingsDaoFactory.create(provideBuildingsDataBaseProvider));
    // Reads the user info DAO and building DAO, so both must be set up on the lines above.
    this.provideHqoUniversalHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory.create((Provider) applicationProvider, provideSharedPreferencesProvider, provideDaoProvider, provideBuildingsDaoProvider));
    this.provideLanguageParameterInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory.create(provideSharedPreferencesProvider));
    // The usual interceptor set: base URL, auth header, universal header and language parameter.
    // Most API services below receive these four. Deviations are noted at each one.
    this.provideApiServiceProvider = DoubleCheck.provider(UserInfoModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.userInfoRepositoryImplProvider = UserInfoRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider, provideDaoProvider, provideSharedPreferencesProvider);
    this.bindRepositoryProvider = DoubleCheck.provider((Provider) userInfoRepositoryImplProvider);
    this.provideNotificationManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideNotificationManagerFactory.create((Provider) applicationProvider));
    this.provideContentTypeAudienceHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory.create());
    // The only API service that also gets the content-type audience interceptor. All six home
    // content repositories share this one cached instance.
    this.provideApiServiceProvider2 = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideContentTypeAudienceHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // One cached HomeScreenContentDatabase feeds the six DAOs below. Because both the database and
    // each DAO are cached, all home content DAOs share one database instance.
    this.provideDataBaseProvider2 = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideHomeContentDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory.create(provideDataBaseProvider2));
    this.provideHomeScreenSpotlightContentDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideHomeScreenSpotlightContentDaoFactory.create(provideDataBaseProvider2));
    // The only home content repository that takes two DAOs, both from provideDataBaseProvider2.
    this.homeScreenContentRepositoryImplProvider = HomeScreenContentRepositoryImpl_Factory.create(provideApiServiceProvider2, provideHomeContentDaoProvider, provideHomeScreenSpotlightContentDaoProvider);
    this.bindHomeScreenContentRepositoryProvider = DoubleCheck.provider((Provider) homeScreenContentRepositoryImplProvider);
    this.providePostsDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvidePostsDaoFactory.create(provideDataBaseProvider2));
    this.postsRepositoryImplProvider = PostsRepositoryImpl_Factory.create(provideApiServiceProvider2, providePostsDaoProvider);
    this.bindPostsRepositoryProvider = DoubleCheck.provider((Provider) postsRepositoryImplProvider);
    this.provideEventsDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideEventsDaoFactory.create(provideDataBaseProvider2));
    this.eventsRepositoryImplProvider = EventsRepositoryImpl_Factory.create(provideApiServiceProvider2, provideEventsDaoProvider);
    this.bindEventsRepositoryProvider = DoubleCheck.provider((Provider) eventsRepositoryImplProvider);
    this.provideOffersDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideOffersDaoFactory.create(provideDataBaseProvider2));
    this.offersRepositoryImplProvider = OffersRepositoryImpl_Factory.create(provideApiServiceProvider2, provideOffersDaoProvider);
    this.bindOffersRepositoryProvider = DoubleCheck.provider((Provider) offersRepositoryImplProvider);
    this.provideUniversalContentDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideUniversalContentDaoFactory.create(provideDataBaseProvider2));
    this.universalContentRepositoryImplProvider = UniversalContentRepositoryImpl_Factory.create(provideApiServiceProvider2, provideUniversalContentDaoProvider);
    this.bindUniversalContentRepositoryProvider = DoubleCheck.provider((Provider) universalContentRepositoryImplProvider);
    this.providePromotedArticlesDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvidePromotedArticlesDaoFactory.create(provideDataBaseProvider2));
    this.promotedArticleRepositoryImplProvider = PromotedArticleRepositoryImpl_Factory.create(provideApiServiceProvider2, providePromotedArticlesDaoProvider);
    this.bindPromotedArticleRepositoryProvider = DoubleCheck.provider((Provider) promotedArticleRepositoryImplProvider);
    this.provideApiServiceProvider3 = DoubleCheck.provider(TraitsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.provideDataBaseProvider3 = DoubleCheck.provider(TraitsModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider2 = DoubleCheck.provider(TraitsModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider3));
    this.utilityButtonsRepositoryImplProvider = UtilityButtonsRepositoryImpl_Factory.create(provideApiServiceProvider3, provideDaoProvider2);
    this.bindRepositoryProvider2 = DoubleCheck.provider((Provider) utilityButtonsRepositoryImplProvider);
    // Passes the auth interceptor before the base URL one. This follows this factory's own
    // parameter list. The two provider types differ, so a swapped order would not compile.
    this.provideApiServiceProvider4 = DoubleCheck.provider(CompaniesModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideAuthHeaderInterceptorProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.provideDataBaseProvider4 = DoubleCheck.provider(CompaniesModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider3 = DoubleCheck.provider(CompaniesModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider4));
    this.companiesRepositoryImplProvider = CompaniesRepositoryImpl_Factory.create(provideApiServiceProvider4, provideDaoProvider3);
    this.bindRepositoryProvider3 = DoubleCheck.provider((Provider) companiesRepositoryImplProvider);
    // The Farms API gets no base URL interceptor.
    this.provideApiServiceProvider5 = DoubleCheck.provider(FarmsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.farmsRepositoryImplProvider = FarmsRepositoryImpl_Factory.create(provideApiServiceProvider5);
    this.bindRepositoryProvider4 = DoubleCheck.provider((Provider) farmsRepositoryImplProvider);
    this.provideApiServiceProvider6 = DoubleCheck.provider(AmenitiesModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.provideDataBaseProvider5 = DoubleCheck.provider(AmenitiesModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider4 = DoubleCheck.provider(AmenitiesModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider5));
    this.amenitiesRepositoryImplProvider = AmenitiesRepositoryImpl_Factory.create(provideApiServiceProvider6, provideDaoProvider4);
    this.bindRepositoryProvider5 = DoubleCheck.provider((Provider) amenitiesRepositoryImplProvider);
    // Not wrapped in DoubleCheck, so each get() builds a new auth API service. It is consumed
    // through authRepositoryImplProvider, and bindRepositoryProvider6 caches that repository, so
    // this normally runs once. It gets no auth header interceptor.
    this.provideApiServiceProvider7 = AuthModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider);
    this.provideDataBaseProvider6 = DoubleCheck.provider(NotificationModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider5 = DoubleCheck.provider(NotificationModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider6));
    this.provideDataBaseProvider7 = DoubleCheck.provider(PaymentsModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider6 = DoubleCheck.provider(PaymentsModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider7));
    this.provideDataBaseProvider8 = DoubleCheck.provider(PreferencesModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider7 = DoubleCheck.provider(PreferencesModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider8));
    this.provideDataBaseProvider9 = DoubleCheck.provider(ThemeModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider8 = DoubleCheck.provider(ThemeModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider9));
    this.provideDataBaseProvider10 = DoubleCheck.provider(WalletModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider9 = DoubleCheck.provider(WalletModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider10));
    this.provideDataBaseProvider11 = DoubleCheck.provider(RKStorageModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider10 = DoubleCheck.provider(RKStorageModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider11));
    // A second DAO from the payment database. It shares that database instance with
    // provideDaoProvider6.
    this.providePaymentCardsDaoProvider = DoubleCheck.provider(PaymentsModule_Companion_ProvidePaymentCardsDaoFactory.create(provideDataBaseProvider7));
    // AuthRepositoryImpl receives ten DAOs: buildings, notification, payment, preferences, theme,
    // user info, wallet, RK storage, payment cards and utility buttons. It also receives the
    // application, the auth API service, preferences and the shared TokenProvider. This is why all
    // those DAOs are built on the lines above, before their own repositories exist.
    this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider7, provideSharedPreferencesProvider, bindTokenProvider, provideBuildingsDaoProvider, provideDaoProvider5, provideDaoProvider6, provideDaoProvider7, provideDaoProvider8, provideDaoProvider, provideDaoProvider9, provideDaoProvider10, providePaymentCardsDaoProvider, provideDaoProvider2);
    this.bindRepositoryProvider6 = DoubleCheck.provider((Provider) authRepositoryImplProvider);
    // Bare, so each get() builds a new service. It gets no auth header interceptor, and its
    // repository is cached by bindRepositoryProvider7.
    this.provideApiServiceProvider8 = ForgotPasswordModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider);
    this.forgotPasswordRepositoryImplProvider = ForgotPasswordRepositoryImpl_Factory.create(provideApiServiceProvider8);
    this.bindRepositoryProvider7 = DoubleCheck.provider((Provider) forgotPasswordRepositoryImplProvider);
    this.provideApiServiceProvider9 = VerifyModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider);
    this.verifyRepositoryImplProvider = VerifyRepositoryImpl_Factory.create(provideApiServiceProvider9);
    this.bindRepositoryProvider8 = DoubleCheck.provider((Provider) verifyRepositoryImplProvider);
    // The notification API gets no auth header interceptor. Its repository also reuses
    // provideDaoProvider5, built earlier for AuthRepositoryImpl.
    this.provideApiServiceProvider10 = DoubleCheck.provider(NotificationModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.notificationsRepositoryImplProvider = NotificationsRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider10, provideDaoProvider5);
    this.bindRepositoryProvider9 = DoubleCheck.provider((Provider) notificationsRepositoryImplProvider);
    this.provideApiServiceProvider11 = DoubleCheck.provider(PaymentsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // The payments repository also reads the user info DAO and the payment cards DAO.
    this.paymentsRepositoryImplProvider = PaymentsRepositoryImpl_Factory.create(provideApiServiceProvider11, provideDaoProvider6, provideDaoProvider, providePaymentCardsDaoProvider);
    this.bindRepositoryProvider10 = DoubleCheck.provider((Provider) paymentsRepositoryImplProvider);
    // The preferences API gets no auth header interceptor.
    this.provideApiServiceProvider12 = DoubleCheck.provider(PreferencesModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.preferencesRepositoryImplProvider = PreferencesRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider12, provideDaoProvider7);
    this.bindRepositoryProvider11 = DoubleCheck.provider((Provider) preferencesRepositoryImplProvider);
    this.provideApiServiceProvider13 = DoubleCheck.provider(BuildingsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // Takes two API services, buildings (13) and user info (provideApiServiceProvider), plus the
    // user info and building DAOs.
    this.buildingsPublicRepositoryImplProvider = BuildingsPublicRepositoryImpl_Factory.create(provideApiServiceProvider13, provideDaoProvider, provideBuildingsDaoProvider, provideApiServiceProvider);
    this.bindRepositoryProvider12 = DoubleCheck.provider((Provider) buildingsPublicRepositoryImplProvider);
    this.provideApiServiceProvider14 = DoubleCheck.provider(ThemeModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.themeRepositoryImplProvider = ThemeRepositoryImpl_Factory.create(provideApiServiceProvider14, provideDaoProvider8);
    this.bindRepositoryProvider13 = DoubleCheck.provider((Provider) themeRepositoryImplProvider);
    // The localization API is built from the application alone; no interceptors are passed in.
    this.provideApiServiceProvider15 = DoubleCheck.provider(LocalizationModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider));
    this.provideDataBaseProvider12 = DoubleCheck.provider(LocalizationModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider11 = DoubleCheck.provider(LocalizationModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider12));
    this.localizationRepositoryImplProvider = LocalizationRepositoryImpl_Factory.create(provideApiServiceProvider15, provideDaoProvider11);
    this.bindLocalizationRepositoryProvider = DoubleCheck.provider((Provider) localizationRepositoryImplProvider);
    this.localizedStringsProviderImplProvider = LocalizedStringsProviderImpl_Factory.create((Provider) applicationProvider, bindLocalizationRepositoryProvider, provideSharedPreferencesProvider);
    this.bindLocalizedStringsProvider = DoubleCheck.provider((Provider) localizedStringsProviderImplProvider);
    this.miniAppProxyInfoProviderImplProvider = MiniAppProxyInfoProviderImpl_Factory.create((Provider) applicationProvider, bindTokenProvider, bindRepositoryProvider, bindRepositoryProvider13, bindRepositoryProvider12);
    // Cached, so the raw info provider passed here is asked for once, on the first get().
    this.provideApiServiceProvider16 = DoubleCheck.provider(MiniAppProxyModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, (Provider) miniAppProxyInfoProviderImplProvider));
    this.miniAppProxyRepositoryImplProvider = MiniAppProxyRepositoryImpl_Factory.create(provideApiServiceProvider16);
    this.bindRepositoryProvider14 = DoubleCheck.provider((Provider) miniAppProxyRepositoryImplProvider);
    this.provideApiServiceProvider17 = DoubleCheck.provider(WebIdentityModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.webIdentityRepositoryImplProvider = WebIdentityRepositoryImpl_Factory.create(provideApiServiceProvider17);
    this.bindRepositoryProvider15 = DoubleCheck.provider((Provider) webIdentityRepositoryImplProvider);
    this.miniAppWebIdentifyProviderImplProvider = MiniAppWebIdentifyProviderImpl_Factory.create((Provider) applicationProvider, bindRepositoryProvider, bindRepositoryProvider12, bindRepositoryProvider13, provideSharedPreferencesProvider, bindRepositoryProvider15, bindRepositoryProvider3, bindTokenProvider, bindRepositoryProvider10);
    this.miniAppHostInfoProviderImplProvider = MiniAppHostInfoProviderImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider, bindRepositoryProvider12, bindRepositoryProvider13);
    this.bindMiniAppHostInfoProvider = DoubleCheck.provider((Provider) miniAppHostInfoProviderImplProvider);
    this.miniAppProxyManagerImplProvider = MiniAppProxyManagerImpl_Factory.create(bindRepositoryProvider14, (Provider) miniAppProxyInfoProviderImplProvider, (Provider) miniAppWebIdentifyProviderImplProvider, (Provider) applicationProvider, bindMiniAppHostInfoProvider);
    this.bindProxyManagerProvider = DoubleCheck.provider((Provider) miniAppProxyManagerImplProvider);
    this.provideApiServiceProvider18 = DoubleCheck.provider(WalletModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.walletRepositoryImplProvider = WalletRepositoryImpl_Factory.create(provideApiServiceProvider18, provideDaoProvider9);
    this.bindRepositoryProvider16 = DoubleCheck.provider((Provider) walletRepositoryImplProvider);
    this.provideApiServiceProvider19 = DoubleCheck.provider(MACModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.mACRepositoryImplProvider = MACRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider19, provideSharedPreferencesProvider);
    this.bindRepositoryProvider17 = DoubleCheck.provider((Provider) mACRepositoryImplProvider);
    this.provideApiServiceProvider20 = DoubleCheck.provider(CommunityForumModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideAuthHeaderInterceptorProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.communityForumRepositoryImplProvider = CommunityForumRepositoryImpl_Factory.create(provideApiServiceProvider20);
    this.bindRepositoryProvider18 = DoubleCheck.provider((Provider) communityForumRepositoryImplProvider);
    this.rKStorageRepositoryImplProvider = RKStorageRepositoryImpl_Factory.create(provideDaoProvider10);
    this.bindRepositoryProvider19 = DoubleCheck.provider((Provider) rKStorageRepositoryImplProvider);
    this.openSourceLicensesRepositoryImplProvider = OpenSourceLicensesRepositoryImpl_Factory.create((Provider) applicationProvider);
    this.bindRepositoryProvider20 = DoubleCheck.provider((Provider) openSourceLicensesRepositoryImplProvider);
    // The whitelabel base URL API is built from the application alone, like the localization API.
    this.provideApiServiceProvider21 = DoubleCheck.provider(WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider));
    this.whitelabelBaseUrlRepositoryImplProvider = WhitelabelBaseUrlRepositoryImpl_Factory.create(provideApiServiceProvider21, provideSharedPreferencesProvider);
    this.bindRepositoryProvider21 = DoubleCheck.provider((Provider) whitelabelBaseUrlRepositoryImplProvider);
    // This interceptor is passed only to the track API on the next line.
    this.provideNetworkConnectionInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideNetworkConnectionInterceptorFactory.create((Provider) applicationProvider));
    // The only API service given the network connection interceptor in addition to the usual four.
    this.provideApiServiceProvider22 = DoubleCheck.provider(TrackModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideNetworkConnectionInterceptorProvider));
    this.trackRepositoryImplProvider = TrackRepositoryImpl_Factory.create(provideApiServiceProvider22);
    this.bindRepositoryProvider22 = DoubleCheck.provider((Provider) trackRepositoryImplProvider);
    // Bare, so each get() builds a new service. Its repository is cached by
    // bindRepositoryProvider23. It passes the auth interceptor before the base URL one, following
    // this factory's own parameter list.
    this.provideApiServiceProvider23 = OfficeCapacityModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideAuthHeaderInterceptorProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider);
    this.officeCapacityRepositoryImplProvider = OfficeCapacityRepositoryImpl_Factory.create(provideApiServiceProvider23);
    this.bindRepositoryProvider23 = DoubleCheck.provider((Provider) officeCapacityRepositoryImplProvider);
    this.provideApiServiceProvider24 = DoubleCheck.provider(ShuttleModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.shuttleRepositoryImplProvider = ShuttleRepositoryImpl_Factory.create(provideApiServiceProvider24);
    this.bindRepositoryProvider24 = DoubleCheck.provider((Provider) shuttleRepositoryImplProvider);
    this.provideApiServiceProvider25 = DoubleCheck.provider(UpdateBlockerModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.updateBlockerRepositoryImplProvider = UpdateBlockerRepositoryImpl_Factory.create(provideApiServiceProvider25);
    this.bindRepositoryProvider25 = DoubleCheck.provider((Provider) updateBlockerRepositoryImplProvider);
    // Mobile access takes its interceptors through this info provider instead of an API-service
    // factory. It has no language parameter interceptor.
    this.mobileAccessApiServiceInfoProviderImplProvider = MobileAccessApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider);
    // Only this cached service holds the bare info provider, so one info provider is built per
    // component.
    this.provideApiServiceProvider26 = DoubleCheck.provider(MobileAccessModule_Companion_ProvideApiServiceFactory.create(mobileAccessApiServiceInfoProviderImplProvider));
    // The Stid info provider receives only the application and preferences, not the interceptors.
    this.stidApiServiceInfoProviderImplProvider = StidApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider);
    this.provideApiServiceProvider27 = DoubleCheck.provider(StidModule_Companion_ProvideApiServiceFactory.create(stidApiServiceInfoProviderImplProvider));
    this.provideApiServiceProvider28 = DoubleCheck.provider(SsoModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.ssoRepositoryImplProvider = SsoRepositoryImpl_Factory.create(provideApiServiceProvider28);
    this.bindRepositoryProvider26 = DoubleCheck.provider((Provider) ssoRepositoryImplProvider);
    this.fontsProviderImplProvider = FontsProviderImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider);
    this.bindFontsProvider = DoubleCheck.provider((Provider) fontsProviderImplProvider);
    this.colorsProviderImplProvider = ColorsProviderImpl_Factory.create((Provider) applicationProvider);
    this.bindColorsProvider = DoubleCheck.provider((Provider) colorsProviderImplProvider);
    // These listener and provider factories take no inputs.
    this.bindEmbraceEventsListenerProvider = DoubleCheck.provider(EmbraceEventsListenerImpl_Factory.create());
    this.provideTrackEventListenerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideTrackEventListenerFactory.create(bindRepositoryProvider22, provideSharedPreferencesProvider));
    this.bindForceDarklyListenerProvider = DoubleCheck.provider(ForceDarklyListenerImpl_Factory.create());
    this.bindAppboyListenerProvider = DoubleCheck.provider(AppboyListenerImpl_Factory.create());
    this.bindPendoListenerProvider = DoubleCheck.provider(PendoListenerImpl_Factory.create());
    this.bindPrimaryColorProvider = DoubleCheck.provider(PrimaryColorProviderImpl_Factory.create());
    this.provideHqoBuildingHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory.create(provideDaoProvider, provideBuildingsDaoProvider));
    this.miniAppProxyOfficeApiServiceInfoProviderImplProvider = MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider);
    // Like mobile access: the office requirements API is built from an info provider that carries
    // the application and interceptors.
    this.provideApiServiceProvider29 = DoubleCheck.provider(OfficeRequirementsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, (Provider) miniAppProxyOfficeApiServiceInfoProviderImplProvider));
    this.officeRequestsRepositoryImplProvider = OfficeRequestsRepositoryImpl_Factory.create(provideApiServiceProvider29);
    this.bindRepositoryProvider27 = DoubleCheck.provider((Provider) officeRequestsRepositoryImplProvider);
    // Uses bindRepositoryProvider27 from the line above. The manager is then cached on the next
    // line.
    this.officeRequirementsProxyManagerImplProvider = OfficeRequirementsProxyManagerImpl_Factory.create(bindRepositoryProvider27);
    this.bindOfficeRequirementsProxyManagerProvider = DoubleCheck.provider((Provider) officeRequirementsProxyManagerImplProvider);
    // Receives the shared TokenProvider and the buildings public repository (12).
    this.salesforceListenerImplProvider = SalesforceListenerImpl_Factory.create((Provider) applicationProvider, bindTokenProvider, provideSharedPreferencesProvider, bindRepositoryProvider12);
    this.bindSalesforceListenerProvider = DoubleCheck.provider((Provider) salesforceListenerImplProvider);
    this.provideLocationManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideLocationManagerFactory.create((Provider) applicationProvider));
    this.organizationApiServiceInfoProviderImplProvider = OrganizationApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider);
    // Same arrangement as mobile access: a cached service built from a bare info provider that
    // only it holds.
    this.provideApiServiceProvider30 = DoubleCheck.provider(OrganizationModule_Companion_ProvideApiServiceFactory.create(organizationApiServiceInfoProviderImplProvider));
    this.organizationRepositoryImplProvider = OrganizationRepositoryImpl_Factory.create(provideApiServiceProvider30);
    this.bindRepositoryProvider28 = DoubleCheck.provider((Provider) organizationRepositoryImplProvider);
    this.orderAheadApiServiceInfoProviderImplProvider = OrderAheadApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider);
    // The order-ahead API follows the same info-provider arrangement as the organization API
    // above.
    this.provideApiServiceProvider31 = DoubleCheck.provider(OrderAheadModule_Companion_ProvideApiServiceFactory.create(orderAheadApiServiceInfoProviderImplProvider));
  }
}
