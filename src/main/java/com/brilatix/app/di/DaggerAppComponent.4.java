package com.brilatix.app.di;

import android.app.Application;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import com.brilatix.app.HqoApplication;
import com.brilatix.app.HqoApplication_MembersInjector;
import com.brilatix.app.di.info.DefaultBuildingUuidInfoProviderImpl;
import com.brilatix.app.di.info.ZendeskCredentialsProviderImpl;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.SalesforceListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.di.ZendeskCredentialsProvider;
import com.brilatix.core.modules.appboylistener.AppboyListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.pendolistener.PendoListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.modules.view.fragments.BaseFragment_MembersInjector;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.core.services.LocalizedStringsProvider;
import com.brilatix.mobileaccess.data.proxysdkmanager.ProxySdkManager;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog_MembersInjector;
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent;
import com.brilatix.mobileaccess.modules.dallanex.card.presener.DallanexCardPresenter;
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment;
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent;
import com.brilatix.mobileaccess.modules.dallanex.pin.presenter.DallanexPinPresenter;
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment;
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent;
import com.brilatix.mobileaccess.modules.dallanex.register.presenter.DallanexRegisterPresenter;
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment;
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponent;
import com.brilatix.mobileaccess.modules.proxy.presenter.ProxyMobileAccessPresenter;
import com.brilatix.mobileaccess.modules.proxy.router.ProxyMobileAccessRouter;
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment;
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent;
import com.brilatix.mobileaccess.modules.requestaccess.presenter.RequestAccessPresenter;
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment;
import com.brilatix.modules.articleview.ArticleViewActivity;
import com.brilatix.notifications.CloudMessagingService;
import com.brilatix.notifications.CloudMessagingService_MembersInjector;
import com.brilatix.orderahead.modules.inperson.di.InPersonComponent;
import com.brilatix.orderahead.modules.inperson.presenter.InPersonPresenter;
import com.brilatix.orderahead.modules.inperson.router.InPersonRouter;
import com.brilatix.orderahead.modules.inperson.view.InPersonFragment;
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponent;
import com.brilatix.orderahead.modules.menuitem.presenter.MenuItemPresenter;
import com.brilatix.orderahead.modules.menuitem.router.MenuItemRouter;
import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment;
import com.brilatix.orderahead.modules.ssoauth.di.SsoAuthComponent;
import com.brilatix.orderahead.modules.ssoauth.presenter.SsoAuthPresenter;
import com.brilatix.orderahead.modules.ssoauth.router.SsoAuthRouter;
import com.brilatix.orderahead.modules.ssoauth.view.SsoAuthFragment;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.UserInfoRepository;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Component for the whole app. Each nested *ComponentImpl keeps a reference to it and reads its
 * provider fields, so every screen draws on the same providers.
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
  // Lets code written for the nested classes, which use appComponent.x, also run unchanged inside
  // this class.
  public final DaggerAppComponent appComponent = this;

  public final Application application;

  // All provider fields below must be assigned before any inject or accessor method runs. A null
  // field makes .get() throw NullPointerException at the first screen that needs it.
  public Provider<SharedPreferences> provideSharedPreferencesProvider;

  public Provider<UserInfoRepository> bindRepositoryProvider;

  public Provider<NotificationManager> provideNotificationManagerProvider;

  // Holds BuildingsPublicRepository. It is a separate field from bindRepositoryProvider
  // (UserInfoRepository), so check the type before swapping one name for the other.
  public Provider<BuildingsPublicRepository> bindRepositoryProvider12;

  public Provider<LocalizedStringsProvider> bindLocalizedStringsProvider;

  public Provider<FontsProvider> bindFontsProvider;

  public Provider<ColorsProvider> bindColorsProvider;

  public Provider<EmbraceEventsListener> bindEmbraceEventsListenerProvider;

  public Provider<TrackEventListener> provideTrackEventListenerProvider;

  public Provider<ForceDarklyListener> bindForceDarklyListenerProvider;

  public Provider<AppboyListener> bindAppboyListenerProvider;

  public Provider<PendoListener> bindPendoListenerProvider;

  public Provider<PrimaryColorProvider> bindPrimaryColorProvider;

  public Provider<SalesforceListener> bindSalesforceListenerProvider;

  // Builds a new ZendeskCredentialsProviderImpl and a new DefaultBuildingUuidInfoProviderImpl on
  // every call. Callers that need one shared instance must keep the result themselves.
  @Override
  public ZendeskCredentialsProvider zendeskCredentialsProvider() {
    // The argument order (application, user info repository, building uuid provider) must match
    // the constructor. Two of them come from different repository providers.
    return new ZendeskCredentialsProviderImpl(application, bindRepositoryProvider.get(), new DefaultBuildingUuidInfoProviderImpl(bindRepositoryProvider12.get()));
  }

  @Override
  public void inject(HqoApplication hqoApplication) {
    // No Android injectors are bound, so the dispatching injector gets empty maps.
    DaggerApplication_MembersInjector.injectAndroidInjector(hqoApplication, DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap()));
    // Every inject method only sets fields on the instance it is given. Calling it again on the
    // same object overwrites those fields with fresh values from the providers.
    HqoApplication_MembersInjector.injectSharedPreferences(hqoApplication, provideSharedPreferencesProvider.get());
  }

  // Gives the messaging service both its user repository and its NotificationManager. A service
  // created without this call has neither field set.
  @Override
  public void inject(CloudMessagingService cloudMessagingService) {
    CloudMessagingService_MembersInjector.injectUserInfoRepository(cloudMessagingService, bindRepositoryProvider.get());
    CloudMessagingService_MembersInjector.injectNotificationManager(cloudMessagingService, provideNotificationManagerProvider.get());
  }

  // Sets nothing on the activity. The method exists only so AppComponent is fully implemented.
  @Override
  public void inject(ArticleViewActivity activity) {
  }

  // Subcomponent for the confirmation dialog. The dialog passed to the constructor is not stored,
  // and only fonts and colors are injected.
  public static final class DialogBottomSheetComponentImpl implements DialogBottomSheetComponent {
    public final DaggerAppComponent appComponent;

    public DialogBottomSheetComponentImpl(DaggerAppComponent appComponent, ConfirmationBottomSheetDialog dialog) {
      this.appComponent = appComponent;
    }

    /**
     * Styling comes from the same providers the fragments use, so the dialog matches the rest of
     * the screens.
     */
    @Override
    public void inject(ConfirmationBottomSheetDialog confirmationBottomSheetDialog) {
      ConfirmationBottomSheetDialog_MembersInjector.injectFontsProvider(confirmationBottomSheetDialog, appComponent.bindFontsProvider.get());
      ConfirmationBottomSheetDialog_MembersInjector.injectColorsProvider(confirmationBottomSheetDialog, appComponent.bindColorsProvider.get());
    }
  }

  // The fragment passed to the constructor is not kept. The presenter built here needs no router.
  public static final class DallanexCardComponentImpl implements DallanexCardComponent {
    public final DaggerAppComponent appComponent;

    public DallanexCardComponentImpl(DaggerAppComponent appComponent, DallanexCardFragment dallanexCardFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(DallanexCardFragment instance) {
      // Builds a new presenter on every call, so a second inject replaces the presenter held by
      // the fragment. The constructor takes six arguments in a fixed order; application comes
      // second here but first in the pin and register presenters.
      BaseFragment_MembersInjector.injectPresenter(instance, new DallanexCardPresenter(appComponent.dallanexSdk2(), appComponent.application, appComponent.bindLocalizedStringsProvider.get(), appComponent.provideSharedPreferencesProvider.get(), appComponent.bindEmbraceEventsListenerProvider.get(), DaggerAppComponent._$$Nest$mdefaultBuildingUuidInfoProviderImpl(appComponent)));
      // These seven base-fragment setters are the same in every fragment subcomponent. A new
      // BaseFragment dependency has to be added to each of them.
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

    public RequestAccessComponentImpl(DaggerAppComponent appComponent, RequestAccessFragment requestAccessFragment) {
      this.appComponent = appComponent;
    }

    @Override
    public void inject(RequestAccessFragment instance) {
      // The repository and building uuid provider come from helper methods on the outer component,
      // not from provider fields. They are read through the appComponent reference.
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
     * Kept because the router built during inject needs a fragment. The router always targets this
     * stored fragment, not the one passed to inject, so create the component for the same fragment
     * it will inject.
     */
    public final ProxyMobileAccessFragment proxyMobileAccessFragment;

    public ProxyMobileAccessComponentImpl(DaggerAppComponent appComponent, ProxyMobileAccessFragment proxyMobileAccessFragmentParam) {
      this.appComponent = appComponent;
      this.proxyMobileAccessFragment = proxyMobileAccessFragmentParam;
    }

    @Override
    public void inject(ProxyMobileAccessFragment instance) {
      // A new ProxySdkManager is built on every inject, separate from any other screen's manager.
      // The presenter takes ten arguments whose order must match its constructor. Shared
      // preferences and the Embrace listener are each fetched twice, once for the manager and once
      // for the presenter.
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
     * Stored for the same reason as in the proxy component: the SsoAuthRouter built during inject
     * wraps this fragment.
     */
    public final SsoAuthFragment ssoAuthFragment;

    public SsoAuthComponentImpl(DaggerAppComponent appComponent, SsoAuthFragment ssoAuthFragmentParam) {
      this.appComponent = appComponent;
      this.ssoAuthFragment = ssoAuthFragmentParam;
    }

    @Override
    public void inject(SsoAuthFragment instance) {
      // Takes application, shared preferences and a router bound to the stored fragment, in that
      // order.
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
     * Kept for InPersonRouter. Inject must be called on the same fragment this component was
     * created with.
     */
    public final InPersonFragment inPersonFragment;

    public InPersonComponentImpl(DaggerAppComponent appComponent, InPersonFragment inPersonFragmentParam) {
      this.appComponent = appComponent;
      this.inPersonFragment = inPersonFragmentParam;
    }

    @Override
    public void inject(InPersonFragment instance) {
      // The InPerson presenter takes router, events listener, repository and strings in that
      // order. MenuItemPresenter takes the same kinds of values but puts the repository second, so
      // copying one call into the other breaks compilation or mixes up arguments.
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
     * Kept for MenuItemRouter. As with the other routed screens, the router points at this
     * fragment even if inject receives a different one.
     */
    public final MenuItemFragment menuItemFragment;

    public MenuItemComponentImpl(DaggerAppComponent appComponent, MenuItemFragment menuItemFragmentParam) {
      this.appComponent = appComponent;
      this.menuItemFragment = menuItemFragmentParam;
    }

    @Override
    public void inject(MenuItemFragment instance) {
      // Argument order is router, repository, events listener, strings. This differs from the
      // InPerson presenter.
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
}
