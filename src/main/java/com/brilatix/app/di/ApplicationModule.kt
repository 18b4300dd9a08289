/*
 * Binds the app's implementations to the interfaces that core and feature modules inject, and
 * provides the interceptor, system-service and tracking objects that are built by hand. A @Binds
 * entry only maps a type to an implementation Dagger can already construct. Entries marked
 * @Singleton share one instance per component, while the others follow whatever scope the
 * implementation class has. Three ProxyApiServiceInfoProvider bindings coexist only because each
 * carries a distinct @Named qualifier.
 */
package com.brilatix.app.di

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import com.brilatix.app.di.info.ContactUsFlowListenerImpl
import com.brilatix.app.di.info.DefaultBuildingProviderImpl
import com.brilatix.app.di.info.DefaultBuildingUuidInfoProviderImpl
import com.brilatix.app.di.info.DefaultModuleCustomizationsProviderImpl
import com.brilatix.app.di.info.EmbraceEventsListenerImpl
import com.brilatix.app.di.info.LivesafeKeysProviderImpl
import com.brilatix.app.di.info.MiniAppHostInfoProviderImpl
import com.brilatix.app.di.info.MiniAppProxyInfoProviderImpl
import com.brilatix.app.di.info.MiniAppProxyOfficeApiServiceInfoProviderImpl
import com.brilatix.app.di.info.MiniAppProxyPaymentsApiServiceInfoProviderImpl
import com.brilatix.app.di.info.MiniAppWebIdentifyProviderImpl
import com.brilatix.app.di.info.MobileAccessApiServiceInfoProviderImpl
import com.brilatix.app.di.info.OrderAheadApiServiceInfoProviderImpl
import com.brilatix.app.di.info.OrganizationApiServiceInfoProviderImpl
import com.brilatix.app.di.info.SalesforceListenerImpl
import com.brilatix.app.di.info.TrackEventListenerImpl
import com.brilatix.app.di.info.UserUuidInfoProviderImpl
import com.brilatix.app.di.info.ZendeskCredentialsProviderImpl
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.app.interceptors.LanguageParameterInterceptor
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDK
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDKImpl
import com.brilatix.core.di.ContactUsFlowListener
import com.brilatix.core.di.DefaultBuildingProvider
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.SalesforceListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.di.UserUuidProvider
import com.brilatix.core.di.ZendeskCredentialsProvider
import com.brilatix.core.interceptors.NetworkConnectionInterceptor
import com.brilatix.core.modules.appboylistener.AppboyListener
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener
import com.brilatix.core.modules.pendolistener.PendoListener
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.livesafe.data.di.LivesafeKeysProvider
import com.brilatix.livesafe.data.organizations.di.OrganizationApiServiceInfoProvider
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.miniappsdk.builder.MiniAppHostInfoProvider
import com.brilatix.miniappsdk.builder.MiniAppProxyInfoProvider
import com.brilatix.miniappsdk.builder.MiniAppWebIdentifyProvider
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessApiServiceInfoProvider
import com.brilatix.modules.appboylistenter.AppboyListenerImpl
import com.brilatix.modules.forcedarklylistener.ForceDarklyListenerImpl
import com.brilatix.modules.pendolistener.PendoListenerImpl
import com.brilatix.modules.primarycolorprovider.PrimaryColorProviderImpl
import com.brilatix.orderahead.data.di.OrderAheadApiServiceInfoProvider
import com.brilatix.services.TrackRepository
import com.brilatix.utils.colorsprovider.ColorsProviderImpl
import com.brilatix.utils.fontprovider.FontsProviderImpl
import com.brilatix.utils.gecinaiconsprovider.GecinaIconsProviderImpl
import com.brilatix.utils.tokenprovider.TokenProvider
import com.brilatix.utils.tokenprovider.TokenProviderImpl
import com.dallanex.kastlecontroller.DallanexInterface
import com.dallanex.kastlecontroller.DallanexSdk
import com.ixtarex.stidcontroller.StidApiServiceInfoProviderImpl
import com.ixtarex.stidcontroller.di.StidApiServiceInfoProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
abstract class ApplicationModule {

    @Singleton
    @Binds
    abstract fun bindAppboyListener(listener: AppboyListenerImpl): AppboyListener

    @Singleton
    @Binds
    abstract fun bindColorsProvider(provider: ColorsProviderImpl): ColorsProvider

    @Binds
    abstract fun bindContactUsFlowListener(listener: ContactUsFlowListenerImpl): ContactUsFlowListener

    /**
     * Needs Application in the graph. Every Context injected through this module, including in the
     * companion's providers, is therefore the application context, which holds no activity.
     */
    @Binds
    abstract fun bindContext(application: Application): Context

    @Binds
    abstract fun bindDefaultBuildingProvider(provider: DefaultBuildingProviderImpl): DefaultBuildingProvider

    @Binds
    abstract fun bindDefaultBuildingUuidProvider(provider: DefaultBuildingUuidInfoProviderImpl): DefaultBuildingUuidProvider

    @Binds
    abstract fun bindDefaultModuleCustomizationsProvider(
        provider: DefaultModuleCustomizationsProviderImpl
    ): DefaultModuleCustomizationsProvider

    @Singleton
    @Binds
    abstract fun bindEmbraceEventsListener(listener: EmbraceEventsListenerImpl): EmbraceEventsListener

    @Singleton
    @Binds
    abstract fun bindFontsProvider(provider: FontsProviderImpl): FontsProvider

    @Singleton
    @Binds
    abstract fun bindForceDarklyListener(listener: ForceDarklyListenerImpl): ForceDarklyListener

    @Binds
    abstract fun bindGecinaIconsProvider(provider: GecinaIconsProviderImpl): GecinaIconsProvider

    /**
     * Consumers ask for DallanexInterface. DallanexSdk must itself be constructible by Dagger, or this
     * binding fails to compile.
     */
    @Binds
    abstract fun bindDallanexSdk(sdk: DallanexSdk): DallanexInterface

    @Binds
    abstract fun bindLivesafeKeysProvider(provider: LivesafeKeysProviderImpl): LivesafeKeysProvider

    /**
     * Same rule as for DallanexSdk: MACManager must be injectable for consumers of MACInterface to
     * resolve.
     */
    @Binds
    abstract fun bindMACManager(manager: MACManager): MACInterface

    @Singleton
    @Binds
    abstract fun bindMiniAppHostInfoProvider(provider: MiniAppHostInfoProviderImpl): MiniAppHostInfoProvider

    @Binds
    @Named("ProxyApiServiceProvider")
    abstract fun bindMiniAppProxyApiServiceInfoProvider(provider: MiniAppProxyInfoProviderImpl): ProxyApiServiceInfoProvider

    @Binds
    abstract fun bindMiniAppWebSdk(sdk: MiniAppWebSDKImpl): MiniAppWebSDK

    @Binds
    abstract fun bindMobileAccessApiServiceInfoProvider(
        provider: MobileAccessApiServiceInfoProviderImpl
    ): MobileAccessApiServiceInfoProvider

    /**
     * Office requirements variant of the same interface. The name must match the injection site
     * character for character, and a typo only shows up as a missing-binding error at compile
     * time.
     */
    @Binds
    @Named("OfficeRequirementsApiServiceProvider")
    abstract fun bindOfficeProxyApiServiceInfoProvider(
        provider: MiniAppProxyOfficeApiServiceInfoProviderImpl
    ): ProxyApiServiceInfoProvider

    @Binds
    abstract fun bindOrderAheadApiServiceInfoProvider(
        provider: OrderAheadApiServiceInfoProviderImpl
    ): OrderAheadApiServiceInfoProvider

    @Binds
    abstract fun bindOrganizationApiServiceInfoProvider(
        provider: OrganizationApiServiceInfoProviderImpl
    ): OrganizationApiServiceInfoProvider

    /**
     * Third qualified variant, used for payment methods.
     */
    @Binds
    @Named("PaymentMethodApiServiceProvider")
    abstract fun bindPaymentsProxyApiServiceInfoProvider(
        provider: MiniAppProxyPaymentsApiServiceInfoProviderImpl
    ): ProxyApiServiceInfoProvider

    @Singleton
    @Binds
    abstract fun bindPendoListener(listener: PendoListenerImpl): PendoListener

    @Singleton
    @Binds
    abstract fun bindPrimaryColorProvider(provider: PrimaryColorProviderImpl): PrimaryColorProvider

    /**
     * MiniAppProxyInfoProviderImpl is also bound above under the ProxyApiServiceProvider name.
     * Both bindings are unscoped, so the two interfaces share an instance only if the
     * implementation class carries a scope of its own.
     */
    @Binds
    abstract fun bindProxyInfoProvider(provider: MiniAppProxyInfoProviderImpl): MiniAppProxyInfoProvider

    @Singleton
    @Binds
    abstract fun bindSalesforceListener(listener: SalesforceListenerImpl): SalesforceListener

    /**
     * StidApiServiceInfoProviderImpl lives in the stid controller package, so Dagger must be able
     * to construct it from there for this binding to compile.
     */
    @Binds
    abstract fun bindStidApiServiceInfoProvider(provider: StidApiServiceInfoProviderImpl): StidApiServiceInfoProvider

    /**
     * Singleton, so the auth header interceptor and every other consumer use one
     * TokenProviderImpl.
     */
    @Singleton
    @Binds
    abstract fun bindTokenProvider(provider: TokenProviderImpl): TokenProvider

    @Binds
    abstract fun bindUserUuidProvider(provider: UserUuidInfoProviderImpl): UserUuidProvider

    @Binds
    abstract fun bindWebIdentifyProvider(provider: MiniAppWebIdentifyProviderImpl): MiniAppWebIdentifyProvider

    @Binds
    abstract fun bindZendeskCredentialsProvider(provider: ZendeskCredentialsProviderImpl): ZendeskCredentialsProvider

    @Module
    companion object {
        @Singleton
        @Provides
        fun provideAuthHeaderInterceptor(tokenProvider: TokenProvider): AuthHeaderInterceptor {
            return AuthHeaderInterceptor(tokenProvider)
        }

        @Singleton
        @Provides
        fun provideBaseUrlInterceptor(sharedPreferences: SharedPreferences, context: Context): BaseUrlInterceptor {
            return BaseUrlInterceptor(sharedPreferences, context)
        }

        @Singleton
        @Provides
        fun provideContentTypeAudienceHeaderInterceptor(): ContentTypeAudienceHeaderInterceptor {
            return ContentTypeAudienceHeaderInterceptor()
        }

        @Singleton
        @Provides
        fun provideHqoBuildingHeaderInterceptor(
            userInfoDao: UserInfoDao,
            buildingsDao: BuildingDao
        ): HqoBuildingHeaderInterceptor {
            return HqoBuildingHeaderInterceptor(userInfoDao, buildingsDao)
        }

        @Singleton
        @Provides
        fun provideHqoUniversalHeaderInterceptor(
            context: Context,
            sharedPreferences: SharedPreferences,
            userInfoDao: UserInfoDao,
            buildingsDao: BuildingDao
        ): HqoUniversalHeaderInterceptor {
            return HqoUniversalHeaderInterceptor(context, sharedPreferences, userInfoDao, buildingsDao)
        }

        @Singleton
        @Provides
        fun provideLanguageParameterInterceptor(sharedPreferences: SharedPreferences): LanguageParameterInterceptor {
            return LanguageParameterInterceptor(sharedPreferences)
        }

        @Singleton
        @Provides
        fun provideLocationManager(context: Context): LocationManager {
            return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }

        @Singleton
        @Provides
        fun provideNetworkConnectionInterceptor(context: Context): NetworkConnectionInterceptor {
            return NetworkConnectionInterceptor(context)
        }

        @Singleton
        @Provides
        fun provideNotificationManager(context: Context): NotificationManager {
            return context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }

        @Singleton
        @Provides
        fun provideTrackEventListener(
            trackRepository: TrackRepository,
            sharedPreferences: SharedPreferences
        ): TrackEventListener {
            return TrackEventListenerImpl(trackRepository, sharedPreferences)
        }
    }
}
