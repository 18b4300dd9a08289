/*
 * Declares the app's root dependency graph: Dagger builds its implementation from the listed
 * modules, and the Builder must receive the Application before build() returns a usable graph. Its
 * members fall into three groups. Provision methods expose shared services and repositories.
 * Methods returning a feature component's Factory let callers create those components from this
 * graph. Inject methods fill the @Inject fields of objects Android creates itself. Because the
 * component is @Singleton, any binding scoped @Singleton in these modules is created once per
 * component instance and then shared by every caller of the matching method.
 */
package com.brilatix.app.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.brilatix.app.HqoApplication
import com.brilatix.app.data.amenities.di.AmenitiesModule
import com.brilatix.app.data.auth.di.AuthModule
import com.brilatix.app.data.buildings.di.BuildingsModule
import com.brilatix.app.data.communityforum.di.CommunityForumModule
import com.brilatix.app.data.companies.di.CompaniesModule
import com.brilatix.app.data.farms.di.FarmsModule
import com.brilatix.app.data.forgotpassword.di.ForgotPasswordModule
import com.brilatix.app.data.homecontent.di.HomeScreenContentModule
import com.brilatix.app.data.localization.di.LocalizationModule
import com.brilatix.app.data.macmanager.di.MACModule
import com.brilatix.app.data.notifications.di.NotificationModule
import com.brilatix.app.data.officecapacity.di.OfficeCapacityModule
import com.brilatix.app.data.opensourcelicenses.di.OpenSourceLicensesModule
import com.brilatix.app.data.payments.di.PaymentsModule
import com.brilatix.app.data.preferences.di.PreferencesModule
import com.brilatix.app.data.rkstorage.di.RKStorageModule
import com.brilatix.app.data.shuttle.di.ShuttleModule
import com.brilatix.app.data.sso.di.SsoModule
import com.brilatix.app.data.theme.di.ThemeModule
import com.brilatix.app.data.track.di.TrackModule
import com.brilatix.app.data.traits.di.TraitsModule
import com.brilatix.app.data.updateblocker.di.UpdateBlockerModule
import com.brilatix.app.data.userinfo.di.UserInfoModule
import com.brilatix.app.data.verify.di.VerifyModule
import com.brilatix.app.data.wallet.di.WalletModule
import com.brilatix.app.data.webidentity.di.WebIdentityModule
import com.brilatix.app.data.whitelabelbaseurl.di.WhitelabelBaseUrlModule
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDK
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.SalesforceListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.di.ZendeskCredentialsProvider
import com.brilatix.core.modules.appboylistener.AppboyListener
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener
import com.brilatix.core.modules.noconnection.di.NoConnectionDialogComponent
import com.brilatix.core.modules.pendolistener.PendoListener
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.livesafe.data.organizations.di.OrganizationModule
import com.brilatix.livesafe.modules.action.di.TakeActionComponent
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponent
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponent
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponent
import com.brilatix.livesafe.modules.reports.di.ReportsComponent
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.miniappsdk.MiniAppProxyManager
import com.brilatix.miniappsdk.OfficeRequirementsProxyManager
import com.brilatix.miniappsdk.di.MiniAppProxyModule
import com.brilatix.miniappsdk.modules.officerequirements.di.OfficeRequirementsModule
import com.brilatix.mobileaccess.data.macmanager.stid.StidModule
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessModule
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent
import com.brilatix.mobileaccess.modules.card.di.CardComponent
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponent
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.notifications.CloudMessagingService
import com.brilatix.orderahead.data.di.OrderAheadModule
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponent
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponent
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponent
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponent
import com.brilatix.orderahead.modules.inperson.di.InPersonComponent
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponent
import com.brilatix.orderahead.modules.menu.di.MenuComponent
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponent
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponent
import com.brilatix.orderahead.modules.pickup.di.PickUpComponent
import com.brilatix.orderahead.modules.ssoauth.di.SsoAuthComponent
import com.brilatix.services.AmenitiesRepository
import com.brilatix.services.AuthRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.EventsRepository
import com.brilatix.services.FarmsRepository
import com.brilatix.services.ForgotPasswordRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.LocalizationRepository
import com.brilatix.services.MACRepository
import com.brilatix.services.NotificationsRepository
import com.brilatix.services.OffersRepository
import com.brilatix.services.OfficeCapacityRepository
import com.brilatix.services.OpenSourceLicensesRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.services.PostsRepository
import com.brilatix.services.PreferencesRepository
import com.brilatix.services.PromotedArticleRepository
import com.brilatix.services.RKStorageRepository
import com.brilatix.services.ShuttleRepository
import com.brilatix.services.SsoRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UniversalContentRepository
import com.brilatix.services.UpdateBlockerRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.services.UtilityButtonsRepository
import com.brilatix.services.VerifyRepository
import com.brilatix.services.WalletRepository
import com.brilatix.services.WebIdentityRepository
import com.brilatix.services.WhitelabelBaseUrlRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import com.dallanex.kastlecontroller.DallanexInterface
import com.generica.di.GenericaComponent
import com.ixtarex.stidcontroller.services.StidRepository
import dagger.BindsInstance
import dagger.android.AndroidInjectionModule
import dagger.Component
import javax.inject.Singleton

/**
 * The app's root graph, built from the data and service modules below. DaggerAppComponent implements it;
 * feature components take it as their dependency and read what they need through these provision methods.
 */
@Singleton
@Component(modules = [
    AndroidInjectionModule::class, ApplicationModule::class, AmenitiesModule::class, AuthModule::class,
    BuildingsModule::class, CommunityForumModule::class, CompaniesModule::class, FarmsModule::class,
    ForgotPasswordModule::class, HomeScreenContentModule::class, LocalizationModule::class,
    MACModule::class, MiniAppProxyModule::class, MobileAccessModule::class, NotificationModule::class,
    OfficeCapacityModule::class, OfficeRequirementsModule::class, OpenSourceLicensesModule::class,
    OrderAheadModule::class, OrganizationModule::class, PaymentsModule::class, PreferencesModule::class,
    RKStorageModule::class, ShuttleModule::class, SsoModule::class, StidModule::class,
    ThemeModule::class, TrackModule::class, TraitsModule::class, UpdateBlockerModule::class,
    UserInfoModule::class, VerifyModule::class, WalletModule::class, WebIdentityModule::class,
    WhitelabelBaseUrlModule::class
])
interface AppComponent {

    /**
     * Only the Application is bound directly, through the Builder, so this Context must come from
     * a binding in one of the listed modules rather than from the Builder.
     */
    fun context(): Context
    fun embraceEventsListener(): EmbraceEventsListener
    fun trackEventListener(): TrackEventListener
    fun defaultModuleCustomizationsProvider(): DefaultModuleCustomizationsProvider
    fun miniAppProxyManager(): MiniAppProxyManager
    fun localizedStringsProvider(): LocalizedStringsProvider
    /**
     * Despite their names, authHeaderInterceptorProvider() and
     * hqoBuildingHeaderInterceptorProvider() return the interceptor objects themselves, not
     * javax.inject.Provider wrappers. Each call yields a shared instance if the binding is scoped,
     * otherwise a new one.
     */
    fun authHeaderInterceptorProvider(): AuthHeaderInterceptor
    fun fontsProvider(): FontsProvider
    fun colorsProvider(): ColorsProvider
    fun localizationRepository(): LocalizationRepository
    fun gecinaIconsProvider(): GecinaIconsProvider
    fun eventsRepository(): EventsRepository
    fun stidRepository(): StidRepository
    fun mobileAccessRepository(): MobileAccessRepository
    fun appboyListener(): AppboyListener
    fun preferencesRepository(): PreferencesRepository
    fun pendoListener(): PendoListener
    fun forceDarklyListener(): ForceDarklyListener
    fun rKStorageRepository(): RKStorageRepository
    fun ssoRepository(): SsoRepository
    fun primaryColorProvider(): PrimaryColorProvider
    fun shuttleRepository(): ShuttleRepository
    fun userInfoRepository(): UserInfoRepository
    fun hqoBuildingHeaderInterceptorProvider(): HqoBuildingHeaderInterceptor
    fun walletRepository(): WalletRepository
    fun officeRequirementsProxyManager(): OfficeRequirementsProxyManager
    fun miniAppWebSdk(): MiniAppWebSDK
    /**
     * The interceptor and track-listener bindings in ApplicationModule take unqualified
     * SharedPreferences from this same graph, so they and any caller of this method receive the
     * same binding.
     */
    fun sharedPreferences(): SharedPreferences
    fun dallanexSdk(): DallanexInterface
    /**
     * AuthHeaderInterceptor is built in ApplicationModule from a TokenProvider requested from this
     * graph, so that interceptor and callers of tokenProvider() share one binding.
     */
    fun tokenProvider(): TokenProvider
    fun amenitiesRepository(): AmenitiesRepository
    fun companiesRepository(): CompaniesRepository
    fun paymentsRepository(): PaymentsRepository
    /**
     * macManager() and dallanexSdk() expose the interface types MACInterface and
     * DallanexInterface. The concrete class behind each is chosen by a module binding, so swapping
     * the implementation needs only a module change.
     */
    fun macManager(): MACInterface
    fun farmRepository(): FarmsRepository
    fun macRepository(): MACRepository
    fun postsRepository(): PostsRepository
    fun openSourceLicensesRepository(): OpenSourceLicensesRepository
    fun universalContentRepository(): UniversalContentRepository
    fun verifyRepository(): VerifyRepository
    fun trackRepository(): TrackRepository
    fun promotedArticleRepository(): PromotedArticleRepository
    fun officeCapacityRepository(): OfficeCapacityRepository
    /**
     * Callers get a UtilityButtonsRepository from this method, and the method name does not name
     * that type. Trace the binding by the return type.
     */
    fun traitsRepository(): UtilityButtonsRepository
    fun communityForumRepository(): CommunityForumRepository
    fun buildingsPublicRepository(): BuildingsPublicRepository
    /**
     * The BaseUrlInterceptor bound in ApplicationModule does not take this repository as an
     * injected dependency; that interceptor is built only from SharedPreferences and Context.
     */
    fun whitelabelBaseUrlRepository(): WhitelabelBaseUrlRepository
    fun webIdentityRepository(): WebIdentityRepository
    fun notificationsRepository(): NotificationsRepository
    fun themeRepository(): ThemeRepository
    fun forgotPasswordRepository(): ForgotPasswordRepository
    fun offersRepository(): OffersRepository
    fun updateBlockerRepository(): UpdateBlockerRepository
    fun authRepository(): AuthRepository
    fun homeScreenContentRepository(): HomeScreenContentRepository
    fun salesforceListener(): SalesforceListener
    /**
     * From here to requestAccessComponent(), each method returns a Factory that creates a feature
     * component against this graph. Each call on such a Factory builds a new component instance,
     * so state held in one feature component is not shared with another built the same way.
     */
    fun cardComponent(): CardComponent.Factory
    fun livesafeParentComponent(): LivesafeParentComponent.Factory
    fun takeReportIncidentComponent(): ReportIncidentComponent.Factory
    fun takeReportsComponent(): ReportsComponent.Factory
    fun takeActionComponent(): TakeActionComponent.Factory
    fun emergencyOptionsComponent(): EmergencyOptionsComponent.Factory
    fun takeOrderAheadParentComponent(): OrderAheadParentComponent.Factory
    fun takeDeliveryComponent(): DeliveryComponent.Factory
    fun takeDeliveryDetailsComponent(): DeliveryDetailsComponent.Factory
    fun takeMainMenuComponent(): MainMenuComponent.Factory
    fun takePickUpComponent(): PickUpComponent.Factory
    fun takeMenuComponent(): MenuComponent.Factory
    fun takeAddAddressDeliveryComponent(): AddAddressDeliveryComponent.Factory
    fun takeCountryPickerComponent(): CountryPickerComponent.Factory
    fun takeMenuItemComponent(): MenuItemComponent.Factory
    fun takeInPersonComponent(): InPersonComponent.Factory
    fun takeSsoAuthComponent(): SsoAuthComponent.Factory
    fun genericaComponent(): GenericaComponent.Factory
    fun noConnectionDialogComponent(): NoConnectionDialogComponent.Factory
    fun dialogBottomSheetComponent(): DialogBottomSheetComponent.Factory
    fun mobileAccessSwitchComponent(): MobileAccessSwitchComponent.Factory
    fun mobileAccessParentComponent(): MobileAccessParentComponent.Factory
    fun dallanexCardComponent(): DallanexCardComponent.Factory
    fun dallanexPinComponent(): DallanexPinComponent.Factory
    fun dallanexRegisterComponent(): DallanexRegisterComponent.Factory
    fun proxyComponent(): ProxyMobileAccessComponent.Factory
    fun requestAccessComponent(): RequestAccessComponent.Factory
    fun zendeskCredentialsProvider(): ZendeskCredentialsProvider
    fun inject(hqoApplication: HqoApplication)
    /**
     * The parameter type decides what gets filled: passing a subclass of CloudMessagingService
     * injects only members visible on CloudMessagingService and its supertypes.
     */
    fun inject(cloudMessagingService: CloudMessagingService)
    fun inject(articleViewActivity: ArticleViewActivity)

    /**
     * The Builder is the only way to construct the graph. The Application is the one runtime value
     * it accepts; every other object comes from the modules.
     */
    @Component.Builder
    interface Builder {
        // @BindsInstance makes the passed Application injectable as type Application. Calling this
        // again before build() replaces the earlier value, and null is rejected because the
        // parameter is not nullable.
        @BindsInstance
        fun application(application: Application): Builder

        // build() throws IllegalStateException if application(...) was never called. Each call
        // returns a new graph with its own @Singleton instances, so app-wide singletons hold only
        // if the app builds the graph once and keeps it.
        fun build(): AppComponent
    }
}
