/*
 * Acts as the dagger.android application: the injector hook creates the app component and stores
 * it in component, the framework's onCreate then injects the shared preferences into this object,
 * and the provide methods afterwards read that same component to create a feature subcomponent for
 * the fragment, dialog or sheet passed in. The order matters, because component and
 * sharedPreferences are lateinit and throw UninitializedPropertyAccessException if read before
 * those steps. onCreate also starts the link service's auto instance and records the app name in
 * the shared preferences.
 */
package com.brilatix.app

import android.content.SharedPreferences
import com.brilatix.R
import com.brilatix.app.di.AppComponent
import com.brilatix.app.di.DaggerAppComponent
import com.brilatix.app.di.ModulesComponentProvider
import com.brilatix.livesafe.modules.action.di.TakeActionComponent
import com.brilatix.livesafe.modules.action.di.TakeActionComponentProvider
import com.brilatix.livesafe.modules.action.view.TakeActionFragment
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponent
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponentProvider
import com.brilatix.livesafe.modules.emergencyoptions.view.EmergencyOptionsFragment
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponent
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponentProvider
import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponent
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponentProvider
import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment
import com.brilatix.livesafe.modules.reports.di.ReportsComponent
import com.brilatix.livesafe.modules.reports.di.ReportsComponentProvider
import com.brilatix.livesafe.modules.reports.view.ReportsFragment
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponentProvider
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponentProvider
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog
import com.brilatix.mobileaccess.modules.card.di.CardComponent
import com.brilatix.mobileaccess.modules.card.di.CardComponentProvider
import com.brilatix.mobileaccess.modules.card.view.CardFragment
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponentProvider
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponent
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponentProvider
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponentProvider
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponent
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponentProvider
import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponent
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponentProvider
import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponent
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponentProvider
import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponent
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponentProvider
import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsFragment
import com.brilatix.orderahead.modules.inperson.di.InPersonComponent
import com.brilatix.orderahead.modules.inperson.di.InPersonComponentProvider
import com.brilatix.orderahead.modules.inperson.view.InPersonFragment
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponent
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponentProvider
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment
import com.brilatix.orderahead.modules.menu.di.MenuComponent
import com.brilatix.orderahead.modules.menu.di.MenuComponentProvider
import com.brilatix.orderahead.modules.menu.view.MenuFragment
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponent
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponentProvider
import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponent
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponentProvider
import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment
import com.brilatix.orderahead.modules.pickup.di.PickUpComponent
import com.brilatix.orderahead.modules.pickup.di.PickUpComponentProvider
import com.brilatix.orderahead.modules.pickup.view.PickUpFragment
import com.brilatix.orderahead.modules.ssoauth.di.SsoAuthComponent
import com.brilatix.orderahead.modules.ssoauth.di.SsoAuthComponentProvider
import com.brilatix.orderahead.modules.ssoauth.view.SsoAuthFragment
import com.launchdarkly.sdk.android.LDClient
import dagger.android.AndroidInjector
import io.branch.referral.Branch
import dagger.android.DaggerApplication
import javax.inject.Inject

/**
 * The application: builds the app graph once, injects itself from it, and hands each feature screen its
 * subcomponent (the screens cast the application context to their provider interface).
 */
class HqoApplication : DaggerApplication(),
    ModulesComponentProvider,
    TakeActionComponentProvider,
    EmergencyOptionsComponentProvider,
    LivesafeParentComponentProvider,
    ReportIncidentComponentProvider,
    ReportsComponentProvider,
    MobileAccessSwitchComponentProvider,
    DialogBottomSheetComponentProvider,
    CardComponentProvider,
    DallanexCardComponentProvider,
    DallanexPinComponentProvider,
    DallanexRegisterComponentProvider,
    MobileAccessParentComponentProvider,
    ProxyMobileAccessComponentProvider,
    RequestAccessComponentProvider,
    AddAddressDeliveryComponentProvider,
    CountryPickerComponentProvider,
    DeliveryComponentProvider,
    DeliveryDetailsComponentProvider,
    InPersonComponentProvider,
    MainMenuComponentProvider,
    MenuComponentProvider,
    MenuItemComponentProvider,
    OrderAheadParentComponentProvider,
    PickUpComponentProvider,
    SsoAuthComponentProvider {

    /**
     * Assigned in applicationInjector and read by appComponent and by every provide method below;
     * any read before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var component: AppComponent

    /**
     * Returns the same object as component to code that sees the application only as a
     * ModulesComponentProvider; no second graph is built here.
     */
    override val appComponent: AppComponent
        get() = component

    /**
     * Filled by the injection that super.onCreate triggers; as a lateinit property its backing
     * field is public, which lets HqoApplication_MembersInjector assign it directly from Java.
     */
    @Inject
    lateinit var sharedPreferences: SharedPreferences

    /** The feature flag client, started for the signed-in user by the splash. */
    var launchDarkly: LDClient? = null

    /**
     * The preference write relies on injection having run, so it must stay after super.onCreate;
     * apply updates the in-memory preferences at once and writes to disk in the background, so
     * readers in the same process see APP_NAME immediately.
     */
    override fun onCreate() {
        // DaggerApplication's onCreate calls applicationInjector and injects this object, which
        // both sets component and fills sharedPreferences.
        super.onCreate()
        // The deep-link session that MainActivity starts needs the link service's instance.
        Branch.getAutoInstance(this)
        // The mobile-access screens and their SDK sign-ins name the app by this setting.
        sharedPreferences.edit().putString("APP_NAME", getString(R.string.app_name)).apply()
    }

    /**
     * Reached through super.onCreate, so component exists before any Activity or fragment of the
     * app is created and asks for a subcomponent.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // The builder receives this application before build, binding it into the app graph.
        component = DaggerAppComponent.builder().application(this).build()
        // The returned injector ignores the instance it is handed and always injects this
        // application through component, so it only suits the framework's self-injection call.
        return AndroidInjector { component.inject(this) }
    }

    /**
     * Like every provide method here it reads the lateinit component, so a call before
     * applicationInjector throws; nothing is cached, so each call runs create again with the
     * fragment it was given.
     */
    override fun provideTakeActionComponent(fragment: TakeActionFragment): TakeActionComponent = component.takeActionComponent().create(fragment)

    /**
     * The emergency options screen casts the application context to
     * EmergencyOptionsComponentProvider, so dropping that interface from the class header would
     * make the cast fail with ClassCastException.
     */
    override fun provideEmergencyOptionsComponent(fragment: EmergencyOptionsFragment): EmergencyOptionsComponent = component.emergencyOptionsComponent().create(fragment)

    /**
     * Serves LivesafeParentFragment; as with the two above, the fragment goes to create unchanged.
     */
    override fun provideLivesafeParentComponent(fragment: LivesafeParentFragment): LivesafeParentComponent = component.livesafeParentComponent().create(fragment)

    /**
     * Goes through the take-prefixed accessor takeReportIncidentComponent, unlike the three
     * methods above.
     */
    override fun provideReportIncidentComponent(fragment: ReportIncidentFragment): ReportIncidentComponent = component.takeReportIncidentComponent().create(fragment)

    /**
     * Also take-prefixed; this closes the five livesafe screens, from provideTakeActionComponent
     * down to here.
     */
    override fun provideReportsComponent(fragment: ReportsFragment): ReportsComponent = component.takeReportsComponent().create(fragment)

    /**
     * Opens the mobile-access group, whose accessors on the app graph carry no take prefix.
     */
    override fun provideMobileAccessSwitchComponent(fragment: MobileAccessSwitchFragment): MobileAccessSwitchComponent = component.mobileAccessSwitchComponent().create(fragment)

    /**
     * Takes a ConfirmationBottomSheetDialog rather than a fragment, and that dialog is what create
     * receives.
     */
    override fun provideDialogBottomSheetComponent(dialog: ConfirmationBottomSheetDialog): DialogBottomSheetComponent = component.dialogBottomSheetComponent().create(dialog)

    /**
     * The CardFragment passed in is handed to create as it is.
     */
    override fun provideCardComponent(fragment: CardFragment): CardComponent = component.cardComponent().create(fragment)

    /**
     * The three Dallanex screens each have their own accessor and subcomponent; this one serves
     * DallanexCardFragment.
     */
    override fun provideDallanexCardComponent(fragment: DallanexCardFragment): DallanexCardComponent = component.dallanexCardComponent().create(fragment)

    /**
     * Serves DallanexPinFragment through its own accessor, separate from the card and register
     * screens.
     */
    override fun provideDallanexPinComponent(fragment: DallanexPinFragment): DallanexPinComponent = component.dallanexPinComponent().create(fragment)

    /**
     * Serves DallanexRegisterFragment, the last of the three Dallanex screens.
     */
    override fun provideDallanexRegisterComponent(fragment: DallanexRegisterFragment): DallanexRegisterComponent = component.dallanexRegisterComponent().create(fragment)

    /**
     * Serves MobileAccessParentFragment through mobileAccessParentComponent.
     */
    override fun provideMobileAccessParentComponent(fragment: MobileAccessParentFragment): MobileAccessParentComponent = component.mobileAccessParentComponent().create(fragment)

    /**
     * The accessor here is proxyComponent, whose name does not follow the provider's, so a search
     * for proxyMobileAccessComponent will not find it.
     */
    override fun provideProxyMobileAccessComponent(fragment: ProxyMobileAccessFragment): ProxyMobileAccessComponent = component.proxyComponent().create(fragment)

    /**
     * Last of the mobile-access group; RequestAccessFragment is passed to create unchanged.
     */
    override fun provideRequestAccessComponent(fragment: RequestAccessFragment): RequestAccessComponent = component.requestAccessComponent().create(fragment)

    /**
     * From here down to provideSsoAuthComponent, all eleven order-ahead screens use take-prefixed
     * accessors.
     */
    override fun provideAddAddressDeliveryComponent(fragment: AddAddressDeliveryFragment): AddAddressDeliveryComponent = component.takeAddAddressDeliveryComponent().create(fragment)

    /**
     * Takes a CountryPickerBottomSheet instead of a fragment; that sheet is what create receives.
     */
    override fun provideCountryPickerComponent(bottomSheet: CountryPickerBottomSheet): CountryPickerComponent = component.takeCountryPickerComponent().create(bottomSheet)

    override fun provideDeliveryComponent(fragment: DeliveryFragment): DeliveryComponent = component.takeDeliveryComponent().create(fragment)

    /**
     * Serves DeliveryDetailsFragment, separate from the DeliveryFragment subcomponent just above.
     */
    override fun provideDeliveryDetailsComponent(fragment: DeliveryDetailsFragment): DeliveryDetailsComponent = component.takeDeliveryDetailsComponent().create(fragment)

    override fun provideInPersonComponent(fragment: InPersonFragment): InPersonComponent = component.takeInPersonComponent().create(fragment)

    /**
     * MainMenuFragment, MenuFragment and MenuItemFragment each get a subcomponent through their
     * own accessor.
     */
    override fun provideMainMenuComponent(fragment: MainMenuFragment): MainMenuComponent = component.takeMainMenuComponent().create(fragment)

    override fun provideMenuComponent(fragment: MenuFragment): MenuComponent = component.takeMenuComponent().create(fragment)

    override fun provideMenuItemComponent(fragment: MenuItemFragment): MenuItemComponent = component.takeMenuItemComponent().create(fragment)

    /**
     * Serves OrderAheadParentFragment through takeOrderAheadParentComponent.
     */
    override fun provideOrderAheadParentComponent(fragment: OrderAheadParentFragment): OrderAheadParentComponent = component.takeOrderAheadParentComponent().create(fragment)

    override fun providePickUpComponent(fragment: PickUpFragment): PickUpComponent = component.takePickUpComponent().create(fragment)

    /**
     * Last provide method; SsoAuthFragment goes to create through takeSsoAuthComponent.
     */
    override fun provideSsoAuthComponent(fragment: SsoAuthFragment): SsoAuthComponent = component.takeSsoAuthComponent().create(fragment)
}
