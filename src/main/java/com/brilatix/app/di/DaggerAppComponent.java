package com.brilatix.app.di;

import android.app.Application;
import android.location.LocationManager;
import com.brilatix.app.data.mobileaccess.services.MobileAccessApiService;
import com.brilatix.app.data.sso.repositories.SsoRepositoryImpl;
import com.brilatix.app.data.sso.services.SsoApiService;
import com.brilatix.app.di.info.DefaultBuildingProviderImpl;
import com.brilatix.app.di.info.DefaultBuildingUuidInfoProviderImpl;
import com.brilatix.app.di.info.DefaultModuleCustomizationsProviderImpl;
import com.brilatix.app.di.info.MiniAppProxyOfficeApiServiceInfoProviderImpl;
import com.brilatix.app.di.info.OrderAheadApiServiceInfoProviderImpl;
import com.brilatix.app.di.info.OrganizationApiServiceInfoProviderImpl;
import com.brilatix.app.di.info.SalesforceListenerImpl;
import com.brilatix.app.interceptors.HqoBuildingHeaderInterceptor;
import com.brilatix.core.di.EmbraceEventsListener;
import com.brilatix.core.di.SalesforceListener;
import com.brilatix.core.di.TrackEventListener;
import com.brilatix.core.modules.appboylistener.AppboyListener;
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;
import com.brilatix.core.modules.pendolistener.PendoListener;
import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;
import com.brilatix.core.services.ColorsProvider;
import com.brilatix.core.services.FontsProvider;
import com.brilatix.livesafe.data.organizations.repositories.OrganizationRepositoryImpl;
import com.brilatix.livesafe.data.organizations.services.OrganizationApiService;
import com.brilatix.livesafe.services.OrganizationRepository;
import com.brilatix.miniappsdk.OfficeRequirementsProxyManager;
import com.brilatix.miniappsdk.data.api.OfficeRequirementsProxyManagerImpl;
import com.brilatix.miniappsdk.data.repositories.OfficeRequestsRepositoryImpl;
import com.brilatix.miniappsdk.services.OfficeProxyApiService;
import com.brilatix.miniappsdk.services.OfficeRequestsRepository;
import com.brilatix.mobileaccess.data.mobileaccess.repositories.MobileAccessRepositoryImpl;
import com.brilatix.orderahead.data.repositories.OrderAheadRepositoryImpl;
import com.brilatix.orderahead.data.services.OrderAheadApiService;
import com.brilatix.services.BuildingsPublicRepository;
import com.brilatix.services.SsoRepository;
import com.brilatix.utils.colorsprovider.ColorsProviderImpl;
import com.brilatix.utils.fontprovider.FontsProviderImpl;
import com.ixtarex.stidcontroller.StidApiServiceInfoProviderImpl;
import com.ixtarex.stidcontroller.services.StidApiService;
import dagger.internal.DaggerGenerated;
import java.util.Objects;

import javax.inject.Provider;

/**
 * Holds one Provider per binding. The fields are public so the static helpers below can read them
 * from a component instance passed in.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {

  /**
   * Passed unchanged to DefaultModuleCustomizationsProviderImpl; it is the only field here that is
   * not a Provider.
   */
  public final Application application;
  public Provider<HqoBuildingHeaderInterceptor> provideHqoBuildingHeaderInterceptorProvider;
  public Provider<SsoApiService> provideApiServiceProvider28;
  public Provider<SsoRepositoryImpl> ssoRepositoryImplProvider;
  public Provider<SsoRepository> bindRepositoryProvider26;
  public Provider<MobileAccessApiService> provideApiServiceProvider26;
  public Provider<ColorsProviderImpl> colorsProviderImplProvider;
  public Provider<ColorsProvider> bindColorsProvider;
  public Provider<BuildingsPublicRepository> bindRepositoryProvider12;
  public Provider<FontsProviderImpl> fontsProviderImplProvider;
  public Provider<FontsProvider> bindFontsProvider;
  public Provider<SalesforceListener> bindSalesforceListenerProvider;
  public Provider<LocationManager> provideLocationManagerProvider;
  public Provider<OrganizationApiServiceInfoProviderImpl>
      organizationApiServiceInfoProviderImplProvider;
  public Provider<OrganizationApiService> provideApiServiceProvider30;
  public Provider<OrganizationRepositoryImpl> organizationRepositoryImplProvider;
  public Provider<OrganizationRepository> bindRepositoryProvider28;
  public Provider<OrderAheadApiServiceInfoProviderImpl>
      orderAheadApiServiceInfoProviderImplProvider;
  public Provider<OrderAheadApiService> provideApiServiceProvider31;
  public Provider<OfficeProxyApiService> provideApiServiceProvider29;
  public Provider<OfficeRequestsRepositoryImpl> officeRequestsRepositoryImplProvider;
  public Provider<OfficeRequestsRepository> bindRepositoryProvider27;
  public Provider<OfficeRequirementsProxyManagerImpl> officeRequirementsProxyManagerImplProvider;
  public Provider<OfficeRequirementsProxyManager> bindOfficeRequirementsProxyManagerProvider;
  public Provider<SalesforceListenerImpl> salesforceListenerImplProvider;
  public Provider<EmbraceEventsListener> bindEmbraceEventsListenerProvider;
  public Provider<TrackEventListener> provideTrackEventListenerProvider;
  public Provider<ForceDarklyListener> bindForceDarklyListenerProvider;
  public Provider<AppboyListener> bindAppboyListenerProvider;
  public Provider<PendoListener> bindPendoListenerProvider;
  public Provider<PrimaryColorProvider> bindPrimaryColorProvider;
  public Provider<MiniAppProxyOfficeApiServiceInfoProviderImpl>
      miniAppProxyOfficeApiServiceInfoProviderImplProvider;
  public Provider<StidApiService> provideApiServiceProvider27;
  public Provider<StidApiServiceInfoProviderImpl> stidApiServiceInfoProviderImplProvider;

  // Static factories for instances built from this component's providers.
  public static DefaultBuildingProviderImpl _$$Nest$mdefaultBuildingProviderImpl(
      DaggerAppComponent component) {
    // Each call asks the provider again. Whether successive instances share one repository depends
    // on that provider's scope, not on this method.
    return new DefaultBuildingProviderImpl(component.bindRepositoryProvider12.get());
  }

  public static DefaultBuildingUuidInfoProviderImpl _$$Nest$mdefaultBuildingUuidInfoProviderImpl(
      DaggerAppComponent component) {
    // Reads the same building repository provider as the helper above, so both helpers see
    // whatever that provider returns.
    return new DefaultBuildingUuidInfoProviderImpl(component.bindRepositoryProvider12.get());
  }

  public static DefaultModuleCustomizationsProviderImpl
      _$$Nest$mdefaultModuleCustomizationsProviderImpl(DaggerAppComponent component) {
    // Makes a null component fail here with NullPointerException. The other helpers also fail on
    // null, but only when they read the provider field.
    Objects.requireNonNull(component);
    return new DefaultModuleCustomizationsProviderImpl(component.application);
  }

  public static MobileAccessRepositoryImpl _$$Nest$mmobileAccessRepositoryImpl(
      DaggerAppComponent component) {
    // Reads provideApiServiceProvider26, the field typed MobileAccessApiService. Swapping it for
    // another numbered field of a different service type would not compile.
    return new MobileAccessRepositoryImpl(component.provideApiServiceProvider26.get());
  }

  public static OrderAheadRepositoryImpl _$$Nest$morderAheadRepositoryImpl(
      DaggerAppComponent component) {
    // Reads provideApiServiceProvider31, the field typed OrderAheadApiService, not
    // provideApiServiceProvider30, which holds OrganizationApiService.
    return new OrderAheadRepositoryImpl(component.provideApiServiceProvider31.get());
  }
}
