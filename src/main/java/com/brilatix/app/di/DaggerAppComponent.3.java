package com.brilatix.app.di;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import com.generica.di.GenericaComponent;
import com.brilatix.app.data.mobileaccess.services.MobileAccessApiService;
import com.brilatix.app.di.info.DefaultModuleCustomizationsProviderImpl;
import com.brilatix.app.interceptors.AuthHeaderInterceptor;
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor;
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDK;
import com.brilatix.bridge.miniappwebsdk.MiniAppWebSDKImpl;
import com.brilatix.core.di.DefaultModuleCustomizationsProvider;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.SalesforceListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.modules.appboylistener.AppboyListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.noconnection.di.NoConnectionDialogComponent;
import com.brilatix.core.modules.pendolistener.PendoListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.GecinaIconsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.livesafe.modules.action.di.TakeActionComponent;
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponent;
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponent;
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponent;
import com.brilatix.livesafe.modules.reports.di.ReportsComponent;
import com.brilatix.macmanager.data.MACInterface;
import com.brilatix.miniappsdk.MiniAppProxyManager;
import com.brilatix.miniappsdk.OfficeRequirementsProxyManager;
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager;
import com.brilatix.mobileaccess.data.mobileaccess.repositories.MobileAccessRepositoryImpl;
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent;
import com.brilatix.mobileaccess.modules.card.di.CardComponent;
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent;
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent;
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent;
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent;
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponent;
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent;
import com.brilatix.mobileaccess.services.MobileAccessRepository;
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponent;
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponent;
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponent;
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponent;
import com.brilatix.orderahead.modules.inperson.di.InPersonComponent;
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponent;
import com.brilatix.orderahead.modules.menu.di.MenuComponent;
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponent;
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponent;
import com.brilatix.orderahead.modules.pickup.di.PickUpComponent;
import com.brilatix.orderahead.modules.ssoauth.di.SsoAuthComponent;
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
import com.brilatix.utils.gecinaiconsprovider.GecinaIconsProviderImpl;
import com.brilatix.utils.tokenprovider.TokenProvider;
import com.dallanex.kastlecontroller.DallanexInterface;
import com.dallanex.kastlecontroller.DallanexSdk;
import com.ixtarex.stidcontroller.repositories.StidRepositoryImpl;
import com.ixtarex.stidcontroller.services.StidApiService;
import com.ixtarex.stidcontroller.services.StidRepository;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * Application-wide component. It exposes the app's repositories, listeners, providers and
 * interceptors, and it is the parent of the feature subcomponents created through the factory
 * accessors at the end of the class.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
    /**
     * Self-reference handed to every subcomponent factory below. Subcomponents built from those
     * factories resolve their parent bindings through this instance, so they share its provider
     * fields.
     */
    public final DaggerAppComponent appComponent = this;
    public final Application application;
    /**
     * The accessors only call get() on these fields. Whether get() hands back one shared instance
     * or a new one depends on how each provider was built, not on anything in this class. Every
     * accessor dereferences its field directly, so a field that is still null makes that accessor
     * throw NullPointerException.
     */
    public Provider<SharedPreferences> provideSharedPreferencesProvider;
    public Provider<TokenProvider> bindTokenProvider;
    public Provider<AuthHeaderInterceptor> provideAuthHeaderInterceptorProvider;
    public Provider<UserInfoRepository> bindRepositoryProvider;
    public Provider<HomeScreenContentRepository> bindHomeScreenContentRepositoryProvider;
    public Provider<PostsRepository> bindPostsRepositoryProvider;
    public Provider<EventsRepository> bindEventsRepositoryProvider;
    public Provider<OffersRepository> bindOffersRepositoryProvider;
    public Provider<UniversalContentRepository> bindUniversalContentRepositoryProvider;
    public Provider<PromotedArticleRepository> bindPromotedArticleRepositoryProvider;
    public Provider<UtilityButtonsRepository> bindRepositoryProvider2;
    public Provider<CompaniesRepository> bindRepositoryProvider3;
    public Provider<FarmsRepository> bindRepositoryProvider4;
    public Provider<AmenitiesRepository> bindRepositoryProvider5;
    public Provider<AuthRepository> bindRepositoryProvider6;
    public Provider<ForgotPasswordRepository> bindRepositoryProvider7;
    public Provider<VerifyRepository> bindRepositoryProvider8;
    public Provider<NotificationsRepository> bindRepositoryProvider9;
    public Provider<PaymentsRepository> bindRepositoryProvider10;
    public Provider<PreferencesRepository> bindRepositoryProvider11;
    public Provider<BuildingsPublicRepository> bindRepositoryProvider12;
    public Provider<ThemeRepository> bindRepositoryProvider13;
    public Provider<LocalizationRepository> bindLocalizationRepositoryProvider;
    public Provider<LocalizedStringsProvider> bindLocalizedStringsProvider;
    public Provider<WebIdentityRepository> bindRepositoryProvider15;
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
    /**
     * Numeric suffixes are not one shared sequence. provideApiServiceProvider26 and
     * bindRepositoryProvider26 hold different types, and there is no bindRepositoryProvider14. Go
     * by the declared type when wiring a binding, not by the number.
     */
    public Provider<MobileAccessApiService> provideApiServiceProvider26;
    public Provider<StidApiService> provideApiServiceProvider27;
    public Provider<SsoRepository> bindRepositoryProvider26;
    public Provider<FontsProvider> bindFontsProvider;
    public Provider<ColorsProvider> bindColorsProvider;
    public Provider<EmbraceEventsListener> bindEmbraceEventsListenerProvider;
    public Provider<TrackEventListener> provideTrackEventListenerProvider;
    public Provider<ForceDarklyListener> bindForceDarklyListenerProvider;
    public Provider<AppboyListener> bindAppboyListenerProvider;
    public Provider<PendoListener> bindPendoListenerProvider;
    public Provider<PrimaryColorProvider> bindPrimaryColorProvider;
    public Provider<HqoBuildingHeaderInterceptor> provideHqoBuildingHeaderInterceptorProvider;
    public Provider<OfficeRequirementsProxyManager> bindOfficeRequirementsProxyManagerProvider;
    public Provider<SalesforceListener> bindSalesforceListenerProvider;

    /**
     * Entry point for building the component. The null argument is the only value this class
     * passes to the Builder constructor.
     */
    public static AppComponent.Builder builder() {
        return new DaggerAppComponent.Builder(null);
    }

    /**
     * The Application is returned as the Context. It lives as long as the process, so it is the
     * context to hand to long-lived objects instead of an Activity.
     */
    @Override
    public Context context() {
        return this.application;
    }

    @Override
    public EmbraceEventsListener embraceEventsListener() {
        return this.bindEmbraceEventsListenerProvider.get();
    }

    @Override
    public TrackEventListener trackEventListener() {
        return this.provideTrackEventListenerProvider.get();
    }

    /**
     * Constructed directly on each call with the Application, so repeated calls never return the
     * same object.
     */
    @Override
    public DefaultModuleCustomizationsProvider defaultModuleCustomizationsProvider() {
        return new DefaultModuleCustomizationsProviderImpl(this.application);
    }

    @Override
    public MiniAppProxyManager miniAppProxyManager() {
        return this.bindProxyManagerProvider.get();
    }

    @Override
    public LocalizedStringsProvider localizedStringsProvider() {
        return this.bindLocalizedStringsProvider.get();
    }

    @Override
    public AuthHeaderInterceptor authHeaderInterceptorProvider() {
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

    /**
     * Takes no dependencies and is created anew on each call. Callers that need one shared
     * instance must hold on to it themselves.
     */
    @Override
    public GecinaIconsProvider gecinaIconsProvider() {
        return new GecinaIconsProviderImpl();
    }

    @Override
    public EventsRepository eventsRepository() {
        return this.bindEventsRepositoryProvider.get();
    }

    /**
     * Not backed by a provider field: a new StidRepositoryImpl is built on every call. Only the
     * API service comes from a provider.
     */
    @Override
    public StidRepository stidRepository() {
        // mACManager() constructs an equivalent repository on its own. A change to how
        // StidRepositoryImpl is built has to be made in both places.
        return new StidRepositoryImpl(this.provideApiServiceProvider27.get());
    }

    /**
     * Same pattern as stidRepository(): a new MobileAccessRepositoryImpl per call, sharing only
     * the provideApiServiceProvider26 service.
     */
    @Override
    public MobileAccessRepository mobileAccessRepository() {
        return new MobileAccessRepositoryImpl(this.provideApiServiceProvider26.get());
    }

    @Override
    public AppboyListener appboyListener() {
        return this.bindAppboyListenerProvider.get();
    }

    @Override
    public PreferencesRepository preferencesRepository() {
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
        return this.bindRepositoryProvider.get();
    }

    @Override
    public HqoBuildingHeaderInterceptor hqoBuildingHeaderInterceptorProvider() {
        return this.provideHqoBuildingHeaderInterceptorProvider.get();
    }

    @Override
    public WalletRepository walletRepository() {
        return this.bindRepositoryProvider16.get();
    }

    @Override
    public OfficeRequirementsProxyManager officeRequirementsProxyManager() {
        return this.bindOfficeRequirementsProxyManagerProvider.get();
    }

    /**
     * New wrapper per call, around whatever bindProxyManagerProvider returns. It reads the same
     * provider as miniAppProxyManager(), so the SDK and direct callers go through the same
     * proxy-manager binding.
     */
    @Override
    public MiniAppWebSDK miniAppWebSdk() {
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
        return this.dallanexSdk2();
    }

    @Override
    public TokenProvider tokenProvider() {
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

    /**
     * Exposes MACManager as MACInterface. A new manager is built on every call through
     * mACManager().
     */
    @Override
    public MACInterface macManager() {
        return this.mACManager();
    }

    @Override
    public FarmsRepository farmRepository() {
        return this.bindRepositoryProvider4.get();
    }

    @Override
    public MACRepository macRepository() {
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

    /**
     * The accessor name differs from the type it returns. It yields the UtilityButtonsRepository
     * binding held in bindRepositoryProvider2.
     */
    @Override
    public UtilityButtonsRepository traitsRepository() {
        return this.bindRepositoryProvider2.get();
    }

    @Override
    public CommunityForumRepository communityForumRepository() {
        return this.bindRepositoryProvider18.get();
    }

    @Override
    public BuildingsPublicRepository buildingsPublicRepository() {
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
        return this.bindRepositoryProvider6.get();
    }

    @Override
    public HomeScreenContentRepository homeScreenContentRepository() {
        return this.bindHomeScreenContentRepositoryProvider.get();
    }

    @Override
    public SalesforceListener salesforceListener() {
        return this.bindSalesforceListenerProvider.get();
    }

    /**
     * Creates a fresh DallanexSdk on every call from the Application, the shared preferences and the
     * two event listeners. Any state a caller keeps in one instance is not seen by another caller.
     */
    public final DallanexSdk dallanexSdk2() {
        return new DallanexSdk(this.application, this.provideSharedPreferencesProvider.get(),
          this.bindEmbraceEventsListenerProvider.get(), this.provideTrackEventListenerProvider.get());
    }

    /**
     * Builds a new MACManager on every call, so each caller gets its own manager and its own
     * StidRepositoryImpl. The Application is passed for both of the first two constructor
     * parameters. Its StidRepositoryImpl is created here rather than taken from stidRepository(),
     * but it wraps the same provideApiServiceProvider27 service, so both paths reach the same API
     * binding.
     */
    public final MACManager mACManager() {
        final Application application = this.application;
        return new MACManager(application, application, this.provideSharedPreferencesProvider.get(),
          new StidRepositoryImpl(this.provideApiServiceProvider27.get()),
          this.bindEmbraceEventsListenerProvider.get());
    }

    @Override
    public CardComponent.Factory cardComponent() {
        // Each factory accessor returns a new factory object bound to this component. The second
        // constructor argument is null in every factory here; the factory itself only adds the
        // per-subcomponent inputs.
        return new CardComponentFactory(this.appComponent, null);
    }

    @Override
    public LivesafeParentComponent.Factory livesafeParentComponent() {
        return new LivesafeParentComponentFactory(this.appComponent, null);
    }

    @Override
    public ReportIncidentComponent.Factory takeReportIncidentComponent() {
        return new ReportIncidentComponentFactory(this.appComponent, null);
    }

    @Override
    public ReportsComponent.Factory takeReportsComponent() {
        return new ReportsComponentFactory(this.appComponent, null);
    }

    @Override
    public TakeActionComponent.Factory takeActionComponent() {
        return new TakeActionComponentFactory(this.appComponent, null);
    }

    @Override
    public EmergencyOptionsComponent.Factory emergencyOptionsComponent() {
        return new EmergencyOptionsComponentFactory(this.appComponent, null);
    }

    @Override
    public OrderAheadParentComponent.Factory takeOrderAheadParentComponent() {
        return new OrderAheadParentComponentFactory(this.appComponent, null);
    }

    @Override
    public DeliveryComponent.Factory takeDeliveryComponent() {
        return new DeliveryComponentFactory(this.appComponent, null);
    }

    @Override
    public DeliveryDetailsComponent.Factory takeDeliveryDetailsComponent() {
        return new DeliveryDetailsComponentFactory(this.appComponent, null);
    }

    @Override
    public MainMenuComponent.Factory takeMainMenuComponent() {
        return new MainMenuComponentFactory(this.appComponent, null);
    }

    @Override
    public PickUpComponent.Factory takePickUpComponent() {
        return new PickUpComponentFactory(this.appComponent, null);
    }

    @Override
    public MenuComponent.Factory takeMenuComponent() {
        return new MenuComponentFactory(this.appComponent, null);
    }

    @Override
    public AddAddressDeliveryComponent.Factory takeAddAddressDeliveryComponent() {
        return new AddAddressDeliveryComponentFactory(this.appComponent, null);
    }

    @Override
    public CountryPickerComponent.Factory takeCountryPickerComponent() {
        return new CountryPickerComponentFactory(this.appComponent, null);
    }

    @Override
    public MenuItemComponent.Factory takeMenuItemComponent() {
        return new MenuItemComponentFactory(this.appComponent, null);
    }

    @Override
    public InPersonComponent.Factory takeInPersonComponent() {
        return new InPersonComponentFactory(this.appComponent, null);
    }

    @Override
    public SsoAuthComponent.Factory takeSsoAuthComponent() {
        return new SsoAuthComponentFactory(this.appComponent, null);
    }

    @Override
    public GenericaComponent.Factory genericaComponent() {
        return new GenericaComponentFactory(this.appComponent, null);
    }

    @Override
    public NoConnectionDialogComponent.Factory noConnectionDialogComponent() {
        return new NoConnectionDialogComponentFactory(this.appComponent, null);
    }

    @Override
    public DialogBottomSheetComponent.Factory dialogBottomSheetComponent() {
        return new DialogBottomSheetComponentFactory(this.appComponent, null);
    }

    @Override
    public MobileAccessSwitchComponent.Factory mobileAccessSwitchComponent() {
        return new MobileAccessSwitchComponentFactory(this.appComponent, null);
    }

    @Override
    public MobileAccessParentComponent.Factory mobileAccessParentComponent() {
        return new MobileAccessParentComponentFactory(this.appComponent, null);
    }

    @Override
    public DallanexCardComponent.Factory dallanexCardComponent() {
        return new DallanexCardComponentFactory(this.appComponent, null);
    }

    @Override
    public DallanexPinComponent.Factory dallanexPinComponent() {
        return new DallanexPinComponentFactory(this.appComponent, null);
    }

    @Override
    public DallanexRegisterComponent.Factory dallanexRegisterComponent() {
        return new DallanexRegisterComponentFactory(this.appComponent, null);
    }

    @Override
    public ProxyMobileAccessComponent.Factory proxyComponent() {
        return new ProxyMobileAccessComponentFactory(this.appComponent, null);
    }

    @Override
    public RequestAccessComponent.Factory requestAccessComponent() {
        return new RequestAccessComponentFactory(this.appComponent, null);
    }
}
