/*
 * Builds the application-wide object graph for one Application and serves it in three ways:
 * accessors return bindings to callers, inject methods fill the application, the messaging service
 * and screens, and factory accessors create per-screen components that read this object's provider
 * fields. Creation goes through Builder, which requires a non-null Application before the
 * constructor runs. The constructor sets each provider field before any later create() call names
 * it, because each call receives the field's current value. Some accessors and static helpers skip
 * the providers and construct a new object on every call, so not every binding here is shared.
 */
package com.brilatix.app.di;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.LocationManager;
import com.brilatix.app.HqoApplication;
import com.brilatix.app.HqoApplication_MembersInjector;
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
import com.brilatix.app.data.auth.repositories.AuthRepositoryImpl;
import com.brilatix.app.data.auth.repositories.AuthRepositoryImpl_Factory;
import com.brilatix.app.data.auth.services.AuthApiService;
import com.brilatix.app.data.buildings.database.BuildingsDatabase;
import com.brilatix.app.data.buildings.database.dao.BuildingDao;
import com.brilatix.app.data.buildings.di.BuildingsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.buildings.di.BuildingsModule_Companion_ProvideBuildingsDaoFactory;
import com.brilatix.app.data.buildings.di.BuildingsModule_Companion_ProvideBuildingsDataBaseFactory;
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl;
import com.brilatix.app.data.buildings.repositories.BuildingsPublicRepositoryImpl_Factory;
import com.brilatix.app.data.buildings.services.BuildingsPublicApiService;
import com.brilatix.app.data.communityforum.di.CommunityForumModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.communityforum.repositories.CommunityForumRepositoryImpl;
import com.brilatix.app.data.communityforum.repositories.CommunityForumRepositoryImpl_Factory;
import com.brilatix.app.data.communityforum.services.CommunityForumApiService;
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
import com.brilatix.app.data.forgotpassword.repositories.ForgotPasswordRepositoryImpl;
import com.brilatix.app.data.forgotpassword.repositories.ForgotPasswordRepositoryImpl_Factory;
import com.brilatix.app.data.forgotpassword.services.ForgotPasswordApiService;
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
import com.brilatix.app.data.localization.database.LocalizationDatabase;
import com.brilatix.app.data.localization.database.dao.LocalizationDao;
import com.brilatix.app.data.localization.di.LocalizationModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.localization.di.LocalizationModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.localization.di.LocalizationModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.localization.provider.LocalizedStringsProviderImpl;
import com.brilatix.app.data.localization.provider.LocalizedStringsProviderImpl_Factory;
import com.brilatix.app.data.localization.repositories.LocalizationRepositoryImpl;
import com.brilatix.app.data.localization.repositories.LocalizationRepositoryImpl_Factory;
import com.brilatix.app.data.localization.services.LocalizationApiService;
import com.brilatix.app.data.macmanager.di.MACModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.macmanager.repositories.MACRepositoryImpl;
import com.brilatix.app.data.macmanager.repositories.MACRepositoryImpl_Factory;
import com.brilatix.app.data.macmanager.services.MACApiService;
import com.brilatix.app.data.mobileaccess.services.MobileAccessApiService;
import com.brilatix.app.data.notifications.database.NotificationsDatabase;
import com.brilatix.app.data.notifications.database.dao.NotificationDao;
import com.brilatix.app.data.notifications.di.NotificationModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.notifications.di.NotificationModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.notifications.di.NotificationModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.notifications.repositories.NotificationsRepositoryImpl;
import com.brilatix.app.data.notifications.repositories.NotificationsRepositoryImpl_Factory;
import com.brilatix.app.data.notifications.services.NotificationsApiService;
import com.brilatix.app.data.officecapacity.di.OfficeCapacityModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.officecapacity.repositories.OfficeCapacityRepositoryImpl;
import com.brilatix.app.data.officecapacity.repositories.OfficeCapacityRepositoryImpl_Factory;
import com.brilatix.app.data.officecapacity.services.OfficeCapacityApiService;
import com.brilatix.app.data.opensourcelicenses.repositories.OpenSourceLicensesRepositoryImpl;
import com.brilatix.app.data.opensourcelicenses.repositories.OpenSourceLicensesRepositoryImpl_Factory;
import com.brilatix.app.data.payments.database.PaymentDatabase;
import com.brilatix.app.data.payments.database.dao.PaymentCardDao;
import com.brilatix.app.data.payments.database.dao.PaymentDao;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.payments.di.PaymentsModule_Companion_ProvidePaymentCardsDaoFactory;
import com.brilatix.app.data.payments.repositories.PaymentsRepositoryImpl;
import com.brilatix.app.data.payments.repositories.PaymentsRepositoryImpl_Factory;
import com.brilatix.app.data.payments.services.PaymentsApiService;
import com.brilatix.app.data.preferences.database.PreferencesDatabase;
import com.brilatix.app.data.preferences.database.dao.PreferencesDao;
import com.brilatix.app.data.preferences.di.PreferencesModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.preferences.di.PreferencesModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.preferences.di.PreferencesModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.preferences.repositories.PreferencesRepositoryImpl;
import com.brilatix.app.data.preferences.repositories.PreferencesRepositoryImpl_Factory;
import com.brilatix.app.data.preferences.services.PreferencesApiService;
import com.brilatix.app.data.rkstorage.database.RKStorageDatabase;
import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao;
import com.brilatix.app.data.rkstorage.di.RKStorageModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.rkstorage.di.RKStorageModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.rkstorage.repositories.RKStorageRepositoryImpl;
import com.brilatix.app.data.rkstorage.repositories.RKStorageRepositoryImpl_Factory;
import com.brilatix.app.data.shuttle.di.ShuttleModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.shuttle.repositories.ShuttleRepositoryImpl;
import com.brilatix.app.data.shuttle.repositories.ShuttleRepositoryImpl_Factory;
import com.brilatix.app.data.shuttle.services.ShuttleApiService;
import com.brilatix.app.data.sso.di.SsoModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.sso.repositories.SsoRepositoryImpl;
import com.brilatix.app.data.sso.repositories.SsoRepositoryImpl_Factory;
import com.brilatix.app.data.sso.services.SsoApiService;
import com.brilatix.app.data.theme.database.ThemeDatabase;
import com.brilatix.app.data.theme.database.dao.ThemeDao;
import com.brilatix.app.data.theme.di.ThemeModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.theme.di.ThemeModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.theme.di.ThemeModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.theme.repositories.ThemeRepositoryImpl;
import com.brilatix.app.data.theme.repositories.ThemeRepositoryImpl_Factory;
import com.brilatix.app.data.theme.services.ThemeApiService;
import com.brilatix.app.data.track.di.TrackModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.track.repositories.TrackRepositoryImpl;
import com.brilatix.app.data.track.repositories.TrackRepositoryImpl_Factory;
import com.brilatix.app.data.track.services.TrackApiService;
import com.brilatix.app.data.traits.database.UtilityButtonsDatabase;
import com.brilatix.app.data.traits.database.dao.UtilityButtonDao;
import com.brilatix.app.data.traits.di.TraitsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.traits.di.TraitsModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.traits.di.TraitsModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.traits.repositories.UtilityButtonsRepositoryImpl;
import com.brilatix.app.data.traits.repositories.UtilityButtonsRepositoryImpl_Factory;
import com.brilatix.app.data.traits.services.UtilityButtonsApiService;
import com.brilatix.app.data.updateblocker.di.UpdateBlockerModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.updateblocker.repositories.UpdateBlockerRepositoryImpl;
import com.brilatix.app.data.updateblocker.repositories.UpdateBlockerRepositoryImpl_Factory;
import com.brilatix.app.data.updateblocker.services.UpdateBlockerApiService;
import com.brilatix.app.data.userinfo.database.UserInfoDatabase;
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao;
import com.brilatix.app.data.userinfo.di.UserInfoModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.userinfo.di.UserInfoModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.userinfo.di.UserInfoModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl;
import com.brilatix.app.data.userinfo.repositories.UserInfoRepositoryImpl_Factory;
import com.brilatix.app.data.userinfo.services.UserInfoApiService;
import com.brilatix.app.data.verify.di.VerifyModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.verify.repositories.VerifyRepositoryImpl;
import com.brilatix.app.data.verify.repositories.VerifyRepositoryImpl_Factory;
import com.brilatix.app.data.verify.services.VerifyApiService;
import com.brilatix.app.data.wallet.database.WalletDatabase;
import com.brilatix.app.data.wallet.database.dao.WalletDao;
import com.brilatix.app.data.wallet.di.WalletModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.wallet.di.WalletModule_Companion_ProvideDaoFactory;
import com.brilatix.app.data.wallet.di.WalletModule_Companion_ProvideDataBaseFactory;
import com.brilatix.app.data.wallet.repositories.WalletRepositoryImpl;
import com.brilatix.app.data.wallet.repositories.WalletRepositoryImpl_Factory;
import com.brilatix.app.data.wallet.services.WalletApiService;
import com.brilatix.app.data.webidentity.di.WebIdentityModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.webidentity.repositories.WebIdentityRepositoryImpl;
import com.brilatix.app.data.webidentity.repositories.WebIdentityRepositoryImpl_Factory;
import com.brilatix.app.data.webidentity.services.WebIdentityApiService;
import com.brilatix.app.data.whitelabelbaseurl.di.WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory;
import com.brilatix.app.data.whitelabelbaseurl.repositories.WhitelabelBaseUrlRepositoryImpl;
import com.brilatix.app.data.whitelabelbaseurl.repositories.WhitelabelBaseUrlRepositoryImpl_Factory;
import com.brilatix.app.data.whitelabelbaseurl.services.WhitelabelBaseUrlApiService;
import com.brilatix.app.di.info.ContactUsFlowListenerImpl;
import com.brilatix.app.di.info.DefaultBuildingProviderImpl;
import com.brilatix.app.di.info.DefaultBuildingUuidInfoProviderImpl;
import com.brilatix.app.di.info.DefaultModuleCustomizationsProviderImpl;
import com.brilatix.app.di.info.EmbraceEventsListenerImpl_Factory;
import com.brilatix.app.di.info.LivesafeKeysProviderImpl;
import com.brilatix.app.di.info.MiniAppHostInfoProviderImpl;
import com.brilatix.app.di.info.MiniAppHostInfoProviderImpl_Factory;
import com.brilatix.app.di.info.MiniAppProxyInfoProviderImpl;
import com.brilatix.app.di.info.MiniAppProxyInfoProviderImpl_Factory;
import com.brilatix.app.di.info.MiniAppProxyOfficeApiServiceInfoProviderImpl;
import com.brilatix.app.di.info.MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.MiniAppWebIdentifyProviderImpl;
import com.brilatix.app.di.info.MiniAppWebIdentifyProviderImpl_Factory;
import com.brilatix.app.di.info.MobileAccessApiServiceInfoProviderImpl;
import com.brilatix.app.di.info.MobileAccessApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.OrderAheadApiServiceInfoProviderImpl;
import com.brilatix.app.di.info.OrderAheadApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.OrganizationApiServiceInfoProviderImpl;
import com.brilatix.app.di.info.OrganizationApiServiceInfoProviderImpl_Factory;
import com.brilatix.app.di.info.SalesforceListenerImpl;
import com.brilatix.app.di.info.SalesforceListenerImpl_Factory;
import com.brilatix.app.di.info.UserUuidInfoProviderImpl;
import com.brilatix.app.di.info.ZendeskCredentialsProviderImpl;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.BaseUrlInterceptor;
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor;
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor;
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor;
import com.brilatix.app.interceptors.LanguageParameterInterceptor;
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDK;
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDKImpl;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.SalesforceListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.di.ZendeskCredentialsProvider;
import com.brilatix.core.interceptors.NetworkConnectionInterceptor;
import com.brilatix.core.modules.appboylistener.AppboyListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.noconnection.di.NoConnectionDialogComponent;
import com.brilatix.core.modules.noconnection.presenter.NoConnectionDialogPresenter;
import com.brilatix.core.modules.noconnection.view.NoConnectionDialogFragment;
import com.brilatix.core.modules.noconnection.view.NoConnectionDialogFragment_MembersInjector;
import com.brilatix.core.modules.pendolistener.PendoListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.GecinaIconsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.livesafe.data.organizations.di.OrganizationModule_Companion_ProvideApiServiceFactory;
import com.brilatix.livesafe.data.organizations.repositories.OrganizationRepositoryImpl;
import com.brilatix.livesafe.data.organizations.repositories.OrganizationRepositoryImpl_Factory;
import com.brilatix.livesafe.data.organizations.services.OrganizationApiService;
import com.brilatix.livesafe.modules.action.di.TakeActionComponent;
import com.brilatix.livesafe.modules.action.presenter.TakeActionPresenter;
import com.brilatix.livesafe.modules.action.router.TakeActionRouter;
import com.brilatix.livesafe.modules.action.view.TakeActionFragment;
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponent;
import com.brilatix.livesafe.modules.emergencyoptions.presenter.EmergencyOptionsPresenter;
import com.brilatix.livesafe.modules.emergencyoptions.view.EmergencyOptionsFragment;
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponent;
import com.brilatix.livesafe.modules.parent.presenter.LivesafeParentPresenter;
import com.brilatix.livesafe.modules.parent.router.LivesafeParentRouter;
import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment;
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponent;
import com.brilatix.livesafe.modules.reportincident.presenter.ReportIncidentPresenter;
import com.brilatix.livesafe.modules.reportincident.router.ReportIncidentRouter;
import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment;
import com.brilatix.livesafe.modules.reports.di.ReportsComponent;
import com.brilatix.livesafe.modules.reports.presenter.ReportsPresenter;
import com.brilatix.livesafe.modules.reports.router.ReportsRouter;
import com.brilatix.livesafe.modules.reports.view.ReportsFragment;
import com.brilatix.livesafe.services.OrganizationRepository;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.miniappsdk.MiniAppProxyManager;
import com.brilatix.miniappsdk.OfficeRequirementsProxyManager;
import com.brilatix.miniappsdk.builder.MiniAppHostInfoProvider;
import com.brilatix.miniappsdk.data.api.MiniAppProxyManagerImpl;
import com.brilatix.miniappsdk.data.api.MiniAppProxyManagerImpl_Factory;
import com.brilatix.miniappsdk.data.api.OfficeRequirementsProxyManagerImpl;
import com.brilatix.miniappsdk.data.api.OfficeRequirementsProxyManagerImpl_Factory;
import com.brilatix.miniappsdk.data.repositories.OfficeRequestsRepositoryImpl;
import com.brilatix.miniappsdk.data.repositories.OfficeRequestsRepositoryImpl_Factory;
import com.brilatix.miniappsdk.di.MiniAppProxyModule_Companion_ProvideApiServiceFactory;
import com.brilatix.miniappsdk.modules.officerequirements.di.OfficeRequirementsModule_Companion_ProvideApiServiceFactory;
import com.brilatix.miniappsdk.repository.MiniAppProxyRepositoryImpl;
import com.brilatix.miniappsdk.repository.MiniAppProxyRepositoryImpl_Factory;
import com.brilatix.miniappsdk.services.MiniAppProxyApiService;
import com.brilatix.miniappsdk.services.MiniAppProxyRepository;
import com.brilatix.miniappsdk.services.OfficeProxyApiService;
import com.brilatix.miniappsdk.services.OfficeRequestsRepository;
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager;
import com.brilatix.mobileaccess.data.macmanager.stid.StidModule_Companion_ProvideApiServiceFactory;
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessModule_Companion_ProvideApiServiceFactory;
import com.brilatix.mobileaccess.data.mobileaccess.repositories.MobileAccessRepositoryImpl;
import com.brilatix.mobileaccess.data.proxysdkmanager.ProxySdkManager;
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent;
import com.brilatix.mobileaccess.modules._switch.presenter.MobileAccessSwitchPresenter;
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog_MembersInjector;
import com.brilatix.mobileaccess.modules.card.di.CardComponent;
import com.brilatix.mobileaccess.modules.card.presenter.CardPresenter;
import com.brilatix.mobileaccess.modules.card.view.CardFragment;
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent;
import com.brilatix.mobileaccess.modules.dallanex.card.presener.DallanexCardPresenter;
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment;
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent;
import com.brilatix.mobileaccess.modules.dallanex.pin.presenter.DallanexPinPresenter;
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment;
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent;
import com.brilatix.mobileaccess.modules.dallanex.register.presenter.DallanexRegisterPresenter;
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment;
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent;
import com.brilatix.mobileaccess.modules.parent.presenter.MobileAccessParentPresenter;
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment;
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponent;
import com.brilatix.mobileaccess.modules.proxy.presenter.ProxyMobileAccessPresenter;
import com.brilatix.mobileaccess.modules.proxy.router.ProxyMobileAccessRouter;
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment;
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent;
import com.brilatix.mobileaccess.modules.requestaccess.presenter.RequestAccessPresenter;
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment;
import com.brilatix.mobileaccess.services.MobileAccessRepository;
import com.brilatix.modules.appboylistenter.AppboyListenerImpl_Factory;
import com.brilatix.modules.articleview.ArticleViewActivity;
import com.brilatix.modules.forcedarklylistener.ForceDarklyListenerImpl_Factory;
import com.brilatix.modules.pendolistener.PendoListenerImpl_Factory;
import com.brilatix.modules.primarycolorprovider.PrimaryColorProviderImpl_Factory;
import com.brilatix.notifications.CloudMessagingService;
import com.brilatix.notifications.CloudMessagingService_MembersInjector;
import com.brilatix.orderahead.data.di.OrderAheadModule_Companion_ProvideApiServiceFactory;
import com.brilatix.orderahead.data.repositories.OrderAheadRepositoryImpl;
import com.brilatix.orderahead.data.services.OrderAheadApiService;
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponent;
import com.brilatix.orderahead.modules.addaddressdelivery.presenter.AddAddressDeliveryPresenter;
import com.brilatix.orderahead.modules.addaddressdelivery.router.AddAddressDeliveryRouter;
import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment;
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponent;
import com.brilatix.orderahead.modules.countrypicker.presenter.CountryPickerPresenter;
import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet;
import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet_MembersInjector;
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponent;
import com.brilatix.orderahead.modules.delivery.presenter.DeliveryPresenter;
import com.brilatix.orderahead.modules.delivery.router.DeliveryRouter;
import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment;
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponent;
import com.brilatix.orderahead.modules.deliverydetails.presenter.DeliveryDetailsPresenter;
import com.brilatix.orderahead.modules.deliverydetails.router.DeliveryDetailsRouter;
import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsFragment;
import com.brilatix.orderahead.modules.inperson.di.InPersonComponent;
import com.brilatix.orderahead.modules.inperson.presenter.InPersonPresenter;
import com.brilatix.orderahead.modules.inperson.router.InPersonRouter;
import com.brilatix.orderahead.modules.inperson.view.InPersonFragment;
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponent;
import com.brilatix.orderahead.modules.mainmenu.presenter.MainMenuPresenter;
import com.brilatix.orderahead.modules.mainmenu.router.MainMenuRouter;
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment;
import com.brilatix.orderahead.modules.menu.di.MenuComponent;
import com.brilatix.orderahead.modules.menu.presenter.MenuPresenter;
import com.brilatix.orderahead.modules.menu.router.MenuRouter;
import com.brilatix.orderahead.modules.menu.view.MenuFragment;
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponent;
import com.brilatix.orderahead.modules.menuitem.presenter.MenuItemPresenter;
import com.brilatix.orderahead.modules.menuitem.router.MenuItemRouter;
import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment;
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponent;
import com.brilatix.orderahead.modules.parent.presenter.OrderAheadParentPresenter;
import com.brilatix.orderahead.modules.parent.router.OrderAheadParentRouter;
import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment;
import com.brilatix.orderahead.modules.pickup.di.PickUpComponent;
import com.brilatix.orderahead.modules.pickup.presenter.PickUpPresenter;
import com.brilatix.orderahead.modules.pickup.router.PickUpRouter;
import com.brilatix.orderahead.modules.pickup.view.PickUpFragment;
import com.brilatix.orderahead.modules.ssoauth.di.SsoAuthComponent;
import com.brilatix.orderahead.modules.ssoauth.presenter.SsoAuthPresenter;
import com.brilatix.orderahead.modules.ssoauth.router.SsoAuthRouter;
import com.brilatix.orderahead.modules.ssoauth.view.SsoAuthFragment;
import com.brilatix.services.AmenitiesRepository;
import com.brilatix.services.AuthRepository;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.CommunityForumRepository;
import com.brilatix.services.CompaniesRepository;
import com.brilatix.services.EventsRepository;
import com.brilatix.services.FarmsRepository;
import com.brilatix.services.ForgotPasswordRepository;
import com.brilatix.services.HomeScreenContentRepository;
import com.brilatix.services.LocalizationRepository;
import com.brilatix.services.MACRepository;
import com.brilatix.services.NotificationsRepository;
import com.brilatix.services.OffersRepository;
import com.brilatix.services.OfficeCapacityRepository;
import com.brilatix.services.OpenSourceLicensesRepository;
import com.brilatix.services.PaymentsRepository;
import com.brilatix.services.PostsRepository;
import com.brilatix.services.PreferencesRepository;
import com.brilatix.services.PromotedArticleRepository;
import com.brilatix.services.RKStorageRepository;
import com.brilatix.services.ShuttleRepository;
import com.brilatix.services.SsoRepository;
import com.brilatix.services.ThemeRepository;
import com.brilatix.services.TrackRepository;
import com.brilatix.services.UniversalContentRepository;
import com.brilatix.services.UpdateBlockerRepository;
import com.brilatix.services.UserInfoRepository;
import com.brilatix.services.UtilityButtonsRepository;
import com.brilatix.services.VerifyRepository;
import com.brilatix.services.WalletRepository;
import com.brilatix.services.WebIdentityRepository;
import com.brilatix.services.WhitelabelBaseUrlRepository;
import com.brilatix.utils.colorsprovider.ColorsProviderImpl;
import com.brilatix.utils.colorsprovider.ColorsProviderImpl_Factory;
import com.brilatix.utils.fontprovider.FontsProviderImpl;
import com.brilatix.utils.fontprovider.FontsProviderImpl_Factory;
import com.brilatix.utils.gecinaiconsprovider.GecinaIconsProviderImpl;
import com.brilatix.utils.tokenprovider.TokenProvider;
import com.brilatix.utils.tokenprovider.TokenProviderImpl;
import com.brilatix.utils.tokenprovider.TokenProviderImpl_Factory;
import com.dallanex.kastlecontroller.DallanexInterface;
import com.dallanex.kastlecontroller.DallanexSdk;
import com.generica.contract.GenericaContract;
import com.generica.di.GenericaComponent;
import com.generica.di.GenericaModule_Companion_ProvideApiServiceFactory;
import com.generica.presenter.GenericaPresenter;
import com.generica.presenter.GenericaPresenter_Factory;
import com.generica.repositories.GenericaRepositoryImpl;
import com.generica.repositories.GenericaRepositoryImpl_Factory;
import com.generica.services.GenericaApiService;
import com.generica.services.GenericaRepository;
import com.generica.view.GenericaFragment;
import com.ixtarex.stidcontroller.StidApiServiceInfoProviderImpl;
import com.ixtarex.stidcontroller.StidApiServiceInfoProviderImpl_Factory;
import com.ixtarex.stidcontroller.repositories.StidRepositoryImpl;
import com.ixtarex.stidcontroller.services.StidApiService;
import com.ixtarex.stidcontroller.services.StidRepository;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Collections;
import java.util.Objects;
import javax.inject.Provider;

/**
 * Holds one Provider per binding. The fields are public so the static helpers below can read them
 * from a component instance passed in.
 *
 * Holds the app-wide object graph as javax.inject.Provider fields. A provider wrapped in
 * DoubleCheck.provider builds its value on the first get() and returns that same instance
 * afterwards, so it acts as one-per-component. A provider left bare builds a new instance on every
 * get(). The constructor only connects providers, so no database, service or repository exists
 * until something asks for it.
 *
 * Application-wide component. It exposes the app's repositories, listeners, providers and
 * interceptors, and it is the parent of the feature subcomponents created through the factory
 * accessors that follow the provision methods.
 *
 * Component for the whole app. Each nested *ComponentImpl keeps a reference to it and reads its
 * provider fields, so every screen draws on the same providers.
 *
 * App-wide graph in which each nested ComponentImpl serves one screen. Its inject() builds a new
 * presenter, plus a router where the screen has one, on every call. It takes the shared services
 * from the provider fields of this class.
 *
 * Application-level component. It holds the Application and the app-wide providers that every
 * nested screen component reads through its appComponent field.
 *
 * Root of the dependency graph for one Application instance. Each nested factory builds a
 * per-screen component that keeps a reference to this root, so every screen draws on the same
 * app-level bindings.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DaggerAppComponent implements AppComponent {
    /**
     * Self-reference handed to every subcomponent factory below. Subcomponents built from those
     * factories resolve their parent bindings through this instance, so they share its provider
     * fields.
     */
  // Lets code written for the nested classes, which use appComponent.x, also run unchanged inside
  // this class.
  public final DaggerAppComponent appComponent = this;

  /**
   * Passed unchanged to DefaultModuleCustomizationsProviderImpl; it and appComponent are the only
   * fields here that are not Providers.
   */
  public final Application application;

    /**
     * The accessors only call get() on these fields. Whether get() hands back one shared instance
     * or a new one depends on how each provider was built, not on anything in this class. Every
     * accessor dereferences its field directly, so a field that is still null makes that accessor
     * throw NullPointerException.
     */
  // All provider fields below must be assigned before any inject or accessor method runs. A null
  // field makes .get() throw NullPointerException at the first screen that needs it.
  public Provider<HqoBuildingHeaderInterceptor> provideHqoBuildingHeaderInterceptorProvider;
  // Cached per component and built from the application plus the base URL, auth header, universal
  // header and language interceptors. In this class only ssoRepositoryImplProvider reads it.
  public Provider<SsoApiService> provideApiServiceProvider28;
  // Unscoped, so each get() on it builds a new SsoRepositoryImpl. In this class only
  // bindRepositoryProvider26 reads it, and that provider keeps the first result.
  public Provider<SsoRepositoryImpl> ssoRepositoryImplProvider;
  // Returned by ssoRepository(). This interface-typed field, not ssoRepositoryImplProvider, is the
  // one that hands out a shared instance.
  public Provider<SsoRepository> bindRepositoryProvider26;
    /**
     * Numeric suffixes are not one shared sequence. provideApiServiceProvider26 and
     * bindRepositoryProvider26 hold different types. Go by the declared type when wiring a
     * binding, not by the number.
     */
  public Provider<MobileAccessApiService> provideApiServiceProvider26;
  // Built from the Application alone and unscoped. Only its wrapper bindColorsProvider gives
  // callers a shared object.
  public Provider<ColorsProviderImpl> colorsProviderImplProvider;
  // The single ColorsProvider per component. colorsProvider() and every screen or dialog injected
  // here that takes colors receive this same object.
  public Provider<ColorsProvider> bindColorsProvider;
  // The buildings public repository, the most widely read binding here. The two default-building
  // helpers, zendeskCredentialsProvider(), the mini-app info, web-identify and host-info
  // providers, and salesforceListenerImplProvider all take it.
  public Provider<BuildingsPublicRepository> bindRepositoryProvider12;
  // Built from the Application and the shared preferences. It is unscoped, and bindFontsProvider
  // wraps it.
  public Provider<FontsProviderImpl> fontsProviderImplProvider;
  // One FontsProvider per component. Every dialog and fragment injected in this class receives it,
  // including the three that do not go through BaseFragment_MembersInjector.
  public Provider<FontsProvider> bindFontsProvider;
  // Read by salesforceListener() and by the presenter that ProxyMobileAccessComponentImpl.inject
  // builds.
  public Provider<SalesforceListener> bindSalesforceListenerProvider;
  // Of the screens in this class, only the MobileAccessParent and Card presenters receive this
  // cached LocationManager.
  public Provider<LocationManager> provideLocationManagerProvider;
  // Unscoped. It takes the Application and the base URL, auth header and universal header
  // interceptors, but no language interceptor. Its only reader here is
  // provideApiServiceProvider30.
  public Provider<OrganizationApiServiceInfoProviderImpl>
      organizationApiServiceInfoProviderImplProvider;
  // The organization API service, built only from the info provider above and cached.
  // organizationRepositoryImplProvider is its only reader in this class.
  public Provider<OrganizationApiService> provideApiServiceProvider30;
  public Provider<OrganizationRepositoryImpl> organizationRepositoryImplProvider;
  // Read only by LivesafeParentComponentImpl in this class. No AppComponent accessor returns it.
  public Provider<OrganizationRepository> bindRepositoryProvider28;
  // Same four inputs as the organization info provider. Its only reader is
  // provideApiServiceProvider31.
  public Provider<OrderAheadApiServiceInfoProviderImpl>
      orderAheadApiServiceInfoProviderImplProvider;
  // Cached once, but no repository provider wraps it. _$$Nest$morderAheadRepositoryImpl builds a
  // fresh OrderAheadRepositoryImpl around this one service on every call.
  public Provider<OrderAheadApiService> provideApiServiceProvider31;
  // Office-requirements API service, cached. It is built from the Application and
  // miniAppProxyOfficeApiServiceInfoProviderImplProvider.
  public Provider<OfficeProxyApiService> provideApiServiceProvider29;
  public Provider<OfficeRequestsRepositoryImpl> officeRequestsRepositoryImplProvider;
  // Cached repository over provideApiServiceProvider29. It is the only input of
  // officeRequirementsProxyManagerImplProvider.
  public Provider<OfficeRequestsRepository> bindRepositoryProvider27;
  public Provider<OfficeRequirementsProxyManagerImpl> officeRequirementsProxyManagerImplProvider;
  // Returned by officeRequirementsProxyManager(). One manager exists per component because it is
  // wrapped in DoubleCheck.
  public Provider<OfficeRequirementsProxyManager> bindOfficeRequirementsProxyManagerProvider;
  // Unscoped. It takes the Application, the token provider, the shared preferences and the
  // buildings public repository.
  public Provider<SalesforceListenerImpl> salesforceListenerImplProvider;
  // Created with no inputs and cached. dallanexSdk2(), mACManager(), ProxySdkManager and most
  // presenters therefore all receive this one listener object.
  public Provider<EmbraceEventsListener> bindEmbraceEventsListenerProvider;
  // Built from the track repository binding and the shared preferences. Besides
  // trackEventListener(), dallanexSdk2() and several presenters take it.
  public Provider<TrackEventListener> provideTrackEventListenerProvider;
  // This listener and the three below it are created with no inputs and cached. Every BaseFragment
  // screen therefore gets the same four objects.
  public Provider<ForceDarklyListener> bindForceDarklyListenerProvider;
  public Provider<AppboyListener> bindAppboyListenerProvider;
  public Provider<PendoListener> bindPendoListenerProvider;
  public Provider<PrimaryColorProvider> bindPrimaryColorProvider;
  // Unscoped. It takes the Application and the base URL, auth header and universal header
  // interceptors, and it is read only as an input to provideApiServiceProvider29.
  public Provider<MiniAppProxyOfficeApiServiceInfoProviderImpl>
      miniAppProxyOfficeApiServiceInfoProviderImplProvider;
  // One StidApiService per component. stidRepository() and mACManager() each wrap it in a new
  // StidRepositoryImpl, so those separate repositories share this single service.
  public Provider<StidApiService> provideApiServiceProvider27;
  // Built from the Application and shared preferences only. Unlike most service inputs here, it
  // receives no interceptors.
  public Provider<StidApiServiceInfoProviderImpl> stidApiServiceInfoProviderImplProvider;

  // Wraps the constructor's Application. Its get() returns that same object, so every factory that
  // takes it sees one Application.
  public Provider<Application> applicationProvider;

  // Cached shared preferences. Nearly every other binding takes them, which is why the constructor
  // assigns this field right after applicationProvider.
  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  // Cached base URL interceptor. Every API service that takes one shares this instance; the farms,
  // localization and whitelabel services are built without it.
  public Provider<BaseUrlInterceptor> provideBaseUrlInterceptorProvider;

  // Unscoped TokenProviderImpl factory. In this class only bindTokenProvider reads it, so callers
  // here see a single token provider.
  public Provider<TokenProviderImpl> tokenProviderImplProvider;

  // The one TokenProvider per component. The auth header interceptor, auth repository, mini-app
  // info and web-identify providers, salesforceListenerImplProvider and tokenProvider() all take
  // it.
  public Provider<TokenProvider> bindTokenProvider;

  // Built from bindTokenProvider. The auth, forgot-password, notifications and preferences
  // services are built without this interceptor, as are the localization and whitelabel services.
  public Provider<AuthHeaderInterceptor> provideAuthHeaderInterceptorProvider;

  public Provider<UserInfoDatabase> provideDataBaseProvider;

  // User info DAO. The universal and building header interceptors and the user info, auth,
  // payments and buildings public repositories read it.
  public Provider<UserInfoDao> provideDaoProvider;

  public Provider<BuildingsDatabase> provideBuildingsDataBaseProvider;

  // Buildings DAO. The universal and building header interceptors and the auth and buildings
  // public repositories read it.
  public Provider<BuildingDao> provideBuildingsDaoProvider;

  // Passed to almost every API service and info provider here. The localization, whitelabel, stid
  // and Generica services do not receive it.
  public Provider<HqoUniversalHeaderInterceptor> provideHqoUniversalHeaderInterceptorProvider;

  // Built from shared preferences only. The mobile-access, organization, order-ahead and office
  // info providers and the Generica service are built without it.
  public Provider<LanguageParameterInterceptor> provideLanguageParameterInterceptorProvider;

  // User info API service. Both the user info repository and the buildings public repository
  // factory take it.
  public Provider<UserInfoApiService> provideApiServiceProvider;

  public Provider<UserInfoRepositoryImpl> userInfoRepositoryImplProvider;

  // The user info repository. Readers include userInfoRepository(), the mini-app info and
  // web-identify providers, zendeskCredentialsProvider(), inject(CloudMessagingService) and the
  // UserUuidInfoProviderImpl instances in two order-ahead screens.
  public Provider<UserInfoRepository> bindRepositoryProvider;

  // In this class only inject(CloudMessagingService) reads it.
  public Provider<NotificationManager> provideNotificationManagerProvider;

  // Created with no inputs. Only the home-screen content service takes it.
  public Provider<ContentTypeAudienceHeaderInterceptor> provideContentTypeAudienceHeaderInterceptorProvider;

  // One cached HomeScreenContentApiService. The home-screen, posts, events, offers,
  // universal-content and promoted-article repositories all share it.
  public Provider<HomeScreenContentApiService> provideApiServiceProvider2;

  // One cached database. All six home-content DAO providers below open from it.
  public Provider<HomeScreenContentDatabase> provideDataBaseProvider2;

  public Provider<HomeScreenContentDao> provideHomeContentDaoProvider;

  public Provider<HomeScreenSpotlightContentDao> provideHomeScreenSpotlightContentDaoProvider;

  public Provider<HomeScreenContentRepositoryImpl> homeScreenContentRepositoryImplProvider;

  // Returns the cached home-screen repository. It is built from the shared service and two DAOs,
  // the home-content DAO and the spotlight DAO.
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

  // Utility-buttons service from the traits module, built with the five standard inputs.
  public Provider<UtilityButtonsApiService> provideApiServiceProvider3;

  public Provider<UtilityButtonsDatabase> provideDataBaseProvider3;

  // The auth repository also takes this DAO, besides the utility-buttons repository.
  public Provider<UtilityButtonDao> provideDaoProvider2;

  public Provider<UtilityButtonsRepositoryImpl> utilityButtonsRepositoryImplProvider;

  // Returned by traitsRepository(), despite the repository type's name.
  public Provider<UtilityButtonsRepository> bindRepositoryProvider2;

  // Companies service. Its factory receives the auth header interceptor before the base URL
  // interceptor, the reverse of most services here.
  public Provider<CompaniesApiService> provideApiServiceProvider4;

  public Provider<CompaniesDatabase> provideDataBaseProvider4;

  public Provider<CompanyDao> provideDaoProvider3;

  public Provider<CompaniesRepositoryImpl> companiesRepositoryImplProvider;

  // Companies repository, read by companiesRepository() and by the mini-app web-identify provider.
  public Provider<CompaniesRepository> bindRepositoryProvider3;

  // Farms service. It gets the auth header, universal header and language interceptors but no base
  // URL interceptor.
  public Provider<FarmsApiService> provideApiServiceProvider5;

  public Provider<FarmsRepositoryImpl> farmsRepositoryImplProvider;

  public Provider<FarmsRepository> bindRepositoryProvider4;

  public Provider<AmenitiesApiService> provideApiServiceProvider6;

  public Provider<AmenitiesDatabase> provideDataBaseProvider5;

  public Provider<AmenityDao> provideDaoProvider4;

  public Provider<AmenitiesRepositoryImpl> amenitiesRepositoryImplProvider;

  public Provider<AmenitiesRepository> bindRepositoryProvider5;

  // Holds the bare factory with no DoubleCheck, so each get() on this field builds a new
  // AuthApiService.
  public Provider<AuthApiService> provideApiServiceProvider7;

  public Provider<NotificationsDatabase> provideDataBaseProvider6;

  public Provider<NotificationDao> provideDaoProvider5;

  public Provider<PaymentDatabase> provideDataBaseProvider7;

  public Provider<PaymentDao> provideDaoProvider6;

  public Provider<PreferencesDatabase> provideDataBaseProvider8;

  public Provider<PreferencesDao> provideDaoProvider7;

  // Theme database. The theme repository and the auth repository both read through its DAO.
  public Provider<ThemeDatabase> provideDataBaseProvider9;
    // This field and the others in this run are the interface-typed, DoubleCheck-cached views of
    // the Impl providers declared further down. Accessors read these fields, never the Impl
    // fields.
    public Provider<AuthRepository> bindRepositoryProvider6;
    public Provider<ForgotPasswordRepository> bindRepositoryProvider7;
    public Provider<VerifyRepository> bindRepositoryProvider8;
    public Provider<NotificationsRepository> bindRepositoryProvider9;
    // Payments repository, read by paymentsRepository() and the mini-app web-identify provider.
    public Provider<PaymentsRepository> bindRepositoryProvider10;
    public Provider<PreferencesRepository> bindRepositoryProvider11;
    // Theme repository, read by themeRepository() and by the mini-app info, web-identify and
    // host-info providers.
    public Provider<ThemeRepository> bindRepositoryProvider13;
    public Provider<LocalizationRepository> bindLocalizationRepositoryProvider;
    // LocalizedStringsProvider, cached. Almost every presenter built in this class takes it.
    public Provider<LocalizedStringsProvider> bindLocalizedStringsProvider;
    public Provider<WebIdentityRepository> bindRepositoryProvider15;
    // The single MiniAppProxyManager. miniAppProxyManager() returns it directly, and
    // miniAppWebSdk() wraps it in a new MiniAppWebSDKImpl.
    public Provider<MiniAppProxyManager> bindProxyManagerProvider;
    public Provider<WalletRepository> bindRepositoryProvider16;
    public Provider<MACRepository> bindRepositoryProvider17;
    public Provider<CommunityForumRepository> bindRepositoryProvider18;
    public Provider<RKStorageRepository> bindRepositoryProvider19;
    public Provider<OpenSourceLicensesRepository> bindRepositoryProvider20;
    public Provider<WhitelabelBaseUrlRepository> bindRepositoryProvider21;
    public Provider<TrackRepository> bindRepositoryProvider22;
    public Provider<OfficeCapacityRepository> bindRepositoryProvider23;
    public Provider<ShuttleRepository> bindRepositoryProvider24;
    public Provider<UpdateBlockerRepository> bindRepositoryProvider25;
  public Provider<ThemeDao> provideDaoProvider8;
  public Provider<WalletDatabase> provideDataBaseProvider10;
  public Provider<WalletDao> provideDaoProvider9;
  public Provider<RKStorageDatabase> provideDataBaseProvider11;
  public Provider<RKStorageDao> provideDaoProvider10;
  // Opens from the payment database, the same cached database as provideDaoProvider6. The payments
  // and auth repositories both take it.
  public Provider<PaymentCardDao> providePaymentCardsDaoProvider;
  // Unscoped factory with fourteen inputs. In this class only bindRepositoryProvider6 reads it.
  public Provider<AuthRepositoryImpl> authRepositoryImplProvider;
  // Unscoped, like provideApiServiceProvider7 and provideApiServiceProvider9. Its repository
  // wrapper is cached, though.
  public Provider<ForgotPasswordApiService> provideApiServiceProvider8;
  public Provider<ForgotPasswordRepositoryImpl> forgotPasswordRepositoryImplProvider;
  public Provider<VerifyApiService> provideApiServiceProvider9;
  public Provider<VerifyRepositoryImpl> verifyRepositoryImplProvider;
  // Notifications service, cached. It takes no auth header interceptor.
  public Provider<NotificationsApiService> provideApiServiceProvider10;
  public Provider<NotificationsRepositoryImpl> notificationsRepositoryImplProvider;
  public Provider<PaymentsApiService> provideApiServiceProvider11;
  public Provider<PaymentsRepositoryImpl> paymentsRepositoryImplProvider;
  public Provider<PreferencesApiService> provideApiServiceProvider12;
  public Provider<PreferencesRepositoryImpl> preferencesRepositoryImplProvider;
  public Provider<BuildingsPublicApiService> provideApiServiceProvider13;
  public Provider<BuildingsPublicRepositoryImpl> buildingsPublicRepositoryImplProvider;
  public Provider<ThemeApiService> provideApiServiceProvider14;
  public Provider<ThemeRepositoryImpl> themeRepositoryImplProvider;
  // Localization service. It is built from the Application alone, with no interceptor providers.
  public Provider<LocalizationApiService> provideApiServiceProvider15;
  public Provider<LocalizationDatabase> provideDataBaseProvider12;
  public Provider<LocalizationDao> provideDaoProvider11;
  public Provider<LocalizationRepositoryImpl> localizationRepositoryImplProvider;
  public Provider<LocalizedStringsProviderImpl> localizedStringsProviderImplProvider;
  // Unscoped, and both provideApiServiceProvider16 and miniAppProxyManagerImplProvider take it.
  // Each reader can therefore trigger its own MiniAppProxyInfoProviderImpl.
  public Provider<MiniAppProxyInfoProviderImpl> miniAppProxyInfoProviderImplProvider;
  public Provider<MiniAppProxyApiService> provideApiServiceProvider16;
  public Provider<MiniAppProxyRepositoryImpl> miniAppProxyRepositoryImplProvider;
  // Cached MiniAppProxyRepository, the first input of the proxy manager.
  public Provider<MiniAppProxyRepository> bindRepositoryProvider14;
  public Provider<WebIdentityApiService> provideApiServiceProvider17;
  public Provider<WebIdentityRepositoryImpl> webIdentityRepositoryImplProvider;
  // Unscoped. Its only reader is miniAppProxyManagerImplProvider.
  public Provider<MiniAppWebIdentifyProviderImpl> miniAppWebIdentifyProviderImplProvider;
  public Provider<MiniAppHostInfoProviderImpl> miniAppHostInfoProviderImplProvider;
  // Cached host info provider. The proxy manager takes this wrapper, not the unscoped Impl field
  // above it.
  public Provider<MiniAppHostInfoProvider> bindMiniAppHostInfoProvider;
  public Provider<MiniAppProxyManagerImpl> miniAppProxyManagerImplProvider;
  public Provider<WalletApiService> provideApiServiceProvider18;
  public Provider<WalletRepositoryImpl> walletRepositoryImplProvider;
  public Provider<MACApiService> provideApiServiceProvider19;
  public Provider<MACRepositoryImpl> mACRepositoryImplProvider;
  public Provider<CommunityForumApiService> provideApiServiceProvider20;
  public Provider<CommunityForumRepositoryImpl> communityForumRepositoryImplProvider;
  public Provider<RKStorageRepositoryImpl> rKStorageRepositoryImplProvider;
  public Provider<OpenSourceLicensesRepositoryImpl> openSourceLicensesRepositoryImplProvider;
  public Provider<WhitelabelBaseUrlApiService> provideApiServiceProvider21;
  public Provider<WhitelabelBaseUrlRepositoryImpl> whitelabelBaseUrlRepositoryImplProvider;
  // Network connection interceptor, built from the Application. Only the track service receives
  // it.
  public Provider<NetworkConnectionInterceptor> provideNetworkConnectionInterceptorProvider;
  public Provider<TrackApiService> provideApiServiceProvider22;
  public Provider<TrackRepositoryImpl> trackRepositoryImplProvider;
  // Office capacity service, left unscoped. Its repository wrapper, bindRepositoryProvider23, is
  // cached.
  public Provider<OfficeCapacityApiService> provideApiServiceProvider23;
  public Provider<OfficeCapacityRepositoryImpl> officeCapacityRepositoryImplProvider;
  public Provider<ShuttleApiService> provideApiServiceProvider24;
  public Provider<ShuttleRepositoryImpl> shuttleRepositoryImplProvider;
  public Provider<UpdateBlockerApiService> provideApiServiceProvider25;
  public Provider<UpdateBlockerRepositoryImpl> updateBlockerRepositoryImplProvider;
  // Unscoped. It takes the Application and the base URL, auth header and universal header
  // interceptors, and feeds only provideApiServiceProvider26.
  public Provider<MobileAccessApiServiceInfoProviderImpl> mobileAccessApiServiceInfoProviderImplProvider;

  /**
   * Wires the app's providers, repositories, interceptors and API services together.
   */
  public DaggerAppComponent(Application application) {
    // Kept as a plain field as well as in applicationProvider. context(), the static helpers and
    // the presenters read the Application directly, without going through a Provider.
    this.application = application;
    // Assigned first, because almost every factory call below takes it.
    this.applicationProvider = InstanceFactory.create(application);
    // Must precede every line that names provideSharedPreferencesProvider. A create() called
    // earlier would receive the field's null value.
    this.provideSharedPreferencesProvider = DoubleCheck.provider(AuthModule_Companion_ProvideSharedPreferencesFactory.create((Provider) applicationProvider));
    // The interceptor reads the preferences provider assigned just above. Caching means one base
    // URL interceptor for all services.
    this.provideBaseUrlInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideBaseUrlInterceptorFactory.create(provideSharedPreferencesProvider, (Provider) applicationProvider));
    this.tokenProviderImplProvider = TokenProviderImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider);
    // Java generics are invariant, so a Provider<TokenProviderImpl> is not a
    // Provider<TokenProvider>. The raw cast lets the cached wrapper be stored in the
    // interface-typed field, and the class-level suppressions cover it. The same pattern recurs
    // for every bind*Provider below.
    this.bindTokenProvider = DoubleCheck.provider((Provider) tokenProviderImplProvider);
    // Takes bindTokenProvider, not tokenProviderImplProvider, so the interceptor shares the one
    // cached token provider.
    this.provideAuthHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideAuthHeaderInterceptorFactory.create(bindTokenProvider));
    // The user info database is opened only on the first get(), not here; DoubleCheck keeps it
    // once opened.
    this.provideDataBaseProvider = DoubleCheck.provider(UserInfoModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider = DoubleCheck.provider(UserInfoModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider));
    // Buildings database and DAO come next because the universal header interceptor on the
    // following lines needs both DAOs.
    this.provideBuildingsDataBaseProvider = DoubleCheck.provider(BuildingsModule_Companion_ProvideBuildingsDataBaseFactory.create((Provider) applicationProvider));
    this.provideBuildingsDaoProvider = DoubleCheck.provider(BuildingsModule_Companion_ProvideBuildingsDaoFactory.create(provideBuildingsDataBaseProvider));
    // Four inputs: the Application, preferences, the user info DAO and the buildings DAO. All four
    // fields are assigned above, so none reaches create() as null.
    this.provideHqoUniversalHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideHqoUniversalHeaderInterceptorFactory.create((Provider) applicationProvider, provideSharedPreferencesProvider, provideDaoProvider, provideBuildingsDaoProvider));
    // Language interceptor, built from preferences alone.
    this.provideLanguageParameterInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideLanguageParameterInterceptorFactory.create(provideSharedPreferencesProvider));
    // The standard service recipe: the Application plus the base URL, auth header, universal
    // header and language interceptors. Most services below repeat it, and the ones that differ
    // are noted where they occur.
    this.provideApiServiceProvider = DoubleCheck.provider(UserInfoModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // Unscoped factory with four inputs, the Application, the user info service, the user info DAO
    // and the preferences. The cached wrapper follows.
    this.userInfoRepositoryImplProvider = UserInfoRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider, provideDaoProvider, provideSharedPreferencesProvider);
    this.bindRepositoryProvider = DoubleCheck.provider((Provider) userInfoRepositoryImplProvider);
    // NotificationManager taken from the Application and cached. inject(CloudMessagingService)
    // reads it.
    this.provideNotificationManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideNotificationManagerFactory.create((Provider) applicationProvider));
    // Needs no inputs, so it can sit anywhere before the home-content service.
    this.provideContentTypeAudienceHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory.create());
    // Six inputs: the standard five plus the content-type audience interceptor, which sits before
    // the language interceptor in the argument list.
    this.provideApiServiceProvider2 = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideContentTypeAudienceHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // One database for all home-screen content; every DAO provider through the promoted-articles
    // DAO derives from this field.
    this.provideDataBaseProvider2 = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    // The home-content DAO and the spotlight DAO both come from database 2 and both feed the
    // home-screen repository.
    this.provideHomeContentDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideHomeContentDaoFactory.create(provideDataBaseProvider2));
    this.provideHomeScreenSpotlightContentDaoProvider = DoubleCheck.provider(HomeScreenContentModule_Companion_ProvideHomeScreenSpotlightContentDaoFactory.create(provideDataBaseProvider2));
    // The repository takes the shared service and two DAOs, so its line must follow both DAO
    // assignments.
    this.homeScreenContentRepositoryImplProvider = HomeScreenContentRepositoryImpl_Factory.create(provideApiServiceProvider2, provideHomeContentDaoProvider, provideHomeScreenSpotlightContentDaoProvider);
    this.bindHomeScreenContentRepositoryProvider = DoubleCheck.provider((Provider) homeScreenContentRepositoryImplProvider);
    // Posts, events, offers, universal content and promoted articles each repeat one pattern: a
    // DAO from database 2, an unscoped Impl factory over the shared service and that DAO, then a
    // cached wrapper.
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
    // Traits module service, database, DAO and repository, in the order their inputs require.
    this.provideApiServiceProvider3 = DoubleCheck.provider(TraitsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.provideDataBaseProvider3 = DoubleCheck.provider(TraitsModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider2 = DoubleCheck.provider(TraitsModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider3));
    this.utilityButtonsRepositoryImplProvider = UtilityButtonsRepositoryImpl_Factory.create(provideApiServiceProvider3, provideDaoProvider2);
    this.bindRepositoryProvider2 = DoubleCheck.provider((Provider) utilityButtonsRepositoryImplProvider);
    // Companies service. The auth header interceptor comes before the base URL interceptor in this
    // call; the factory's parameter order decides which argument is which.
    this.provideApiServiceProvider4 = DoubleCheck.provider(CompaniesModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideAuthHeaderInterceptorProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.provideDataBaseProvider4 = DoubleCheck.provider(CompaniesModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider3 = DoubleCheck.provider(CompaniesModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider4));
    this.companiesRepositoryImplProvider = CompaniesRepositoryImpl_Factory.create(provideApiServiceProvider4, provideDaoProvider3);
    this.bindRepositoryProvider3 = DoubleCheck.provider((Provider) companiesRepositoryImplProvider);
    // Four inputs. The farms service gets no base URL interceptor, so any base URL rewriting that
    // interceptor does is absent for it.
    this.provideApiServiceProvider5 = DoubleCheck.provider(FarmsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // FarmsRepositoryImpl takes only the service; it has no DAO or database.
    this.farmsRepositoryImplProvider = FarmsRepositoryImpl_Factory.create(provideApiServiceProvider5);
    this.bindRepositoryProvider4 = DoubleCheck.provider((Provider) farmsRepositoryImplProvider);
    // Amenities follows the standard recipe with its own database and DAO.
    this.provideApiServiceProvider6 = DoubleCheck.provider(AmenitiesModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.provideDataBaseProvider5 = DoubleCheck.provider(AmenitiesModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider4 = DoubleCheck.provider(AmenitiesModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider5));
    this.amenitiesRepositoryImplProvider = AmenitiesRepositoryImpl_Factory.create(provideApiServiceProvider6, provideDaoProvider4);
    this.bindRepositoryProvider5 = DoubleCheck.provider((Provider) amenitiesRepositoryImplProvider);
    // Not wrapped in DoubleCheck, and built without the auth header interceptor. Any reader of
    // this field gets a fresh AuthApiService per get().
    this.provideApiServiceProvider7 = AuthModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider);
    // Notification, payment, preferences, theme, wallet and RK storage databases and DAOs are
    // assigned here in one block. The auth repository two steps down needs them all.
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
    // Second DAO from the payment database (provideDataBaseProvider7), so both payment DAOs share
    // one database object.
    this.providePaymentCardsDaoProvider = DoubleCheck.provider(PaymentsModule_Companion_ProvidePaymentCardsDaoFactory.create(provideDataBaseProvider7));
    // Fourteen inputs: the Application, the auth service, preferences, the token provider, and ten
    // DAOs (buildings, notifications, payments, preferences, theme, user info, wallet, RK storage,
    // payment cards and utility buttons). The companies, amenities, localization and home-content
    // DAOs are not passed.
    this.authRepositoryImplProvider = AuthRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider7, provideSharedPreferencesProvider, bindTokenProvider, provideBuildingsDaoProvider, provideDaoProvider5, provideDaoProvider6, provideDaoProvider7, provideDaoProvider8, provideDaoProvider, provideDaoProvider9, provideDaoProvider10, providePaymentCardsDaoProvider, provideDaoProvider2);
    // The cached AuthRepository. Since this wrapper calls the unscoped factory once, one
    // AuthRepositoryImpl per component results.
    this.bindRepositoryProvider6 = DoubleCheck.provider((Provider) authRepositoryImplProvider);
    // Unscoped, and no auth header interceptor, same shape as the auth service.
    this.provideApiServiceProvider8 = ForgotPasswordModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider);
    this.forgotPasswordRepositoryImplProvider = ForgotPasswordRepositoryImpl_Factory.create(provideApiServiceProvider8);
    this.bindRepositoryProvider7 = DoubleCheck.provider((Provider) forgotPasswordRepositoryImplProvider);
    // Unscoped but, unlike the auth and forgot-password services, it receives the auth header
    // interceptor.
    this.provideApiServiceProvider9 = VerifyModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider);
    this.verifyRepositoryImplProvider = VerifyRepositoryImpl_Factory.create(provideApiServiceProvider9);
    this.bindRepositoryProvider8 = DoubleCheck.provider((Provider) verifyRepositoryImplProvider);
    // Cached, with no auth header interceptor.
    this.provideApiServiceProvider10 = DoubleCheck.provider(NotificationModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // Takes the Application, its service and the notifications DAO, which is the same DAO instance
    // the auth repository receives.
    this.notificationsRepositoryImplProvider = NotificationsRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider10, provideDaoProvider5);
    this.bindRepositoryProvider9 = DoubleCheck.provider((Provider) notificationsRepositoryImplProvider);
    this.provideApiServiceProvider11 = DoubleCheck.provider(PaymentsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // Takes three DAOs from two databases: the payment DAO and payment-cards DAO from the payment
    // database, and the user info DAO.
    this.paymentsRepositoryImplProvider = PaymentsRepositoryImpl_Factory.create(provideApiServiceProvider11, provideDaoProvider6, provideDaoProvider, providePaymentCardsDaoProvider);
    this.bindRepositoryProvider10 = DoubleCheck.provider((Provider) paymentsRepositoryImplProvider);
    // Cached, with no auth header interceptor, like the notifications service.
    this.provideApiServiceProvider12 = DoubleCheck.provider(PreferencesModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // Takes the Application, its service and the preferences DAO.
    this.preferencesRepositoryImplProvider = PreferencesRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider12, provideDaoProvider7);
    this.bindRepositoryProvider11 = DoubleCheck.provider((Provider) preferencesRepositoryImplProvider);
    this.provideApiServiceProvider13 = DoubleCheck.provider(BuildingsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // Takes two API services, its own and the user info service, plus the user info and buildings
    // DAOs. Both services must already be assigned.
    this.buildingsPublicRepositoryImplProvider = BuildingsPublicRepositoryImpl_Factory.create(provideApiServiceProvider13, provideDaoProvider, provideBuildingsDaoProvider, provideApiServiceProvider);
    this.bindRepositoryProvider12 = DoubleCheck.provider((Provider) buildingsPublicRepositoryImplProvider);
    this.provideApiServiceProvider14 = DoubleCheck.provider(ThemeModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    // Theme repository over its service and the theme DAO, which the auth repository also holds.
    this.themeRepositoryImplProvider = ThemeRepositoryImpl_Factory.create(provideApiServiceProvider14, provideDaoProvider8);
    this.bindRepositoryProvider13 = DoubleCheck.provider((Provider) themeRepositoryImplProvider);
    // Built from the Application alone, with no interceptor providers passed.
    this.provideApiServiceProvider15 = DoubleCheck.provider(LocalizationModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider));
    this.provideDataBaseProvider12 = DoubleCheck.provider(LocalizationModule_Companion_ProvideDataBaseFactory.create((Provider) applicationProvider));
    this.provideDaoProvider11 = DoubleCheck.provider(LocalizationModule_Companion_ProvideDaoFactory.create(provideDataBaseProvider12));
    this.localizationRepositoryImplProvider = LocalizationRepositoryImpl_Factory.create(provideApiServiceProvider15, provideDaoProvider11);
    // Cached localization repository. It must exist before the localized strings provider on the
    // following lines takes it.
    this.bindLocalizationRepositoryProvider = DoubleCheck.provider((Provider) localizationRepositoryImplProvider);
    // Takes the Application, the cached localization repository and preferences. Its wrapper is
    // the LocalizedStringsProvider that most presenters receive.
    this.localizedStringsProviderImplProvider = LocalizedStringsProviderImpl_Factory.create((Provider) applicationProvider, bindLocalizationRepositoryProvider, provideSharedPreferencesProvider);
    this.bindLocalizedStringsProvider = DoubleCheck.provider((Provider) localizedStringsProviderImplProvider);
    // Unscoped, with five inputs: the Application, the token provider and the user info, theme and
    // buildings repositories. Both the proxy service here and the proxy manager below take this
    // unscoped field, so each can get its own instance.
    this.miniAppProxyInfoProviderImplProvider = MiniAppProxyInfoProviderImpl_Factory.create((Provider) applicationProvider, bindTokenProvider, bindRepositoryProvider, bindRepositoryProvider13, bindRepositoryProvider12);
    // Cached proxy API service, built from the Application and the unscoped info provider.
    this.provideApiServiceProvider16 = DoubleCheck.provider(MiniAppProxyModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, (Provider) miniAppProxyInfoProviderImplProvider));
    this.miniAppProxyRepositoryImplProvider = MiniAppProxyRepositoryImpl_Factory.create(provideApiServiceProvider16);
    this.bindRepositoryProvider14 = DoubleCheck.provider((Provider) miniAppProxyRepositoryImplProvider);
    // Web identity follows the standard recipe. Its repository wrapper must exist before the
    // web-identify provider on the following lines.
    this.provideApiServiceProvider17 = DoubleCheck.provider(WebIdentityModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.webIdentityRepositoryImplProvider = WebIdentityRepositoryImpl_Factory.create(provideApiServiceProvider17);
    this.bindRepositoryProvider15 = DoubleCheck.provider((Provider) webIdentityRepositoryImplProvider);
    // Nine inputs, in this order: the Application, then the user info, buildings and theme
    // repositories, then preferences, then the web identity and companies repositories, the token
    // provider and the payments repository. All bind fields it names are assigned above.
    this.miniAppWebIdentifyProviderImplProvider = MiniAppWebIdentifyProviderImpl_Factory.create((Provider) applicationProvider, bindRepositoryProvider, bindRepositoryProvider12, bindRepositoryProvider13, provideSharedPreferencesProvider, bindRepositoryProvider15, bindRepositoryProvider3, bindTokenProvider, bindRepositoryProvider10);
    // Host info provider over the Application, preferences and the buildings and theme
    // repositories.
    this.miniAppHostInfoProviderImplProvider = MiniAppHostInfoProviderImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider, bindRepositoryProvider12, bindRepositoryProvider13);
    this.bindMiniAppHostInfoProvider = DoubleCheck.provider((Provider) miniAppHostInfoProviderImplProvider);
    // Combines the cached proxy repository, the unscoped info and web-identify providers, the
    // Application and the cached host info. It must come after all of them.
    this.miniAppProxyManagerImplProvider = MiniAppProxyManagerImpl_Factory.create(bindRepositoryProvider14, (Provider) miniAppProxyInfoProviderImplProvider, (Provider) miniAppWebIdentifyProviderImplProvider, (Provider) applicationProvider, bindMiniAppHostInfoProvider);
    this.bindProxyManagerProvider = DoubleCheck.provider((Provider) miniAppProxyManagerImplProvider);
    // Wallet follows the standard recipe with the wallet DAO assigned earlier.
    this.provideApiServiceProvider18 = DoubleCheck.provider(WalletModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.walletRepositoryImplProvider = WalletRepositoryImpl_Factory.create(provideApiServiceProvider18, provideDaoProvider9);
    this.bindRepositoryProvider16 = DoubleCheck.provider((Provider) walletRepositoryImplProvider);
    // MAC service follows the standard recipe. Its repository also takes the Application and
    // preferences.
    this.provideApiServiceProvider19 = DoubleCheck.provider(MACModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.mACRepositoryImplProvider = MACRepositoryImpl_Factory.create((Provider) applicationProvider, provideApiServiceProvider19, provideSharedPreferencesProvider);
    this.bindRepositoryProvider17 = DoubleCheck.provider((Provider) mACRepositoryImplProvider);
    // The auth header interceptor is passed before the base URL interceptor here, as in the
    // companies and office capacity calls.
    this.provideApiServiceProvider20 = DoubleCheck.provider(CommunityForumModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideAuthHeaderInterceptorProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.communityForumRepositoryImplProvider = CommunityForumRepositoryImpl_Factory.create(provideApiServiceProvider20);
    this.bindRepositoryProvider18 = DoubleCheck.provider((Provider) communityForumRepositoryImplProvider);
    // Built over the RK storage DAO only, with no API service.
    this.rKStorageRepositoryImplProvider = RKStorageRepositoryImpl_Factory.create(provideDaoProvider10);
    this.bindRepositoryProvider19 = DoubleCheck.provider((Provider) rKStorageRepositoryImplProvider);
    // Takes only the Application, with no service, DAO or preferences.
    this.openSourceLicensesRepositoryImplProvider = OpenSourceLicensesRepositoryImpl_Factory.create((Provider) applicationProvider);
    this.bindRepositoryProvider20 = DoubleCheck.provider((Provider) openSourceLicensesRepositoryImplProvider);
    // Built from the Application alone, like the localization service. Its repository adds
    // preferences.
    this.provideApiServiceProvider21 = DoubleCheck.provider(WhitelabelBaseUrlModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider));
    this.whitelabelBaseUrlRepositoryImplProvider = WhitelabelBaseUrlRepositoryImpl_Factory.create(provideApiServiceProvider21, provideSharedPreferencesProvider);
    this.bindRepositoryProvider21 = DoubleCheck.provider((Provider) whitelabelBaseUrlRepositoryImplProvider);
    // Network connection interceptor; it is assigned here because only the track service on the
    // following lines takes it.
    this.provideNetworkConnectionInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideNetworkConnectionInterceptorFactory.create((Provider) applicationProvider));
    // Six inputs: the standard five plus the network connection interceptor at the end.
    this.provideApiServiceProvider22 = DoubleCheck.provider(TrackModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider, provideNetworkConnectionInterceptorProvider));
    this.trackRepositoryImplProvider = TrackRepositoryImpl_Factory.create(provideApiServiceProvider22);
    this.bindRepositoryProvider22 = DoubleCheck.provider((Provider) trackRepositoryImplProvider);
    // Left unscoped, and the auth header interceptor comes before the base URL interceptor. Its
    // repository wrapper on the following lines is cached.
    this.provideApiServiceProvider23 = OfficeCapacityModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideAuthHeaderInterceptorProvider, provideBaseUrlInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider);
    this.officeCapacityRepositoryImplProvider = OfficeCapacityRepositoryImpl_Factory.create(provideApiServiceProvider23);
    this.bindRepositoryProvider23 = DoubleCheck.provider((Provider) officeCapacityRepositoryImplProvider);
    // Shuttle and update-blocker both follow the standard recipe with a service-only repository.
    this.provideApiServiceProvider24 = DoubleCheck.provider(ShuttleModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.shuttleRepositoryImplProvider = ShuttleRepositoryImpl_Factory.create(provideApiServiceProvider24);
    this.bindRepositoryProvider24 = DoubleCheck.provider((Provider) shuttleRepositoryImplProvider);
    this.provideApiServiceProvider25 = DoubleCheck.provider(UpdateBlockerModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.updateBlockerRepositoryImplProvider = UpdateBlockerRepositoryImpl_Factory.create(provideApiServiceProvider25);
    this.bindRepositoryProvider25 = DoubleCheck.provider((Provider) updateBlockerRepositoryImplProvider);
    // Four inputs and no language interceptor. The mobile-access service is then built from this
    // info provider alone.
    this.mobileAccessApiServiceInfoProviderImplProvider = MobileAccessApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider);
    // This cached service is the only input of every MobileAccessRepositoryImpl built in this
    // class.
    this.provideApiServiceProvider26 = DoubleCheck.provider(MobileAccessModule_Companion_ProvideApiServiceFactory.create((Provider) mobileAccessApiServiceInfoProviderImplProvider));
    // Stid info provider from the Application and preferences. The cached stid service after it
    // depends only on this provider.
    this.stidApiServiceInfoProviderImplProvider = StidApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider);
    this.provideApiServiceProvider27 = DoubleCheck.provider(StidModule_Companion_ProvideApiServiceFactory.create((Provider) stidApiServiceInfoProviderImplProvider));
    // The SSO service follows the standard recipe. SsoRepositoryImpl takes only the service.
    this.provideApiServiceProvider28 = DoubleCheck.provider(SsoModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider, provideLanguageParameterInterceptorProvider));
    this.ssoRepositoryImplProvider = SsoRepositoryImpl_Factory.create(provideApiServiceProvider28);
    this.bindRepositoryProvider26 = DoubleCheck.provider((Provider) ssoRepositoryImplProvider);
    // Fonts take the Application and preferences; colors take the Application only. Both are
    // cached through their bind wrappers.
    this.fontsProviderImplProvider = FontsProviderImpl_Factory.create((Provider) applicationProvider, provideSharedPreferencesProvider);
    this.bindFontsProvider = DoubleCheck.provider((Provider) fontsProviderImplProvider);
    this.colorsProviderImplProvider = ColorsProviderImpl_Factory.create((Provider) applicationProvider);
    this.bindColorsProvider = DoubleCheck.provider((Provider) colorsProviderImplProvider);
    // Created with no inputs, so its position in the constructor does not matter.
    this.bindEmbraceEventsListenerProvider = DoubleCheck.provider(EmbraceEventsListenerImpl_Factory.create());
    // Needs the track repository wrapper, so it must follow the track block above.
    this.provideTrackEventListenerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideTrackEventListenerFactory.create(bindRepositoryProvider22, provideSharedPreferencesProvider));
    // These four listeners and color provider take no inputs and are cached individually.
    this.bindForceDarklyListenerProvider = DoubleCheck.provider(ForceDarklyListenerImpl_Factory.create());
    this.bindAppboyListenerProvider = DoubleCheck.provider(AppboyListenerImpl_Factory.create());
    this.bindPendoListenerProvider = DoubleCheck.provider(PendoListenerImpl_Factory.create());
    this.bindPrimaryColorProvider = DoubleCheck.provider(PrimaryColorProviderImpl_Factory.create());
    // Built from the user info and buildings DAOs. Unlike the universal header interceptor, no API
    // service here receives it; only hqoBuildingHeaderInterceptorProvider() returns it.
    this.provideHqoBuildingHeaderInterceptorProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideHqoBuildingHeaderInterceptorFactory.create(provideDaoProvider, provideBuildingsDaoProvider));
    // Office info provider with four inputs and no language interceptor, then the office service,
    // repository and proxy manager, each depending on the line before.
    this.miniAppProxyOfficeApiServiceInfoProviderImplProvider = MiniAppProxyOfficeApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider);
    this.provideApiServiceProvider29 = DoubleCheck.provider(OfficeRequirementsModule_Companion_ProvideApiServiceFactory.create((Provider) applicationProvider, (Provider) miniAppProxyOfficeApiServiceInfoProviderImplProvider));
    this.officeRequestsRepositoryImplProvider = OfficeRequestsRepositoryImpl_Factory.create(provideApiServiceProvider29);
    this.bindRepositoryProvider27 = DoubleCheck.provider((Provider) officeRequestsRepositoryImplProvider);
    this.officeRequirementsProxyManagerImplProvider = OfficeRequirementsProxyManagerImpl_Factory.create(bindRepositoryProvider27);
    this.bindOfficeRequirementsProxyManagerProvider = DoubleCheck.provider((Provider) officeRequirementsProxyManagerImplProvider);
    // Four inputs: the Application, the token provider, preferences and the buildings public
    // repository.
    this.salesforceListenerImplProvider = SalesforceListenerImpl_Factory.create((Provider) applicationProvider, bindTokenProvider, provideSharedPreferencesProvider, bindRepositoryProvider12);
    this.bindSalesforceListenerProvider = DoubleCheck.provider((Provider) salesforceListenerImplProvider);
    // LocationManager from the Application, cached.
    this.provideLocationManagerProvider = DoubleCheck.provider(ApplicationModule_Companion_ProvideLocationManagerFactory.create((Provider) applicationProvider));
    // Organization info provider, service and repository chain; only the repository wrapper is
    // read outside this block.
    this.organizationApiServiceInfoProviderImplProvider = OrganizationApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider);
    this.provideApiServiceProvider30 = DoubleCheck.provider(OrganizationModule_Companion_ProvideApiServiceFactory.create((Provider) organizationApiServiceInfoProviderImplProvider));
    this.organizationRepositoryImplProvider = OrganizationRepositoryImpl_Factory.create(provideApiServiceProvider30);
    this.bindRepositoryProvider28 = DoubleCheck.provider((Provider) organizationRepositoryImplProvider);
    // Order-ahead info provider and cached service. No repository field follows, because the
    // static helper builds repositories on demand.
    this.orderAheadApiServiceInfoProviderImplProvider = OrderAheadApiServiceInfoProviderImpl_Factory.create((Provider) applicationProvider, provideBaseUrlInterceptorProvider, provideAuthHeaderInterceptorProvider, provideHqoUniversalHeaderInterceptorProvider);
    this.provideApiServiceProvider31 = DoubleCheck.provider(OrderAheadModule_Companion_ProvideApiServiceFactory.create((Provider) orderAheadApiServiceInfoProviderImplProvider));
  }

  // Static factories for instances built from this component's providers.
  public static DefaultBuildingProviderImpl _$$Nest$mdefaultBuildingProviderImpl(
      DaggerAppComponent component) {
    // Each call wraps the shared buildings public repository in a new DefaultBuildingProviderImpl.
    // A screen that needs it twice gets two wrappers over the same repository.
    return new DefaultBuildingProviderImpl(component.bindRepositoryProvider12.get());
  }

  public static DefaultBuildingUuidInfoProviderImpl _$$Nest$mdefaultBuildingUuidInfoProviderImpl(
      DaggerAppComponent component) {
    // New wrapper per call over the same cached buildings repository; zendeskCredentialsProvider()
    // builds one more of its own.
    return new DefaultBuildingUuidInfoProviderImpl(component.bindRepositoryProvider12.get());
  }

  public static DefaultModuleCustomizationsProviderImpl
      _$$Nest$mdefaultModuleCustomizationsProviderImpl(DaggerAppComponent component) {
    // Throws NullPointerException at once for a null component. The other helpers would fail on
    // the field access instead.
    Objects.requireNonNull(component);
    // Uses the stored Application field, not applicationProvider, so no Provider lookup is
    // involved.
    return new DefaultModuleCustomizationsProviderImpl(component.application);
  }

  public static MobileAccessRepositoryImpl _$$Nest$mmobileAccessRepositoryImpl(
      DaggerAppComponent component) {
    // Same construction as mobileAccessRepository(). Every call yields a separate repository
    // object sharing the one cached mobile-access service.
    return new MobileAccessRepositoryImpl(component.provideApiServiceProvider26.get());
  }

  public static OrderAheadRepositoryImpl _$$Nest$morderAheadRepositoryImpl(
      DaggerAppComponent component) {
    // There is no cached OrderAheadRepositoryImpl, so each of the eight order-ahead screens that
    // calls this gets its own repository over the shared service.
    return new OrderAheadRepositoryImpl(component.provideApiServiceProvider31.get());
  }

    /**
     * Entry point for building the component.
     */
    public static AppComponent.Builder builder() {
        // Each Builder produces an independent graph. Two components built from it hold separate
        // DoubleCheck caches and so separate databases, services and repositories.
        return new DaggerAppComponent.Builder();
    }

    @Override
    public Context context() {
        // Returns the Application itself as a Context, the same object on every call.
        return this.application;
    }

    @Override
    public EmbraceEventsListener embraceEventsListener() {
        // Same cached listener that the SDKs and presenters receive.
        return this.bindEmbraceEventsListenerProvider.get();
    }

    @Override
    public TrackEventListener trackEventListener() {
        return this.provideTrackEventListenerProvider.get();
    }

    @Override
    public DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider() {
        // Builds a new object per call, like the static helper, but reads this.application without
        // a null check on a component argument.
        return new DefaultModuleCustomizationsProviderImpl(this.application);
    }

    @Override
    public MiniAppProxyManager miniAppProxyManager() {
        // Same manager that miniAppWebSdk() wraps.
        return this.bindProxyManagerProvider.get();
    }

    @Override
    public LocalizedStringsProvider localizedStringsProvider() {
        return this.bindLocalizedStringsProvider.get();
    }

    @Override
    public AuthHeaderInterceptor authHeaderInterceptorProvider() {
        // The same interceptor instance that the API services were given.
        return this.provideAuthHeaderInterceptorProvider.get();
    }

    @Override
    public FontsProvider fontsProvider() {
        return this.bindFontsProvider.get();
    }

    @Override
    public ColorsProvider colorsProvider() {
        return this.bindColorsProvider.get();
    }

    @Override
    public LocalizationRepository localizationRepository() {
        return this.bindLocalizationRepositoryProvider.get();
    }

    @Override
    public GecinaIconsProvider gecinaIconsProvider() {
        // GecinaIconsProviderImpl takes no arguments and is built anew on each call; there is no
        // cached provider for it.
        return new GecinaIconsProviderImpl();
    }

    @Override
    public EventsRepository eventsRepository() {
        return this.bindEventsRepositoryProvider.get();
    }

    @Override
    public StidRepository stidRepository() {
        // A new StidRepositoryImpl per call. All of them share the single cached stid service.
        return new StidRepositoryImpl(this.provideApiServiceProvider27.get());
    }

    @Override
    public MobileAccessRepository mobileAccessRepository() {
        // New repository per call over the shared service, as in the static helper.
        return new MobileAccessRepositoryImpl(this.provideApiServiceProvider26.get());
    }

    @Override
    public AppboyListener appboyListener() {
        return this.bindAppboyListenerProvider.get();
    }

    @Override
    public PreferencesRepository preferencesRepository() {
        // Preferences repository, built from the Application, its service and the preferences DAO.
        return this.bindRepositoryProvider11.get();
    }

    @Override
    public PendoListener pendoListener() {
        return this.bindPendoListenerProvider.get();
    }

    @Override
    public ForceDarklyListener forceDarklyListener() {
        return this.bindForceDarklyListenerProvider.get();
    }

    @Override
    public RKStorageRepository rKStorageRepository() {
        // Repository over the RK storage DAO alone.
        return this.bindRepositoryProvider19.get();
    }

    @Override
    public SsoRepository ssoRepository() {
        return this.bindRepositoryProvider26.get();
    }

    @Override
    public PrimaryColorProvider primaryColorProvider() {
        return this.bindPrimaryColorProvider.get();
    }

    @Override
    public ShuttleRepository shuttleRepository() {
        return this.bindRepositoryProvider24.get();
    }

    @Override
    public UserInfoRepository userInfoRepository() {
        // The user info repository; the same object is also handed to the CloudMessagingService
        // and to the UserUuidInfoProviderImpl wrappers.
        return this.bindRepositoryProvider.get();
    }

    @Override
    public HqoBuildingHeaderInterceptor hqoBuildingHeaderInterceptorProvider() {
        // The only reader of this interceptor's provider in this class.
        return this.provideHqoBuildingHeaderInterceptorProvider.get();
    }

    @Override
    public WalletRepository walletRepository() {
        return this.bindRepositoryProvider16.get();
    }

    @Override
    public OfficeRequirementsProxyManager officeRequirementsProxyManager() {
        // Returns the cached manager built over the office requests repository.
        return this.bindOfficeRequirementsProxyManagerProvider.get();
    }

    @Override
    public MiniAppWebSDK miniAppWebSdk() {
        // Each call gives a new MiniAppWebSDKImpl. Every one wraps the same cached proxy manager,
        // so state held by the manager is common to them.
        return new MiniAppWebSDKImpl(this.bindProxyManagerProvider.get());
    }

    @Override
    public SharedPreferences sharedPreferences() {
        // DallanexSdk and MACManager read this same provider, so all three see whatever preferences
        // binding it supplies.
        return this.provideSharedPreferencesProvider.get();
    }

    /**
     * Exposes the DallanexSdk as its DallanexInterface type. Each call builds a new instance through
     * dallanexSdk2().
     */
    @Override
    public DallanexInterface dallanexSdk() {
        // Delegates to dallanexSdk2(), so callers get the concrete SDK typed as the interface.
        return this.dallanexSdk2();
    }

    @Override
    public TokenProvider tokenProvider() {
        // The token provider also read by the auth header interceptor, so both see the same token
        // state.
        return this.bindTokenProvider.get();
    }

    @Override
    public AmenitiesRepository amenitiesRepository() {
        return this.bindRepositoryProvider5.get();
    }

    @Override
    public CompaniesRepository companiesRepository() {
        return this.bindRepositoryProvider3.get();
    }

    @Override
    public PaymentsRepository paymentsRepository() {
        return this.bindRepositoryProvider10.get();
    }

    @Override
    public MACInterface macManager() {
        // Delegates to mACManager(), so each call yields a new manager with its own new
        // StidRepositoryImpl.
        return this.mACManager();
    }

    @Override
    public FarmsRepository farmRepository() {
        return this.bindRepositoryProvider4.get();
    }

    @Override
    public MACRepository macRepository() {
        // MAC repository over its service, the Application and preferences; separate from the
        // MACManager objects built on demand.
        return this.bindRepositoryProvider17.get();
    }

    @Override
    public PostsRepository postsRepository() {
        return this.bindPostsRepositoryProvider.get();
    }

    @Override
    public OpenSourceLicensesRepository openSourceLicensesRepository() {
        return this.bindRepositoryProvider20.get();
    }

    @Override
    public UniversalContentRepository universalContentRepository() {
        return this.bindUniversalContentRepositoryProvider.get();
    }

    @Override
    public VerifyRepository verifyRepository() {
        return this.bindRepositoryProvider8.get();
    }

    @Override
    public TrackRepository trackRepository() {
        return this.bindRepositoryProvider22.get();
    }

    @Override
    public PromotedArticleRepository promotedArticleRepository() {
        return this.bindPromotedArticleRepositoryProvider.get();
    }

    @Override
    public OfficeCapacityRepository officeCapacityRepository() {
        return this.bindRepositoryProvider23.get();
    }

    @Override
    public UtilityButtonsRepository traitsRepository() {
        // Accessor name says traits, but it returns the utility-buttons repository built in the
        // traits block.
        return this.bindRepositoryProvider2.get();
    }

    @Override
    public CommunityForumRepository communityForumRepository() {
        return this.bindRepositoryProvider18.get();
    }

    @Override
    public BuildingsPublicRepository buildingsPublicRepository() {
        // Same buildings repository that the default-building helpers and
        // zendeskCredentialsProvider() wrap.
        return this.bindRepositoryProvider12.get();
    }

    @Override
    public WhitelabelBaseUrlRepository whitelabelBaseUrlRepository() {
        return this.bindRepositoryProvider21.get();
    }

    @Override
    public WebIdentityRepository webIdentityRepository() {
        return this.bindRepositoryProvider15.get();
    }

    @Override
    public NotificationsRepository notificationsRepository() {
        return this.bindRepositoryProvider9.get();
    }

    @Override
    public ThemeRepository themeRepository() {
        return this.bindRepositoryProvider13.get();
    }

    @Override
    public ForgotPasswordRepository forgotPasswordRepository() {
        return this.bindRepositoryProvider7.get();
    }

    @Override
    public OffersRepository offersRepository() {
        return this.bindOffersRepositoryProvider.get();
    }

    @Override
    public UpdateBlockerRepository updateBlockerRepository() {
        return this.bindRepositoryProvider25.get();
    }

    @Override
    public AuthRepository authRepository() {
        // Returns the cached repository whose factory took the ten DAOs.
        return this.bindRepositoryProvider6.get();
    }

    @Override
    public HomeScreenContentRepository homeScreenContentRepository() {
        return this.bindHomeScreenContentRepositoryProvider.get();
    }

    @Override
    public SalesforceListener salesforceListener() {
        // Returns the cached listener that also goes into the ProxyMobileAccess presenter.
        return this.bindSalesforceListenerProvider.get();
    }

    /**
     * Creates a fresh DallanexSdk on every call from the Application, the shared preferences and the
     * two event listeners. Any state a caller keeps in one instance is not seen by another caller.
     */
    public final DallanexSdk dallanexSdk2() {
        // Four arguments: the raw Application field, then the cached preferences, event listener
        // and track listener. Three screens and dallanexSdk() call this, and each call makes a
        // separate SDK object.
        return new DallanexSdk(this.application, this.provideSharedPreferencesProvider.get(),
          this.bindEmbraceEventsListenerProvider.get(), this.provideTrackEventListenerProvider.get());
    }

    public final MACManager mACManager() {
        // Read once into a local, then passed as both the first and second constructor arguments.
        final Application application = this.application;
        // Each call builds a new MACManager and a new StidRepositoryImpl. The stid service,
        // preferences and listener inside them are the shared cached ones.
        return new MACManager(application, application, this.provideSharedPreferencesProvider.get(),
          new StidRepositoryImpl(this.provideApiServiceProvider27.get()),
          this.bindEmbraceEventsListenerProvider.get());
    }

    @Override
    public CardComponent.Factory cardComponent() {
        // Each factory accessor returns a new factory object bound to this component; the factory
        // itself only adds the per-subcomponent inputs.
        return new CardComponentFactory(this.appComponent);
    }

    @Override
    public LivesafeParentComponent.Factory livesafeParentComponent() {
        // Each factory accessor here has the same shape: a new factory per call that holds only
        // this root, passed as appComponent, which is this object.
        return new LivesafeParentComponentFactory(this.appComponent);
    }

    @Override
    public ReportIncidentComponent.Factory takeReportIncidentComponent() {
        return new ReportIncidentComponentFactory(this.appComponent);
    }

    @Override
    public ReportsComponent.Factory takeReportsComponent() {
        return new ReportsComponentFactory(this.appComponent);
    }

    @Override
    public TakeActionComponent.Factory takeActionComponent() {
        return new TakeActionComponentFactory(this.appComponent);
    }

    @Override
    public EmergencyOptionsComponent.Factory emergencyOptionsComponent() {
        return new EmergencyOptionsComponentFactory(this.appComponent);
    }

    @Override
    public OrderAheadParentComponent.Factory takeOrderAheadParentComponent() {
        // The order-ahead factories all feed screens whose presenters, except OrderAheadParent's,
        // take a fresh OrderAheadRepositoryImpl.
        return new OrderAheadParentComponentFactory(this.appComponent);
    }

    @Override
    public DeliveryComponent.Factory takeDeliveryComponent() {
        return new DeliveryComponentFactory(this.appComponent);
    }

    @Override
    public DeliveryDetailsComponent.Factory takeDeliveryDetailsComponent() {
        return new DeliveryDetailsComponentFactory(this.appComponent);
    }

    @Override
    public MainMenuComponent.Factory takeMainMenuComponent() {
        return new MainMenuComponentFactory(this.appComponent);
    }

    @Override
    public PickUpComponent.Factory takePickUpComponent() {
        return new PickUpComponentFactory(this.appComponent);
    }

    @Override
    public MenuComponent.Factory takeMenuComponent() {
        return new MenuComponentFactory(this.appComponent);
    }

    @Override
    public AddAddressDeliveryComponent.Factory takeAddAddressDeliveryComponent() {
        return new AddAddressDeliveryComponentFactory(this.appComponent);
    }

    @Override
    public CountryPickerComponent.Factory takeCountryPickerComponent() {
        return new CountryPickerComponentFactory(this.appComponent);
    }

    @Override
    public MenuItemComponent.Factory takeMenuItemComponent() {
        return new MenuItemComponentFactory(this.appComponent);
    }

    @Override
    public InPersonComponent.Factory takeInPersonComponent() {
        return new InPersonComponentFactory(this.appComponent);
    }

    @Override
    public SsoAuthComponent.Factory takeSsoAuthComponent() {
        return new SsoAuthComponentFactory(this.appComponent);
    }

    @Override
    public GenericaComponent.Factory genericaComponent() {
        // The Generica factory is the one whose components build their own cached providers
        // instead of only reading the root's.
        return new GenericaComponentFactory(this.appComponent);
    }

    @Override
    public NoConnectionDialogComponent.Factory noConnectionDialogComponent() {
        // The no-connection dialog, bottom sheet and country picker components do not go through
        // BaseFragment_MembersInjector.
        return new NoConnectionDialogComponentFactory(this.appComponent);
    }

    @Override
    public DialogBottomSheetComponent.Factory dialogBottomSheetComponent() {
        return new DialogBottomSheetComponentFactory(this.appComponent);
    }

    @Override
    public MobileAccessSwitchComponent.Factory mobileAccessSwitchComponent() {
        return new MobileAccessSwitchComponentFactory(this.appComponent);
    }

    @Override
    public MobileAccessParentComponent.Factory mobileAccessParentComponent() {
        return new MobileAccessParentComponentFactory(this.appComponent);
    }

    @Override
    public DallanexCardComponent.Factory dallanexCardComponent() {
        return new DallanexCardComponentFactory(this.appComponent);
    }

    @Override
    public DallanexPinComponent.Factory dallanexPinComponent() {
        return new DallanexPinComponentFactory(this.appComponent);
    }

    @Override
    public DallanexRegisterComponent.Factory dallanexRegisterComponent() {
        return new DallanexRegisterComponentFactory(this.appComponent);
    }

    @Override
    public ProxyMobileAccessComponent.Factory proxyComponent() {
        return new ProxyMobileAccessComponentFactory(this.appComponent);
    }

    @Override
    public RequestAccessComponent.Factory requestAccessComponent() {
        return new RequestAccessComponentFactory(this.appComponent);
    }

  @Override
  public ZendeskCredentialsProvider zendeskCredentialsProvider() {
    // Each call builds a new ZendeskCredentialsProviderImpl and a new
    // DefaultBuildingUuidInfoProviderImpl. The user info and buildings repositories inside them
    // are the cached ones.
    return new ZendeskCredentialsProviderImpl(application, bindRepositoryProvider.get(), new DefaultBuildingUuidInfoProviderImpl(bindRepositoryProvider12.get()));
  }

  @Override
  public void inject(HqoApplication hqoApplication) {
    // No Android injectors are bound, so the dispatching injector gets empty maps.
    DaggerApplication_MembersInjector.injectAndroidInjector(hqoApplication, DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
    // Sets the cached preferences after the dispatching injector. Both calls write separate
    // members, so their order has no effect on the result.
    HqoApplication_MembersInjector.injectSharedPreferences(hqoApplication, provideSharedPreferencesProvider.get());
  }

  @Override
  public void inject(CloudMessagingService cloudMessagingService) {
    // The messaging service gets the shared user info repository and the cached
    // NotificationManager; nothing here creates a new instance for it.
    CloudMessagingService_MembersInjector.injectUserInfoRepository(cloudMessagingService, bindRepositoryProvider.get());
    CloudMessagingService_MembersInjector.injectNotificationManager(cloudMessagingService, provideNotificationManagerProvider.get());
  }

  @Override
  public void inject(ArticleViewActivity activity) {
  }

  // Fills the confirmation bottom sheet with fonts and colors only; no presenter is built for it.
  public static final class DialogBottomSheetComponentImpl implements DialogBottomSheetComponent {
    public final DaggerAppComponent appComponent;

    /**
     * The dialog argument is not stored. inject works only on the instance passed to it.
     */
    public DialogBottomSheetComponentImpl(DaggerAppComponent appComponent, ConfirmationBottomSheetDialog dialog) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(ConfirmationBottomSheetDialog confirmationBottomSheetDialog) {
      // Fonts, then colors, both the shared cached instances.
      ConfirmationBottomSheetDialog_MembersInjector.injectFontsProvider(confirmationBottomSheetDialog, appComponent.bindFontsProvider.get());
      ConfirmationBottomSheetDialog_MembersInjector.injectColorsProvider(confirmationBottomSheetDialog, appComponent.bindColorsProvider.get());
    }
  }

  // Holds only the root reference; the fragment passed to the constructor is not kept, because
  // this screen has no router.
  public static final class DallanexCardComponentImpl implements DallanexCardComponent {
    public final DaggerAppComponent appComponent;

    public DallanexCardComponentImpl(DaggerAppComponent appComponent, DallanexCardFragment dallanexCardFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(DallanexCardFragment instance) {
      // Each inject builds a new DallanexSdk and a new DefaultBuildingUuidInfoProviderImpl. The
      // Application, localized strings, preferences and event listener passed alongside are
      // shared.
      BaseFragment_MembersInjector.injectPresenter(instance, new DallanexCardPresenter(appComponent.dallanexSdk2(), appComponent.application, appComponent.bindLocalizedStringsProvider.get(), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindEmbraceEventsListenerProvider.get(), DaggerAppComponent._$$Nest$mdefaultBuildingUuidInfoProviderImpl(appComponent)));
      // After the presenter, every BaseFragment screen in this class receives the same seven
      // shared members in the same order: darkly, appboy and pendo listeners, primary color,
      // preferences, fonts and colors.
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
    }
  }

  public static final class DallanexPinComponentImpl implements DallanexPinComponent {
    public final DaggerAppComponent appComponent;

    /**
     * The pin fragment is not kept; the presenter needs no router.
     */
    public DallanexPinComponentImpl(DaggerAppComponent appComponent, DallanexPinFragment dallanexPinFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(DallanexPinFragment instance) {
      // The pin presenter takes application first and the Dallanex SDK second, the opposite of the
      // card presenter.
      BaseFragment_MembersInjector.injectPresenter(instance, new DallanexPinPresenter(appComponent.application, appComponent.dallanexSdk2(), appComponent.bindLocalizedStringsProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
    }
  }

  public static final class DallanexRegisterComponentImpl implements DallanexRegisterComponent {
    public final DaggerAppComponent appComponent;

    /**
     * Fragment not stored, since the register presenter takes no router.
     */
    public DallanexRegisterComponentImpl(DaggerAppComponent appComponent, DallanexRegisterFragment dallanexRegisterFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(DallanexRegisterFragment instance) {
      // Takes only application, shared preferences and the Dallanex SDK, in that order.
      BaseFragment_MembersInjector.injectPresenter(instance, new DallanexRegisterPresenter(appComponent.application, appComponent.provideSharedPreferencesProvider.get(), appComponent.dallanexSdk2()));
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
    }
  }

  public static final class RequestAccessComponentImpl implements RequestAccessComponent {
    public final DaggerAppComponent appComponent;

    /**
     * Fragment not stored; the request-access presenter has no router.
     */
    public RequestAccessComponentImpl(DaggerAppComponent appComponent, RequestAccessFragment requestAccessFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(RequestAccessFragment instance) {
      // Five arguments: a fresh mobile-access repository and a fresh building-UUID provider from
      // the static helpers, then preferences, localized strings and the Application.
      BaseFragment_MembersInjector.injectPresenter(instance, new RequestAccessPresenter(DaggerAppComponent._$$Nest$mmobileAccessRepositoryImpl(appComponent), DaggerAppComponent._$$Nest$mdefaultBuildingUuidInfoProviderImpl(appComponent), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalizedStringsProvider.get(), appComponent.application));
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
    }
  }

  public static final class ProxyMobileAccessComponentImpl implements ProxyMobileAccessComponent {
    public final DaggerAppComponent appComponent;

    /**
     * Kept so inject can build the router from it. inject's own argument is used only as the
     * injection target.
     */
    public final ProxyMobileAccessFragment proxyMobileAccessFragment;

    public ProxyMobileAccessComponentImpl(DaggerAppComponent appComponent, ProxyMobileAccessFragment proxyMobileAccessFragmentParam) {
      this.appComponent = appComponent;
      this.proxyMobileAccessFragment = proxyMobileAccessFragmentParam;
    }

    @Override
    public void inject(ProxyMobileAccessFragment instance) {
      // Builds a new ProxySdkManager from the Application, preferences and event listener. It then
      // adds a fresh module-customizations provider, the Application, preferences again (the same
      // cached object), localized strings, a fresh building-UUID provider, the track and event
      // listeners, a router over the stored fragment, and the salesforce listener binding.
      BaseFragment_MembersInjector.injectPresenter(instance, new ProxyMobileAccessPresenter(new ProxySdkManager(appComponent.application, appComponent.provideSharedPreferencesProvider.get(), appComponent.bindEmbraceEventsListenerProvider.get()), DaggerAppComponent._$$Nest$mdefaultModuleCustomizationsProviderImpl(appComponent), appComponent.application, appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalizedStringsProvider.get(), DaggerAppComponent._$$Nest$mdefaultBuildingUuidInfoProviderImpl(appComponent), appComponent.provideTrackEventListenerProvider.get(), appComponent.bindEmbraceEventsListenerProvider.get(), new ProxyMobileAccessRouter(proxyMobileAccessFragment), appComponent.bindSalesforceListenerProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
    }
  }

  public static final class SsoAuthComponentImpl implements SsoAuthComponent {
    public final DaggerAppComponent appComponent;

    /**
     * Stored for the router; inject does not read it from its parameter.
     */
    public final SsoAuthFragment ssoAuthFragment;

    public SsoAuthComponentImpl(DaggerAppComponent appComponent, SsoAuthFragment ssoAuthFragmentParam) {
      this.appComponent = appComponent;
      this.ssoAuthFragment = ssoAuthFragmentParam;
    }

    @Override
    public void inject(SsoAuthFragment instance) {
      // Three arguments: the Application, preferences and a new SsoAuthRouter over the stored
      // fragment. No repository is involved.
      BaseFragment_MembersInjector.injectPresenter(instance, new SsoAuthPresenter(appComponent.application, appComponent.provideSharedPreferencesProvider.get(), new SsoAuthRouter(ssoAuthFragment)));
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
    }
  }

  public static final class InPersonComponentImpl implements InPersonComponent {
    public final DaggerAppComponent appComponent;

    /**
     * Stored at construction for the router built in inject.
     */
    public final InPersonFragment inPersonFragment;

    public InPersonComponentImpl(DaggerAppComponent appComponent, InPersonFragment inPersonFragmentParam) {
      this.appComponent = appComponent;
      this.inPersonFragment = inPersonFragmentParam;
    }

    @Override
    public void inject(InPersonFragment instance) {
      // Order of arguments: router, event listener, a fresh order-ahead repository, localized
      // strings. MenuItem swaps the listener and repository positions.
      BaseFragment_MembersInjector.injectPresenter(instance, new InPersonPresenter(new InPersonRouter(inPersonFragment), appComponent.bindEmbraceEventsListenerProvider.get(), DaggerAppComponent._$$Nest$morderAheadRepositoryImpl(appComponent), appComponent.bindLocalizedStringsProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
    }
  }

  public static final class MenuItemComponentImpl implements MenuItemComponent {
    public final DaggerAppComponent appComponent;

    /**
     * Router source for inject.
     */
    public final MenuItemFragment menuItemFragment;

    public MenuItemComponentImpl(DaggerAppComponent appComponent, MenuItemFragment menuItemFragmentParam) {
      this.appComponent = appComponent;
      this.menuItemFragment = menuItemFragmentParam;
    }

    @Override
    public void inject(MenuItemFragment instance) {
      // Router first, then a fresh order-ahead repository, event listener and localized strings.
      BaseFragment_MembersInjector.injectPresenter(instance, new MenuItemPresenter(new MenuItemRouter(menuItemFragment), DaggerAppComponent._$$Nest$morderAheadRepositoryImpl(appComponent), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.bindLocalizedStringsProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
    }
  }

    // Fills a bottom sheet through its own CountryPickerBottomSheet_MembersInjector, which takes
    // only presenter, fonts and colors.
    public static final class CountryPickerComponentImpl implements CountryPickerComponent {
        public final DaggerAppComponent appComponent;

        /**
         * The bottom sheet is not stored, because this presenter takes no router.
         */
        public CountryPickerComponentImpl(
                DaggerAppComponent daggerAppComponent,
                CountryPickerBottomSheet countryPickerBottomSheet) {
            this.appComponent = daggerAppComponent;
        }

        @Override
        public void inject(CountryPickerBottomSheet countryPickerBottomSheet) {
            // The presenter gets only a fresh OrderAheadRepositoryImpl, so each inject makes a new
            // repository and presenter.
            CountryPickerBottomSheet_MembersInjector.injectPresenter(countryPickerBottomSheet, new CountryPickerPresenter(DaggerAppComponent._$$Nest$morderAheadRepositoryImpl(this.appComponent)));
            CountryPickerBottomSheet_MembersInjector.injectFontsProvider(countryPickerBottomSheet, this.appComponent.bindFontsProvider.get());
            CountryPickerBottomSheet_MembersInjector.injectColorsProvider(countryPickerBottomSheet, this.appComponent.bindColorsProvider.get());
        }
    }

    public static final class AddAddressDeliveryComponentImpl implements AddAddressDeliveryComponent {
        public final DaggerAppComponent appComponent;
        /**
         * Stored so inject can build the router over the constructor's fragment.
         */
        public final AddAddressDeliveryFragment fragment;

        public AddAddressDeliveryComponentImpl(
                DaggerAppComponent daggerAppComponent,
                AddAddressDeliveryFragment addAddressDeliveryFragment) {
            this.appComponent = daggerAppComponent;
            this.fragment = addAddressDeliveryFragment;
        }

        @Override
        public void inject(AddAddressDeliveryFragment addAddressDeliveryFragment) {
            // Five arguments. The UserUuidInfoProviderImpl is new per inject but wraps the shared
            // user info repository; the order-ahead repository is also new.
            BaseFragment_MembersInjector.injectPresenter(addAddressDeliveryFragment, new AddAddressDeliveryPresenter(
                    new AddAddressDeliveryRouter(this.fragment),
                    DaggerAppComponent._$$Nest$morderAheadRepositoryImpl(this.appComponent),
                    this.appComponent.bindLocalizedStringsProvider.get(),
                    new UserUuidInfoProviderImpl(this.appComponent.bindRepositoryProvider.get()),
                    this.appComponent.bindEmbraceEventsListenerProvider.get()));
            BaseFragment_MembersInjector.injectDarklyListener(addAddressDeliveryFragment, this.appComponent.bindForceDarklyListenerProvider.get());
            BaseFragment_MembersInjector.injectAppboyListener(addAddressDeliveryFragment, this.appComponent.bindAppboyListenerProvider.get());
            BaseFragment_MembersInjector.injectPendoListener(addAddressDeliveryFragment, this.appComponent.bindPendoListenerProvider.get());
            BaseFragment_MembersInjector.injectPrimaryColorProvider(addAddressDeliveryFragment, this.appComponent.bindPrimaryColorProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(addAddressDeliveryFragment, this.appComponent.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectFontsProvider(addAddressDeliveryFragment, this.appComponent.bindFontsProvider.get());
            BaseFragment_MembersInjector.injectColorsProvider(addAddressDeliveryFragment, this.appComponent.bindColorsProvider.get());
        }
    }

    public static final class MenuComponentImpl implements MenuComponent {
        public final DaggerAppComponent appComponent;
        /**
         * Router source for inject.
         */
        public final MenuFragment fragment;

        public MenuComponentImpl(
                DaggerAppComponent daggerAppComponent,
                MenuFragment menuFragment) {
            this.appComponent = daggerAppComponent;
            this.fragment = menuFragment;
        }

        @Override
        public void inject(MenuFragment menuFragment) {
            // Five arguments. This is one of the order-ahead presenters that also receives the
            // track event listener.
            BaseFragment_MembersInjector.injectPresenter(menuFragment, new MenuPresenter(
                    new MenuRouter(this.fragment),
                    DaggerAppComponent._$$Nest$morderAheadRepositoryImpl(this.appComponent),
                    this.appComponent.bindEmbraceEventsListenerProvider.get(),
                    this.appComponent.bindLocalizedStringsProvider.get(),
                    this.appComponent.provideTrackEventListenerProvider.get()));
            BaseFragment_MembersInjector.injectDarklyListener(menuFragment, this.appComponent.bindForceDarklyListenerProvider.get());
            BaseFragment_MembersInjector.injectAppboyListener(menuFragment, this.appComponent.bindAppboyListenerProvider.get());
            BaseFragment_MembersInjector.injectPendoListener(menuFragment, this.appComponent.bindPendoListenerProvider.get());
            BaseFragment_MembersInjector.injectPrimaryColorProvider(menuFragment, this.appComponent.bindPrimaryColorProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(menuFragment, this.appComponent.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectFontsProvider(menuFragment, this.appComponent.bindFontsProvider.get());
            BaseFragment_MembersInjector.injectColorsProvider(menuFragment, this.appComponent.bindColorsProvider.get());
        }
    }

    public static final class PickUpComponentImpl implements PickUpComponent {
        public final DaggerAppComponent appComponent;
        /**
         * Router source for inject.
         */
        public final PickUpFragment fragment;

        public PickUpComponentImpl(
                DaggerAppComponent daggerAppComponent,
                PickUpFragment pickUpFragment) {
            this.appComponent = daggerAppComponent;
            this.fragment = pickUpFragment;
        }

        @Override
        public void inject(PickUpFragment pickUpFragment) {
            // Same four inputs as InPerson, in the same order: router, event listener, repository,
            // localized strings.
            BaseFragment_MembersInjector.injectPresenter(pickUpFragment, new PickUpPresenter(
                    new PickUpRouter(this.fragment),
                    this.appComponent.bindEmbraceEventsListenerProvider.get(),
                    DaggerAppComponent._$$Nest$morderAheadRepositoryImpl(this.appComponent),
                    this.appComponent.bindLocalizedStringsProvider.get()));
            BaseFragment_MembersInjector.injectDarklyListener(pickUpFragment, this.appComponent.bindForceDarklyListenerProvider.get());
            BaseFragment_MembersInjector.injectAppboyListener(pickUpFragment, this.appComponent.bindAppboyListenerProvider.get());
            BaseFragment_MembersInjector.injectPendoListener(pickUpFragment, this.appComponent.bindPendoListenerProvider.get());
            BaseFragment_MembersInjector.injectPrimaryColorProvider(pickUpFragment, this.appComponent.bindPrimaryColorProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(pickUpFragment, this.appComponent.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectFontsProvider(pickUpFragment, this.appComponent.bindFontsProvider.get());
            BaseFragment_MembersInjector.injectColorsProvider(pickUpFragment, this.appComponent.bindColorsProvider.get());
        }
    }

    public static final class MainMenuComponentImpl implements MainMenuComponent {
        public final DaggerAppComponent appComponent;
        /**
         * Router source for inject.
         */
        public final MainMenuFragment fragment;

        public MainMenuComponentImpl(
                DaggerAppComponent daggerAppComponent,
                MainMenuFragment mainMenuFragment) {
            this.appComponent = daggerAppComponent;
            this.fragment = mainMenuFragment;
        }

        @Override
        public void inject(MainMenuFragment mainMenuFragment) {
            // Seven arguments, including a fresh DefaultBuildingProviderImpl from the static
            // helper. A new order-ahead repository is also built per inject.
            BaseFragment_MembersInjector.injectPresenter(mainMenuFragment, new MainMenuPresenter(
                    new MainMenuRouter(this.fragment),
                    DaggerAppComponent._$$Nest$morderAheadRepositoryImpl(this.appComponent),
                    this.appComponent.bindEmbraceEventsListenerProvider.get(),
                    this.appComponent.bindLocalizedStringsProvider.get(),
                    DaggerAppComponent._$$Nest$mdefaultBuildingProviderImpl(this.appComponent),
                    this.appComponent.provideSharedPreferencesProvider.get(),
                    this.appComponent.provideTrackEventListenerProvider.get()));
            BaseFragment_MembersInjector.injectDarklyListener(mainMenuFragment, this.appComponent.bindForceDarklyListenerProvider.get());
            BaseFragment_MembersInjector.injectAppboyListener(mainMenuFragment, this.appComponent.bindAppboyListenerProvider.get());
            BaseFragment_MembersInjector.injectPendoListener(mainMenuFragment, this.appComponent.bindPendoListenerProvider.get());
            BaseFragment_MembersInjector.injectPrimaryColorProvider(mainMenuFragment, this.appComponent.bindPrimaryColorProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(mainMenuFragment, this.appComponent.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectFontsProvider(mainMenuFragment, this.appComponent.bindFontsProvider.get());
            BaseFragment_MembersInjector.injectColorsProvider(mainMenuFragment, this.appComponent.bindColorsProvider.get());
        }
    }

    public static final class DeliveryDetailsComponentImpl implements DeliveryDetailsComponent {
        public final DaggerAppComponent appComponent;
        /**
         * Router source for inject.
         */
        public final DeliveryDetailsFragment fragment;

        public DeliveryDetailsComponentImpl(
                DaggerAppComponent daggerAppComponent,
                DeliveryDetailsFragment deliveryDetailsFragment) {
            this.appComponent = daggerAppComponent;
            this.fragment = deliveryDetailsFragment;
        }

        @Override
        public void inject(DeliveryDetailsFragment deliveryDetailsFragment) {
            // Seven arguments: router, a fresh repository, a fresh default-building provider, a
            // new UserUuidInfoProviderImpl over the shared user info repository, localized
            // strings, event listener and preferences.
            BaseFragment_MembersInjector.injectPresenter(deliveryDetailsFragment, new DeliveryDetailsPresenter(
                    new DeliveryDetailsRouter(this.fragment),
                    DaggerAppComponent._$$Nest$morderAheadRepositoryImpl(this.appComponent),
                    DaggerAppComponent._$$Nest$mdefaultBuildingProviderImpl(this.appComponent),
                    new UserUuidInfoProviderImpl(this.appComponent.bindRepositoryProvider.get()),
                    this.appComponent.bindLocalizedStringsProvider.get(),
                    this.appComponent.bindEmbraceEventsListenerProvider.get(),
                    this.appComponent.provideSharedPreferencesProvider.get()));
            BaseFragment_MembersInjector.injectDarklyListener(deliveryDetailsFragment, this.appComponent.bindForceDarklyListenerProvider.get());
            BaseFragment_MembersInjector.injectAppboyListener(deliveryDetailsFragment, this.appComponent.bindAppboyListenerProvider.get());
            BaseFragment_MembersInjector.injectPendoListener(deliveryDetailsFragment, this.appComponent.bindPendoListenerProvider.get());
            BaseFragment_MembersInjector.injectPrimaryColorProvider(deliveryDetailsFragment, this.appComponent.bindPrimaryColorProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(deliveryDetailsFragment, this.appComponent.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectFontsProvider(deliveryDetailsFragment, this.appComponent.bindFontsProvider.get());
            BaseFragment_MembersInjector.injectColorsProvider(deliveryDetailsFragment, this.appComponent.bindColorsProvider.get());
        }
    }

    public static final class DeliveryComponentImpl implements DeliveryComponent {
        public final DaggerAppComponent appComponent;
        /**
         * Router source for inject.
         */
        public final DeliveryFragment fragment;

        public DeliveryComponentImpl(
                DaggerAppComponent daggerAppComponent,
                DeliveryFragment deliveryFragment) {
            this.appComponent = daggerAppComponent;
            this.fragment = deliveryFragment;
        }

        @Override
        public void inject(DeliveryFragment deliveryFragment) {
            // Six arguments; the event listener comes second here, before the repository, unlike
            // Menu and MainMenu.
            BaseFragment_MembersInjector.injectPresenter(deliveryFragment, new DeliveryPresenter(
                    new DeliveryRouter(this.fragment),
                    this.appComponent.bindEmbraceEventsListenerProvider.get(),
                    DaggerAppComponent._$$Nest$morderAheadRepositoryImpl(this.appComponent),
                    DaggerAppComponent._$$Nest$mdefaultBuildingProviderImpl(this.appComponent),
                    this.appComponent.bindLocalizedStringsProvider.get(),
                    this.appComponent.provideSharedPreferencesProvider.get()));
            BaseFragment_MembersInjector.injectDarklyListener(deliveryFragment, this.appComponent.bindForceDarklyListenerProvider.get());
            BaseFragment_MembersInjector.injectAppboyListener(deliveryFragment, this.appComponent.bindAppboyListenerProvider.get());
            BaseFragment_MembersInjector.injectPendoListener(deliveryFragment, this.appComponent.bindPendoListenerProvider.get());
            BaseFragment_MembersInjector.injectPrimaryColorProvider(deliveryFragment, this.appComponent.bindPrimaryColorProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(deliveryFragment, this.appComponent.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectFontsProvider(deliveryFragment, this.appComponent.bindFontsProvider.get());
            BaseFragment_MembersInjector.injectColorsProvider(deliveryFragment, this.appComponent.bindColorsProvider.get());
        }
    }

    public static final class OrderAheadParentComponentImpl implements OrderAheadParentComponent {
        public final DaggerAppComponent appComponent;
        /**
         * Router source for inject.
         */
        public final OrderAheadParentFragment fragment;

        public OrderAheadParentComponentImpl(
                DaggerAppComponent daggerAppComponent,
                OrderAheadParentFragment orderAheadParentFragment) {
            this.appComponent = daggerAppComponent;
            this.fragment = orderAheadParentFragment;
        }

        @Override
        public void inject(OrderAheadParentFragment orderAheadParentFragment) {
            // The one order-ahead presenter here that takes no order-ahead repository. It receives
            // the Application, router, a fresh building-UUID provider and localized strings.
            BaseFragment_MembersInjector.injectPresenter(orderAheadParentFragment, new OrderAheadParentPresenter(
                    this.appComponent.application,
                    new OrderAheadParentRouter(this.fragment),
                    DaggerAppComponent._$$Nest$mdefaultBuildingUuidInfoProviderImpl(this.appComponent),
                    this.appComponent.bindLocalizedStringsProvider.get()));
            BaseFragment_MembersInjector.injectDarklyListener(orderAheadParentFragment, this.appComponent.bindForceDarklyListenerProvider.get());
            BaseFragment_MembersInjector.injectAppboyListener(orderAheadParentFragment, this.appComponent.bindAppboyListenerProvider.get());
            BaseFragment_MembersInjector.injectPendoListener(orderAheadParentFragment, this.appComponent.bindPendoListenerProvider.get());
            BaseFragment_MembersInjector.injectPrimaryColorProvider(orderAheadParentFragment, this.appComponent.bindPrimaryColorProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(orderAheadParentFragment, this.appComponent.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectFontsProvider(orderAheadParentFragment, this.appComponent.bindFontsProvider.get());
            BaseFragment_MembersInjector.injectColorsProvider(orderAheadParentFragment, this.appComponent.bindColorsProvider.get());
        }
    }

    public static final class EmergencyOptionsComponentImpl implements EmergencyOptionsComponent {
        public final DaggerAppComponent appComponent;

        /**
         * The fragment is not stored; this presenter needs no router.
         */
        public EmergencyOptionsComponentImpl(
                DaggerAppComponent daggerAppComponent,
                EmergencyOptionsFragment emergencyOptionsFragment) {
            this.appComponent = daggerAppComponent;
        }

        @Override
        public void inject(EmergencyOptionsFragment emergencyOptionsFragment) {
            // Three arguments: the Application, the event listener and localized strings.
            BaseFragment_MembersInjector.injectPresenter(emergencyOptionsFragment, new EmergencyOptionsPresenter(
                    this.appComponent.application,
                    this.appComponent.bindEmbraceEventsListenerProvider.get(),
                    this.appComponent.bindLocalizedStringsProvider.get()));
            BaseFragment_MembersInjector.injectDarklyListener(emergencyOptionsFragment, this.appComponent.bindForceDarklyListenerProvider.get());
            BaseFragment_MembersInjector.injectAppboyListener(emergencyOptionsFragment, this.appComponent.bindAppboyListenerProvider.get());
            BaseFragment_MembersInjector.injectPendoListener(emergencyOptionsFragment, this.appComponent.bindPendoListenerProvider.get());
            BaseFragment_MembersInjector.injectPrimaryColorProvider(emergencyOptionsFragment, this.appComponent.bindPrimaryColorProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(emergencyOptionsFragment, this.appComponent.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectFontsProvider(emergencyOptionsFragment, this.appComponent.bindFontsProvider.get());
            BaseFragment_MembersInjector.injectColorsProvider(emergencyOptionsFragment, this.appComponent.bindColorsProvider.get());
        }
    }

    public static final class ReportIncidentComponentImpl implements ReportIncidentComponent {
        public final DaggerAppComponent appComponent;
        /**
         * Kept for the router built in inject.
         */
        public final ReportIncidentFragment fragment;

        public ReportIncidentComponentImpl(
                DaggerAppComponent daggerAppComponent,
                ReportIncidentFragment reportIncidentFragment) {
            this.appComponent = daggerAppComponent;
            this.fragment = reportIncidentFragment;
        }

        @Override
        public void inject(ReportIncidentFragment reportIncidentFragment) {
            // The router is built from the fragment captured in the constructor (fragment), not from
            // the instance passed to inject. If the two differ, navigation goes through the
            // constructor's fragment. A new presenter and router are made on every inject call.
            // ReportIncidentPresenter takes the Application as its last argument. OrderAheadParent
            // and EmergencyOptions take it first.
            BaseFragment_MembersInjector.injectPresenter(reportIncidentFragment, new ReportIncidentPresenter(
                    new ReportIncidentRouter(this.fragment),
                    this.appComponent.bindEmbraceEventsListenerProvider.get(),
                    this.appComponent.bindLocalizedStringsProvider.get(),
                    this.appComponent.application));
            BaseFragment_MembersInjector.injectDarklyListener(reportIncidentFragment, this.appComponent.bindForceDarklyListenerProvider.get());
            BaseFragment_MembersInjector.injectAppboyListener(reportIncidentFragment, this.appComponent.bindAppboyListenerProvider.get());
            BaseFragment_MembersInjector.injectPendoListener(reportIncidentFragment, this.appComponent.bindPendoListenerProvider.get());
            BaseFragment_MembersInjector.injectPrimaryColorProvider(reportIncidentFragment, this.appComponent.bindPrimaryColorProvider.get());
            BaseFragment_MembersInjector.injectSharedPreferences(reportIncidentFragment, this.appComponent.provideSharedPreferencesProvider.get());
            BaseFragment_MembersInjector.injectFontsProvider(reportIncidentFragment, this.appComponent.bindFontsProvider.get());
            BaseFragment_MembersInjector.injectColorsProvider(reportIncidentFragment, this.appComponent.bindColorsProvider.get());
        }
    }

  // The constructor's fragment is kept in arg0 for the router.
  public static final class LivesafeParentComponentImpl implements LivesafeParentComponent {
    public final DaggerAppComponent appComponent;

    public final LivesafeParentFragment arg0;

    public LivesafeParentComponentImpl(DaggerAppComponent appComponent,
        LivesafeParentFragment livesafeParentFragment) {
      this.appComponent = appComponent;
      this.arg0 = livesafeParentFragment;
    }

    @Override
    public void inject(LivesafeParentFragment instance) {
      // Six arguments. LivesafeKeysProviderImpl takes no arguments and is built new per inject;
      // the organization repository is the cached bindRepositoryProvider28.
      BaseFragment_MembersInjector.injectPresenter(instance, new LivesafeParentPresenter(appComponent.application, new LivesafeParentRouter(arg0), DaggerAppComponent._$$Nest$mdefaultBuildingUuidInfoProviderImpl(appComponent), appComponent.bindRepositoryProvider28.get(), appComponent.bindLocalizedStringsProvider.get(), new LivesafeKeysProviderImpl()));
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
    }
  }

  public static final class TakeActionComponentImpl implements TakeActionComponent {
    public final DaggerAppComponent appComponent;

    /**
     * Router source, stored as arg0.
     */
    public final TakeActionFragment arg0;

    public TakeActionComponentImpl(DaggerAppComponent appComponent,
        TakeActionFragment takeActionFragment) {
      this.appComponent = appComponent;
      this.arg0 = takeActionFragment;
    }

    @Override
    public void inject(TakeActionFragment instance) {
      // Router, a fresh module-customizations provider, the Application and localized strings, in
      // that order.
      BaseFragment_MembersInjector.injectPresenter(instance, new TakeActionPresenter(new TakeActionRouter(arg0), DaggerAppComponent._$$Nest$mdefaultModuleCustomizationsProviderImpl(appComponent), appComponent.application, appComponent.bindLocalizedStringsProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
    }
  }

  public static final class ReportsComponentImpl implements ReportsComponent {
    public final DaggerAppComponent appComponent;

    /**
     * Router source, stored as arg0.
     */
    public final ReportsFragment arg0;

    public ReportsComponentImpl(DaggerAppComponent appComponent, ReportsFragment reportsFragment) {
      this.appComponent = appComponent;
      this.arg0 = reportsFragment;
    }

    @Override
    public void inject(ReportsFragment instance) {
      // The presenter takes only a router over the stored fragment, no repository or strings.
      BaseFragment_MembersInjector.injectPresenter(instance, new ReportsPresenter(new ReportsRouter(arg0)));
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
    }
  }

  public static final class MobileAccessParentComponentImpl implements MobileAccessParentComponent {
    public final DaggerAppComponent appComponent;

    /**
     * The fragment is not stored; the presenter needs no router.
     */
    public MobileAccessParentComponentImpl(DaggerAppComponent appComponent,
        MobileAccessParentFragment mobileAccessParentFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(MobileAccessParentFragment instance) {
      // Ten arguments. mACManager() builds a new manager and stid repository per inject, and the
      // mobile-access repository, building-UUID provider and ContactUsFlowListenerImpl are new as
      // well. The listeners, LocationManager, strings and preferences are shared.
      BaseFragment_MembersInjector.injectPresenter(instance, new MobileAccessParentPresenter(appComponent.mACManager(), DaggerAppComponent._$$Nest$mmobileAccessRepositoryImpl(appComponent), DaggerAppComponent._$$Nest$mdefaultBuildingUuidInfoProviderImpl(appComponent), new ContactUsFlowListenerImpl(appComponent.application), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.provideLocationManagerProvider.get(), appComponent.bindLocalizedStringsProvider.get(), appComponent.provideTrackEventListenerProvider.get(), appComponent.provideSharedPreferencesProvider.get(), appComponent.application));
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
    }
  }

  public static final class MobileAccessSwitchComponentImpl implements MobileAccessSwitchComponent {
    public final DaggerAppComponent appComponent;

    /**
     * The fragment is not kept, since the presenter takes only localized strings.
     */
    public MobileAccessSwitchComponentImpl(DaggerAppComponent appComponent,
        MobileAccessSwitchFragment mobileAccessSwitchFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(MobileAccessSwitchFragment instance) {
      // Only dependency: the shared LocalizedStringsProvider.
      BaseFragment_MembersInjector.injectPresenter(instance, new MobileAccessSwitchPresenter(appComponent.bindLocalizedStringsProvider.get()));
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
    }
  }

  public static final class CardComponentImpl implements CardComponent {
    public final DaggerAppComponent appComponent;

    /**
     * The card fragment is not stored.
     */
    public CardComponentImpl(DaggerAppComponent appComponent, CardFragment cardFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CardFragment instance) {
      // Ten arguments. The manager, mobile-access repository, building-UUID provider and
      // module-customizations provider are all new per inject; the event and track listeners,
      // preferences, strings and LocationManager are shared.
      BaseFragment_MembersInjector.injectPresenter(instance, new CardPresenter(appComponent.mACManager(), appComponent.application, DaggerAppComponent._$$Nest$mmobileAccessRepositoryImpl(appComponent), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalizedStringsProvider.get(), DaggerAppComponent._$$Nest$mdefaultBuildingUuidInfoProviderImpl(appComponent), appComponent.provideTrackEventListenerProvider.get(), appComponent.provideLocationManagerProvider.get(), DaggerAppComponent._$$Nest$mdefaultModuleCustomizationsProviderImpl(appComponent)));
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
    }
  }

  // Fills the no-connection dialog with a presenter and fonts only, with no colors.
  public static final class NoConnectionDialogComponentImpl implements NoConnectionDialogComponent {
    public final DaggerAppComponent appComponent;

    public NoConnectionDialogComponentImpl(DaggerAppComponent appComponent,
        NoConnectionDialogFragment noConnectionDialogFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NoConnectionDialogFragment instance) {
      // The presenter depends on the localized strings alone and is new per inject.
      NoConnectionDialogFragment_MembersInjector.injectPresenter(instance, new NoConnectionDialogPresenter(appComponent.bindLocalizedStringsProvider.get()));
      NoConnectionDialogFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
    }
  }

  // Unlike the other screen components, this one builds cached providers of its own. The Generica
  // service, repository and presenter live as long as this component object, not the root.
  public static final class GenericaComponentImpl implements GenericaComponent {
    public final DaggerAppComponent appComponent;

    /**
     * Not the root's provideApiServiceProvider; this field of the same name belongs to this
     * component only.
     */
    public Provider<GenericaApiService> provideApiServiceProvider;

    public Provider<GenericaRepositoryImpl> genericaRepositoryImplProvider;

    public Provider<GenericaRepository> bindRepositoryProvider;

    public Provider<GenericaPresenter> genericaPresenterProvider;

    public Provider<GenericaContract.Presenter> bindPresenterProvider;

    @SuppressWarnings("unchecked")
    public GenericaComponentImpl(DaggerAppComponent appComponent,
        GenericaFragment genericaFragment) {
      this.appComponent = appComponent;
      // Built from the root's Application, base URL and auth header providers only, with no
      // universal header or language interceptors. Each new GenericaComponentImpl makes a separate
      // cached service.
      this.provideApiServiceProvider = DoubleCheck.provider(GenericaModule_Companion_ProvideApiServiceFactory.create((Provider) appComponent.applicationProvider, appComponent.provideBaseUrlInterceptorProvider, appComponent.provideAuthHeaderInterceptorProvider));
      this.genericaRepositoryImplProvider = GenericaRepositoryImpl_Factory.create(provideApiServiceProvider);
      // Cached inside this component, so one GenericaRepositoryImpl serves every inject on it.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) genericaRepositoryImplProvider);
      this.genericaPresenterProvider = GenericaPresenter_Factory.create(bindRepositoryProvider);
      // Because the presenter is cached, injecting two fragments through the same component gives
      // them the same presenter; a new component from the factory gives a new one.
      this.bindPresenterProvider = DoubleCheck.provider((Provider) genericaPresenterProvider);
    }

    @Override
    public void inject(GenericaFragment instance) {
      // The only screen here whose presenter comes from a cached provider rather than being
      // constructed inline.
      BaseFragment_MembersInjector.injectPresenter(instance, bindPresenterProvider.get());
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
    }
  }

  /**
   * Builds the component for the confirmation bottom sheet. Every component it creates shares the
   * root stored here rather than getting its own.
   * Holds only the parent reference; no per-dialog state is kept.
   */
  public static final class DialogBottomSheetComponentFactory implements DialogBottomSheetComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DialogBottomSheetComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DialogBottomSheetComponent create(ConfirmationBottomSheetDialog dialog) {
      // Throws NullPointerException for a null dialog before any component is built.
      Preconditions.checkNotNull(dialog);
      return new DialogBottomSheetComponentImpl(appComponent, dialog);
    }
  }

  public static final class DallanexCardComponentFactory implements DallanexCardComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DallanexCardComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DallanexCardComponent create(DallanexCardFragment fragment) {
      // Rejects a null fragment with NullPointerException; otherwise each call yields a new
      // component sharing this factory's root.
      Preconditions.checkNotNull(fragment);
      return new DallanexCardComponentImpl(appComponent, fragment);
    }
  }

  public static final class DallanexRegisterComponentFactory implements DallanexRegisterComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DallanexRegisterComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DallanexRegisterComponent create(DallanexRegisterFragment fragment) {
      // Null check first; the component built next ignores the fragment apart from the constructor
      // parameter.
      Preconditions.checkNotNull(fragment);
      return new DallanexRegisterComponentImpl(appComponent, fragment);
    }
  }

  public static final class DallanexPinComponentFactory implements DallanexPinComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DallanexPinComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DallanexPinComponent create(DallanexPinFragment fragment) {
      // Same null check and one new component per call.
      Preconditions.checkNotNull(fragment);
      return new DallanexPinComponentImpl(appComponent, fragment);
    }
  }

  public static final class RequestAccessComponentFactory implements RequestAccessComponent.Factory {
    public final DaggerAppComponent appComponent;

    public RequestAccessComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RequestAccessComponent create(RequestAccessFragment fragment) {
      // NullPointerException on null; a new component per call.
      Preconditions.checkNotNull(fragment);
      return new RequestAccessComponentImpl(appComponent, fragment);
    }
  }

  public static final class ProxyMobileAccessComponentFactory implements ProxyMobileAccessComponent.Factory {
    public final DaggerAppComponent appComponent;

    public ProxyMobileAccessComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ProxyMobileAccessComponent create(ProxyMobileAccessFragment fragment) {
      // The checked fragment is the one the router will use, since the component stores it.
      Preconditions.checkNotNull(fragment);
      return new ProxyMobileAccessComponentImpl(appComponent, fragment);
    }
  }

  public static final class SsoAuthComponentFactory implements SsoAuthComponent.Factory {
    public final DaggerAppComponent appComponent;

    public SsoAuthComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SsoAuthComponent create(SsoAuthFragment fragment) {
      // The fragment passed here, not the one later given to inject, becomes the router's
      // fragment.
      Preconditions.checkNotNull(fragment);
      return new SsoAuthComponentImpl(appComponent, fragment);
    }
  }

  public static final class InPersonComponentFactory implements InPersonComponent.Factory {
    public final DaggerAppComponent appComponent;

    public InPersonComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public InPersonComponent create(InPersonFragment fragment) {
      // Null-checked fragment becomes the InPerson router's target.
      Preconditions.checkNotNull(fragment);
      return new InPersonComponentImpl(appComponent, fragment);
    }
  }

  public static final class MenuItemComponentFactory implements MenuItemComponent.Factory {
    public final DaggerAppComponent appComponent;

    public MenuItemComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MenuItemComponent create(MenuItemFragment fragment) {
      // Null-checked; stored for the MenuItem router.
      Preconditions.checkNotNull(fragment);
      return new MenuItemComponentImpl(appComponent, fragment);
    }
  }

  public static final class CountryPickerComponentFactory implements CountryPickerComponent.Factory {
    public final DaggerAppComponent appComponent;

    public CountryPickerComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CountryPickerComponent create(CountryPickerBottomSheet bottomSheet) {
      // Rejects a null bottom sheet; the component does not keep it.
      Preconditions.checkNotNull(bottomSheet);
      return new CountryPickerComponentImpl(appComponent, bottomSheet);
    }
  }

  public static final class AddAddressDeliveryComponentFactory implements AddAddressDeliveryComponent.Factory {
    public final DaggerAppComponent appComponent;

    public AddAddressDeliveryComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AddAddressDeliveryComponent create(AddAddressDeliveryFragment fragment) {
      // Null-checked and stored for the add-address router.
      Preconditions.checkNotNull(fragment);
      return new AddAddressDeliveryComponentImpl(appComponent, fragment);
    }
  }

  public static final class MenuComponentFactory implements MenuComponent.Factory {
    public final DaggerAppComponent appComponent;

    public MenuComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MenuComponent create(MenuFragment fragment) {
      // Null-checked and stored for the menu router.
      Preconditions.checkNotNull(fragment);
      return new MenuComponentImpl(appComponent, fragment);
    }
  }

  public static final class PickUpComponentFactory implements PickUpComponent.Factory {
    public final DaggerAppComponent appComponent;

    public PickUpComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public PickUpComponent create(PickUpFragment fragment) {
      // Null-checked and stored for the pick-up router.
      Preconditions.checkNotNull(fragment);
      return new PickUpComponentImpl(appComponent, fragment);
    }
  }

  public static final class MainMenuComponentFactory implements MainMenuComponent.Factory {
    public final DaggerAppComponent appComponent;

    public MainMenuComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MainMenuComponent create(MainMenuFragment fragment) {
      // Null-checked and stored for the main-menu router.
      Preconditions.checkNotNull(fragment);
      return new MainMenuComponentImpl(appComponent, fragment);
    }
  }

  public static final class DeliveryDetailsComponentFactory implements DeliveryDetailsComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DeliveryDetailsComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeliveryDetailsComponent create(DeliveryDetailsFragment fragment) {
      // Null-checked and stored for the delivery-details router.
      Preconditions.checkNotNull(fragment);
      return new DeliveryDetailsComponentImpl(appComponent, fragment);
    }
  }

  public static final class DeliveryComponentFactory implements DeliveryComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DeliveryComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DeliveryComponent create(DeliveryFragment fragment) {
      // Null-checked and stored for the delivery router.
      Preconditions.checkNotNull(fragment);
      return new DeliveryComponentImpl(appComponent, fragment);
    }
  }

  public static final class OrderAheadParentComponentFactory implements OrderAheadParentComponent.Factory {
    public final DaggerAppComponent appComponent;

    public OrderAheadParentComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderAheadParentComponent create(OrderAheadParentFragment fragment) {
      // Null-checked and stored for the order-ahead parent router.
      Preconditions.checkNotNull(fragment);
      return new OrderAheadParentComponentImpl(appComponent, fragment);
    }
  }

  public static final class EmergencyOptionsComponentFactory implements EmergencyOptionsComponent.Factory {
    public final DaggerAppComponent appComponent;

    public EmergencyOptionsComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public EmergencyOptionsComponent create(EmergencyOptionsFragment fragment) {
      // Null-checked; the emergency-options component does not keep it.
      Preconditions.checkNotNull(fragment);
      return new EmergencyOptionsComponentImpl(appComponent, fragment);
    }
  }

  public static final class ReportIncidentComponentFactory implements ReportIncidentComponent.Factory {
    public final DaggerAppComponent appComponent;

    public ReportIncidentComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReportIncidentComponent create(ReportIncidentFragment fragment) {
      // Null-checked and stored for the report-incident router.
      Preconditions.checkNotNull(fragment);
      return new ReportIncidentComponentImpl(appComponent, fragment);
    }
  }

  public static final class ReportsComponentFactory implements ReportsComponent.Factory {
    public final DaggerAppComponent appComponent;

    public ReportsComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ReportsComponent create(ReportsFragment fragment) {
      // Null-checked and stored as arg0 for the reports router.
      Preconditions.checkNotNull(fragment);
      return new ReportsComponentImpl(appComponent, fragment);
    }
  }

  public static final class TakeActionComponentFactory implements TakeActionComponent.Factory {
    public final DaggerAppComponent appComponent;

    public TakeActionComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public TakeActionComponent create(TakeActionFragment fragment) {
      // Null-checked and stored as arg0 for the take-action router.
      Preconditions.checkNotNull(fragment);
      return new TakeActionComponentImpl(appComponent, fragment);
    }
  }

  public static final class LivesafeParentComponentFactory implements LivesafeParentComponent.Factory {
    public final DaggerAppComponent appComponent;

    public LivesafeParentComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LivesafeParentComponent create(LivesafeParentFragment fragment) {
      // Null-checked and stored as arg0 for the livesafe parent router.
      Preconditions.checkNotNull(fragment);
      return new LivesafeParentComponentImpl(appComponent, fragment);
    }
  }

  public static final class MobileAccessParentComponentFactory implements MobileAccessParentComponent.Factory {
    public final DaggerAppComponent appComponent;

    public MobileAccessParentComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MobileAccessParentComponent create(MobileAccessParentFragment fragment) {
      // Null-checked; not kept by the component.
      Preconditions.checkNotNull(fragment);
      return new MobileAccessParentComponentImpl(appComponent, fragment);
    }
  }

  public static final class MobileAccessSwitchComponentFactory implements MobileAccessSwitchComponent.Factory {
    public final DaggerAppComponent appComponent;

    public MobileAccessSwitchComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public MobileAccessSwitchComponent create(MobileAccessSwitchFragment fragment) {
      // Null-checked; not kept by the component.
      Preconditions.checkNotNull(fragment);
      return new MobileAccessSwitchComponentImpl(appComponent, fragment);
    }
  }

  public static final class CardComponentFactory implements CardComponent.Factory {
    public final DaggerAppComponent appComponent;

    public CardComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CardComponent create(CardFragment fragment) {
      // Null-checked; not kept by the component.
      Preconditions.checkNotNull(fragment);
      return new CardComponentImpl(appComponent, fragment);
    }
  }

  public static final class NoConnectionDialogComponentFactory implements NoConnectionDialogComponent.Factory {
    public final DaggerAppComponent appComponent;

    public NoConnectionDialogComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public NoConnectionDialogComponent create(NoConnectionDialogFragment fragment) {
      // Null-checked; not kept by the component.
      Preconditions.checkNotNull(fragment);
      return new NoConnectionDialogComponentImpl(appComponent, fragment);
    }
  }

  public static final class GenericaComponentFactory implements GenericaComponent.Factory {
    public final DaggerAppComponent appComponent;

    public GenericaComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GenericaComponent create(GenericaFragment fragment) {
      // Each call creates a new component with its own cached Generica service, repository and
      // presenter.
      Preconditions.checkNotNull(fragment);
      return new GenericaComponentImpl(appComponent, fragment);
    }
  }

  public static final class Builder implements AppComponent.Builder {
    /**
     * Null until application() is called; build() refuses to run while it is unset.
     */
    public Application application;

    public Builder() {}

    @Override
    public AppComponent.Builder application(Application application) {
      // Rejects null with NullPointerException, so a stored value is never null. Calling it twice
      // keeps the second Application.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException if application() was never called. Each successful build()
      // creates a separate graph.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(application);
    }
  }
}
