package com.brilatix.app.di;

import android.app.Application;
import android.content.SharedPreferences;
import android.location.LocationManager;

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
import com.brilatix.app.data.userinfo.services.UserInfoApiService;
import com.brilatix.app.di.info.ContactUsFlowListenerImpl;
import com.brilatix.app.di.info.LivesafeKeysProviderImpl;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.TrackEventListener;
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
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.livesafe.modules.action.di.TakeActionComponent;
import com.brilatix.livesafe.modules.action.presenter.TakeActionPresenter;
import com.brilatix.livesafe.modules.action.router.TakeActionRouter;
import com.brilatix.livesafe.modules.action.view.TakeActionFragment;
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
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent;
import com.brilatix.mobileaccess.modules._switch.presenter.MobileAccessSwitchPresenter;
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent;
import com.brilatix.mobileaccess.modules.card.di.CardComponent;
import com.brilatix.mobileaccess.modules.card.presenter.CardPresenter;
import com.brilatix.mobileaccess.modules.card.view.CardFragment;
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent;
import com.brilatix.mobileaccess.modules.parent.presenter.MobileAccessParentPresenter;
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment;
import com.brilatix.services.UserInfoRepository;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Application-level component. It holds the Application and the app-wide providers that every
 * nested screen component reads through its appComponent field.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  public final Application application;

  /**
   * The nested component classes are static, so they reach these providers only through this
   * explicit reference to the enclosing instance.
   */
  public final DaggerAppComponent appComponent = this;

  /**
   * The provider fields are read with get() at inject time, not when a screen component is built.
   * So each must be assigned before any screen component calls inject, or that call throws
   * NullPointerException.
   */
  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  public Provider<UserInfoApiService> provideApiServiceProvider;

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

  public Provider<LocationManager> provideLocationManagerProvider;

  /**
   * Used only by the Livesafe parent screen. The numeric suffix keeps it apart from
   * bindRepositoryProvider, which provides UserInfoRepository.
   */
  public Provider<OrganizationRepository> bindRepositoryProvider28;

  /**
   * Builds the presenter and the shared BaseFragment members for one ReportIncidentFragment. The
   * fragment is fixed at construction.
   */
  public static final class ReportIncidentComponentImpl implements ReportIncidentComponent {
    public final DaggerAppComponent appComponent;

    public final ReportIncidentFragment arg0;

    public ReportIncidentComponentImpl(DaggerAppComponent appComponent,
        ReportIncidentFragment reportIncidentFragment) {
      this.appComponent = appComponent;
      this.arg0 = reportIncidentFragment;
    }

    @Override
    public void inject(ReportIncidentFragment instance) {
      // The router is built from the fragment captured in the constructor (arg0), not from the
      // instance passed to inject. If the two differ, navigation goes through the constructor's
      // fragment. A new presenter and router are made on every inject call.
      BaseFragment_MembersInjector.injectPresenter(instance, new ReportIncidentPresenter(appComponent.application, new ReportIncidentRouter(arg0), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.bindLocalizedStringsProvider.get()));
      // The seven BaseFragment members below are read from the parent's providers on every inject
      // call. Whether they are shared instances depends on how those providers were created.
      BaseFragment_MembersInjector.injectDarklyListener(instance, appComponent.bindForceDarklyListenerProvider.get());
      BaseFragment_MembersInjector.injectAppboyListener(instance, appComponent.bindAppboyListenerProvider.get());
      BaseFragment_MembersInjector.injectPendoListener(instance, appComponent.bindPendoListenerProvider.get());
      BaseFragment_MembersInjector.injectPrimaryColorProvider(instance, appComponent.bindPrimaryColorProvider.get());
      BaseFragment_MembersInjector.injectSharedPreferences(instance, appComponent.provideSharedPreferencesProvider.get());
      BaseFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
      BaseFragment_MembersInjector.injectColorsProvider(instance, appComponent.bindColorsProvider.get());
    }
  }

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
      // The building-id provider comes from a parent method call on each inject, and
      // LivesafeKeysProviderImpl is created fresh every time. Nothing here caches them between
      // injections.
      BaseFragment_MembersInjector.injectPresenter(instance, new LivesafeParentPresenter(appComponent.application, new LivesafeParentRouter(arg0), appComponent.defaultBuildingUuidInfoProviderImpl(), appComponent.bindRepositoryProvider28.get(), appComponent.bindLocalizedStringsProvider.get(), new LivesafeKeysProviderImpl()));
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

    public final TakeActionFragment arg0;

    public TakeActionComponentImpl(DaggerAppComponent appComponent,
        TakeActionFragment takeActionFragment) {
      this.appComponent = appComponent;
      this.arg0 = takeActionFragment;
    }

    @Override
    public void inject(TakeActionFragment instance) {
      // Argument order matters: the router comes first here, while most other presenters take the
      // application first.
      BaseFragment_MembersInjector.injectPresenter(instance, new TakeActionPresenter(new TakeActionRouter(arg0), appComponent.defaultModuleCustomizationsProviderImpl(), appComponent.application, appComponent.bindLocalizedStringsProvider.get()));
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

    public final ReportsFragment arg0;

    public ReportsComponentImpl(DaggerAppComponent appComponent, ReportsFragment reportsFragment) {
      this.appComponent = appComponent;
      this.arg0 = reportsFragment;
    }

    @Override
    public void inject(ReportsFragment instance) {
      // This presenter depends only on its router; it reads nothing from the parent component.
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

  /**
   * The fragment argument is accepted but not kept, since the presenter built here needs no
   * router.
   */
  public static final class MobileAccessParentComponentImpl implements MobileAccessParentComponent {
    public final DaggerAppComponent appComponent;

    public MobileAccessParentComponentImpl(DaggerAppComponent appComponent,
        MobileAccessParentFragment mobileAccessParentFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(MobileAccessParentFragment instance) {
      // This fragment is not kept, because this presenter takes no router. The application is
      // passed twice, once wrapped in ContactUsFlowListenerImpl and once directly as the last
      // argument.
      BaseFragment_MembersInjector.injectPresenter(instance, new MobileAccessParentPresenter(appComponent.mACManager(), appComponent.mobileAccessRepositoryImpl(), appComponent.defaultBuildingUuidInfoProviderImpl(), new ContactUsFlowListenerImpl(appComponent.application), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.provideLocationManagerProvider.get(), appComponent.bindLocalizedStringsProvider.get(), appComponent.provideTrackEventListenerProvider.get(), appComponent.provideSharedPreferencesProvider.get(), appComponent.application));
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
   * Like the other mobile access components, this keeps no fragment; its presenter needs only
   * localized strings.
   */
  public static final class MobileAccessSwitchComponentImpl implements MobileAccessSwitchComponent {
    public final DaggerAppComponent appComponent;

    public MobileAccessSwitchComponentImpl(DaggerAppComponent appComponent,
        MobileAccessSwitchFragment mobileAccessSwitchFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(MobileAccessSwitchFragment instance) {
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

  /**
   * The fragment passed in is ignored; the presenter is assembled entirely from parent-level
   * dependencies.
   */
  public static final class CardComponentImpl implements CardComponent {
    public final DaggerAppComponent appComponent;

    public CardComponentImpl(DaggerAppComponent appComponent, CardFragment cardFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(CardFragment instance) {
      // Takes ten collaborators, positionally. Several share types with neighbours in other
      // constructors, so check the order against CardPresenter when editing.
      BaseFragment_MembersInjector.injectPresenter(instance, new CardPresenter(appComponent.mACManager(), appComponent.application, appComponent.mobileAccessRepositoryImpl(), appComponent.bindEmbraceEventsListenerProvider.get(), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindLocalizedStringsProvider.get(), appComponent.defaultBuildingUuidInfoProviderImpl(), appComponent.provideTrackEventListenerProvider.get(), appComponent.provideLocationManagerProvider.get(), appComponent.defaultModuleCustomizationsProviderImpl()));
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
   * Holds only the parent reference; no per-dialog state is kept.
   */
  public static final class DialogBottomSheetComponentFactory implements DialogBottomSheetComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DialogBottomSheetComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }
  }

  public static final class NoConnectionDialogComponentImpl implements NoConnectionDialogComponent {
    public final DaggerAppComponent appComponent;

    public NoConnectionDialogComponentImpl(DaggerAppComponent appComponent,
        NoConnectionDialogFragment noConnectionDialogFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(NoConnectionDialogFragment instance) {
      // This dialog gets only a presenter and fonts, through its own members injector. None of the
      // BaseFragment listeners, colors or preferences are set on it.
      NoConnectionDialogFragment_MembersInjector.injectPresenter(instance, new NoConnectionDialogPresenter(appComponent.bindLocalizedStringsProvider.get()));
      NoConnectionDialogFragment_MembersInjector.injectFontsProvider(instance, appComponent.bindFontsProvider.get());
    }
  }

  /**
   * The only screen component that keeps providers of its own. Api service, repository and
   * presenter are scoped to this component instance rather than to the app.
   */
  public static final class GenericaComponentImpl implements GenericaComponent {
    public final DaggerAppComponent appComponent;

    public Provider<GenericaApiService> provideApiServiceProvider;

    public Provider<GenericaRepositoryImpl> genericaRepositoryImplProvider;

    public Provider<GenericaRepository> bindRepositoryProvider;

    public Provider<GenericaPresenter> genericaPresenterProvider;

    public Provider<GenericaContract.Presenter> bindPresenterProvider;

    @SuppressWarnings("unchecked")
    public GenericaComponentImpl(DaggerAppComponent appComponent,
        GenericaFragment genericaFragment) {
      this.appComponent = appComponent;
      // The steps must stay in this order: each provider is built from the one assigned just
      // before it, so moving a line hands a null provider to the next factory. The api service is
      // cached per component, so a new GenericaComponentImpl also gets a new service.
      this.provideApiServiceProvider = DoubleCheck.provider(GenericaModule_Companion_ProvideApiServiceFactory.create());
      this.genericaRepositoryImplProvider = GenericaRepositoryImpl_Factory.create(provideApiServiceProvider);
      // The raw cast widens Provider<GenericaRepositoryImpl> to Provider<GenericaRepository>,
      // which generics alone won't allow; this is why the constructor suppresses unchecked
      // warnings. DoubleCheck caches the first result, so all Generica presenters from this
      // component share one repository.
      this.bindRepositoryProvider = DoubleCheck.provider((Provider) genericaRepositoryImplProvider);
      this.genericaPresenterProvider = GenericaPresenter_Factory.create(bindRepositoryProvider);
      // Caching here means every inject on this component gets the same presenter, unlike the
      // other screen components, which build a new presenter per inject call.
      this.bindPresenterProvider = DoubleCheck.provider((Provider) genericaPresenterProvider);
    }

    @Override
    public void inject(GenericaFragment instance) {
      // Returns the cached presenter, so injecting a second fragment through the same component
      // gives it the same presenter object.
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
}
