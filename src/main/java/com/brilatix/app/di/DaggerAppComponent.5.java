package com.brilatix.app.di;

import android.app.Application;
import android.content.SharedPreferences;
import com.brilatix.app.di.info.UserUuidInfoProviderImpl;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.modules.appboylistener.AppboyListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.pendolistener.PendoListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponent;
import com.brilatix.livesafe.modules.emergencyoptions.presenter.EmergencyOptionsPresenter;
import com.brilatix.livesafe.modules.emergencyoptions.view.EmergencyOptionsFragment;
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponent;
import com.brilatix.livesafe.modules.reportincident.presenter.ReportIncidentPresenter;
import com.brilatix.livesafe.modules.reportincident.router.ReportIncidentRouter;
import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment;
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
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponent;
import com.brilatix.orderahead.modules.mainmenu.presenter.MainMenuPresenter;
import com.brilatix.orderahead.modules.mainmenu.router.MainMenuRouter;
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment;
import com.brilatix.orderahead.modules.menu.di.MenuComponent;
import com.brilatix.orderahead.modules.menu.presenter.MenuPresenter;
import com.brilatix.orderahead.modules.menu.router.MenuRouter;
import com.brilatix.orderahead.modules.menu.view.MenuFragment;
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponent;
import com.brilatix.orderahead.modules.parent.presenter.OrderAheadParentPresenter;
import com.brilatix.orderahead.modules.parent.router.OrderAheadParentRouter;
import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment;
import com.brilatix.orderahead.modules.pickup.di.PickUpComponent;
import com.brilatix.orderahead.modules.pickup.presenter.PickUpPresenter;
import com.brilatix.orderahead.modules.pickup.router.PickUpRouter;
import com.brilatix.orderahead.modules.pickup.view.PickUpFragment;
import com.brilatix.services.UserInfoRepository;
import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

/**
 * App-wide graph in which each nested ComponentImpl serves one screen. Its inject() builds a new
 * presenter, plus a router where the screen has one, on every call. It takes the shared services
 * from the provider fields of this class.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
    /**
     * Every nested component keeps this reference and reaches all shared providers through it. The
     * whole graph therefore stays reachable as long as any nested component instance does.
     */
    public final DaggerAppComponent appComponent = this;
    /**
     * Passed directly to the OrderAheadParent, EmergencyOptions and ReportIncident presenters with
     * no provider in between. All three receive this exact Application object.
     */
    public final Application application;

    /**
     * Every Provider field here is read with get() inside each nested component's inject(). All of
     * them must be assigned before the first inject() runs. A field still null fails with
     * NullPointerException at that call, not when the nested component is constructed.
     */
    public Provider<SharedPreferences> provideSharedPreferencesProvider;
    public Provider<UserInfoRepository> bindRepositoryProvider;
    public Provider<LocalizedStringsProvider> bindLocalizedStringsProvider;
    public Provider<FontsProvider> bindFontsProvider;
    public Provider<ColorsProvider> bindColorsProvider;

    public Provider<EmbraceEventsListener> bindEmbraceEventsListenerProvider;
    public Provider<TrackEventListener> provideTrackEventListenerProvider;
    public Provider<ForceDarklyListener> bindForceDarklyListenerProvider;
    public Provider<AppboyListener> bindAppboyListenerProvider;
    public Provider<PendoListener> bindPendoListenerProvider;
    public Provider<PrimaryColorProvider> bindPrimaryColorProvider;

    /**
     * One instance serves one country picker sheet. The repository comes from
     * _$$Nest$morderAheadRepositoryImpl on every inject() call, as it does for the order-ahead
     * fragment screens.
     */
    public static final class CountryPickerComponentImpl implements CountryPickerComponent {
        public final DaggerAppComponent appComponent;

        public CountryPickerComponentImpl(
                DaggerAppComponent daggerAppComponent,
                CountryPickerBottomSheet countryPickerBottomSheet) {
            // The bottom sheet argument is not stored. This component builds no router, so it
            // never needs the instance before inject() is called.
            this.appComponent = daggerAppComponent;
        }

        @Override
        public void inject(CountryPickerBottomSheet countryPickerBottomSheet) {
            // CountryPickerBottomSheet uses its own members injector rather than
            // BaseFragment_MembersInjector. It receives only a presenter, fonts and colors. The
            // darkly, appboy, pendo, primary color and shared preferences setters used for the
            // fragments below are never applied to it.
            CountryPickerBottomSheet_MembersInjector.injectPresenter(countryPickerBottomSheet, new CountryPickerPresenter(DaggerAppComponent._$$Nest$morderAheadRepositoryImpl(this.appComponent)));
            CountryPickerBottomSheet_MembersInjector.injectFontsProvider(countryPickerBottomSheet, this.appComponent.bindFontsProvider.get());
            CountryPickerBottomSheet_MembersInjector.injectColorsProvider(countryPickerBottomSheet, this.appComponent.bindColorsProvider.get());
        }
    }

    public static final class AddAddressDeliveryComponentImpl implements AddAddressDeliveryComponent {
        public final DaggerAppComponent appComponent;
        /**
         * The fragment captured here is used only to build the router. inject() fills the fragment
         * passed to it instead. Both must be the same instance, or the router works on a different
         * fragment from the one holding the presenter it serves.
         */
        public final AddAddressDeliveryFragment fragment;

        public AddAddressDeliveryComponentImpl(
                DaggerAppComponent daggerAppComponent,
                AddAddressDeliveryFragment addAddressDeliveryFragment,
                DaggerAppComponent$AddAddressDeliveryComponentImpl_IA ia) {
            this.appComponent = daggerAppComponent;
            this.fragment = addAddressDeliveryFragment;
        }

        @Override
        public void inject(AddAddressDeliveryFragment addAddressDeliveryFragment) {
            // A new presenter, router and UserUuidInfoProviderImpl are created on every call.
            // Injecting the same fragment twice replaces its presenter instead of reusing it. The
            // arguments follow the AddAddressDeliveryPresenter constructor: localized strings come
            // before the uuid provider, and the events listener is last.
            BaseFragment_MembersInjector.injectPresenter(addAddressDeliveryFragment, new AddAddressDeliveryPresenter(
                    new AddAddressDeliveryRouter(this.fragment),
                    DaggerAppComponent._$$Nest$morderAheadRepositoryImpl(this.appComponent),
                    this.appComponent.bindLocalizedStringsProvider.get(),
                    new UserUuidInfoProviderImpl(this.appComponent.bindRepositoryProvider.get()),
                    this.appComponent.bindEmbraceEventsListenerProvider.get()));
            // These seven setters are identical for every BaseFragment screen in this class. A
            // dependency added to BaseFragment must be added to each inject() here. A screen that
            // is left out keeps that field unset.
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
        public final MenuFragment fragment;

        public MenuComponentImpl(
                DaggerAppComponent daggerAppComponent,
                MenuFragment menuFragment,
                DaggerAppComponent$MenuComponentImpl_IA ia) {
            this.appComponent = daggerAppComponent;
            this.fragment = menuFragment;
        }

        @Override
        public void inject(MenuFragment menuFragment) {
            // MenuPresenter takes the events listener before the localized strings, the reverse of
            // AddAddressDeliveryPresenter. It also adds the track event listener as its last
            // argument.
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
        public final PickUpFragment fragment;

        public PickUpComponentImpl(
                DaggerAppComponent daggerAppComponent,
                PickUpFragment pickUpFragment,
                DaggerAppComponent$PickUpComponentImpl_IA ia) {
            this.appComponent = daggerAppComponent;
            this.fragment = pickUpFragment;
        }

        @Override
        public void inject(PickUpFragment pickUpFragment) {
            // In PickUpPresenter the events listener comes before the repository. This screen
            // needs neither the building provider nor the track event listener.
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
        public final MainMenuFragment fragment;

        public MainMenuComponentImpl(
                DaggerAppComponent daggerAppComponent,
                MainMenuFragment mainMenuFragment,
                DaggerAppComponent$MainMenuComponentImpl_IA ia) {
            this.appComponent = daggerAppComponent;
            this.fragment = mainMenuFragment;
        }

        @Override
        public void inject(MainMenuFragment mainMenuFragment) {
            // Shared preferences are fetched twice per call: once for the presenter and once by
            // injectSharedPreferences below. The presenter needs 4 provider lookups and the
            // fragment 7, so each inject() makes 11 get() calls in total. Whether both preference
            // lookups yield the same object depends on how provideSharedPreferencesProvider is
            // bound.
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
        public final DeliveryDetailsFragment fragment;

        public DeliveryDetailsComponentImpl(
                DaggerAppComponent daggerAppComponent,
                DeliveryDetailsFragment deliveryDetailsFragment,
                DaggerAppComponent$DeliveryDetailsComponentImpl_IA ia) {
            this.appComponent = daggerAppComponent;
            this.fragment = deliveryDetailsFragment;
        }

        @Override
        public void inject(DeliveryDetailsFragment deliveryDetailsFragment) {
            // The delivery details presenter needs both the default building provider and a new
            // UserUuidInfoProviderImpl. That uuid provider is built over bindRepositoryProvider,
            // as on the add-address screen.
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
        public final DeliveryFragment fragment;

        public DeliveryComponentImpl(
                DaggerAppComponent daggerAppComponent,
                DeliveryFragment deliveryFragment,
                DaggerAppComponent$DeliveryComponentImpl_IA ia) {
            this.appComponent = daggerAppComponent;
            this.fragment = deliveryFragment;
        }

        @Override
        public void inject(DeliveryFragment deliveryFragment) {
            // Same sources as the delivery details screen, minus the uuid provider. The events
            // listener comes second here, right after the router.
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
        public final OrderAheadParentFragment fragment;

        public OrderAheadParentComponentImpl(
                DaggerAppComponent daggerAppComponent,
                OrderAheadParentFragment orderAheadParentFragment,
                DaggerAppComponent$OrderAheadParentComponentImpl_IA ia) {
            this.appComponent = daggerAppComponent;
            this.fragment = orderAheadParentFragment;
        }

        @Override
        public void inject(OrderAheadParentFragment orderAheadParentFragment) {
            // This presenter takes the Application first and no repository. Its uuid source is
            // _$$Nest$mdefaultBuildingUuidInfoProviderImpl, not the UserUuidInfoProviderImpl used
            // by the delivery screens.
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

    /**
     * The only BaseFragment screen here with no router. The fragment is not stored, and the
     * presenter gets just the Application, events listener and localized strings.
     */
    public static final class EmergencyOptionsComponentImpl implements EmergencyOptionsComponent {
        public final DaggerAppComponent appComponent;

        public EmergencyOptionsComponentImpl(
                DaggerAppComponent daggerAppComponent,
                EmergencyOptionsFragment emergencyOptionsFragment) {
            this.appComponent = daggerAppComponent;
        }

        @Override
        public void inject(EmergencyOptionsFragment emergencyOptionsFragment) {
            // A new presenter is built on every call. The Application is the same object given to
            // the other presenters that take it.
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
        public final ReportIncidentFragment fragment;

        public ReportIncidentComponentImpl(
                DaggerAppComponent daggerAppComponent,
                ReportIncidentFragment reportIncidentFragment,
                DaggerAppComponent$ReportIncidentComponentImpl_IA ia) {
            this.appComponent = daggerAppComponent;
            this.fragment = reportIncidentFragment;
        }

        @Override
        public void inject(ReportIncidentFragment reportIncidentFragment) {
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
}
