package com.brilatix.app.di;

import android.app.Application;
import com.generica.di.GenericaComponent;
import com.generica.view.GenericaFragment;
import com.brilatix.core.modules.noconnection.di.NoConnectionDialogComponent;
import com.brilatix.core.modules.noconnection.view.NoConnectionDialogFragment;
import com.brilatix.livesafe.modules.action.di.TakeActionComponent;
import com.brilatix.livesafe.modules.action.view.TakeActionFragment;
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponent;
import com.brilatix.livesafe.modules.emergencyoptions.view.EmergencyOptionsFragment;
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponent;
import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment;
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponent;
import com.brilatix.livesafe.modules.reportincident.view.ReportIncidentFragment;
import com.brilatix.livesafe.modules.reports.di.ReportsComponent;
import com.brilatix.livesafe.modules.reports.view.ReportsFragment;
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent;
import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponent;
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog;
import com.brilatix.mobileaccess.modules.card.di.CardComponent;
import com.brilatix.mobileaccess.modules.card.view.CardFragment;
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent;
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment;
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent;
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment;
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent;
import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment;
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent;
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment;
import com.brilatix.mobileaccess.modules.proxy.di.ProxyMobileAccessComponent;
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment;
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent;
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment;
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponent;
import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment;
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponent;
import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet;
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponent;
import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment;
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponent;
import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsFragment;
import com.brilatix.orderahead.modules.inperson.di.InPersonComponent;
import com.brilatix.orderahead.modules.inperson.view.InPersonFragment;
import com.brilatix.orderahead.modules.mainmenu.di.MainMenuComponent;
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment;
import com.brilatix.orderahead.modules.menu.di.MenuComponent;
import com.brilatix.orderahead.modules.menu.view.MenuFragment;
import com.brilatix.orderahead.modules.menuitem.di.MenuItemComponent;
import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment;
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponent;
import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment;
import com.brilatix.orderahead.modules.pickup.di.PickUpComponent;
import com.brilatix.orderahead.modules.pickup.view.PickUpFragment;
import com.brilatix.orderahead.modules.ssoauth.di.SsoAuthComponent;
import com.brilatix.orderahead.modules.ssoauth.view.SsoAuthFragment;
import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

/**
 * Root of the dependency graph for one Application instance. Each nested factory builds a
 * per-screen component that keeps a reference to this root, so every screen draws on the same
 * app-level bindings.
 */
@DaggerGenerated
public final class DaggerAppComponent implements AppComponent {
  /**
   * Static nested classes have no implicit outer instance, so the root must be handed to each
   * factory explicitly. This field gives that reference one uniform name, and because it is set at
   * declaration it holds a value before any factory is built from it.
   */
  public final DaggerAppComponent appComponent = this;

  /**
   * Final, so a component instance is bound to one Application for its whole life. The only way to
   * supply it is through the Builder below, which refuses to build without it.
   */
  public final Application application;

  /**
   * Builds the component for the confirmation bottom sheet. Every component it creates shares the
   * root stored here rather than getting its own.
   */
  public static final class DialogBottomSheetComponentFactory implements DialogBottomSheetComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DialogBottomSheetComponentFactory(DaggerAppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public DialogBottomSheetComponent create(ConfirmationBottomSheetDialog dialog) {
      // Throws NullPointerException right away, so a null dialog fails at the caller instead of
      // surfacing later as a null inside an injected object.
      Preconditions.checkNotNull(dialog);
      // A fresh component on every call, with nothing cached. Calling create twice with the same
      // dialog yields two distinct components.
      return new DialogBottomSheetComponentImpl(appComponent, dialog);
    }
  }

  /**
   * Same contract as the other factories: reject a null fragment, then return a new component tied
   * to the shared root.
   */
  public static final class DallanexCardComponentFactory implements DallanexCardComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DallanexCardComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$DallanexCardComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public DallanexCardComponent create(DallanexCardFragment fragment) {
      // Checking before construction keeps the component constructor from ever seeing a null
      // fragment.
      Preconditions.checkNotNull(fragment);
      return new DallanexCardComponentImpl(appComponent, fragment);
    }
  }

  public static final class DallanexRegisterComponentFactory implements DallanexRegisterComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DallanexRegisterComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$DallanexRegisterComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public DallanexRegisterComponent create(DallanexRegisterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DallanexRegisterComponentImpl(appComponent, fragment);
    }
  }

  public static final class DallanexPinComponentFactory implements DallanexPinComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DallanexPinComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$DallanexPinComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public DallanexPinComponent create(DallanexPinFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DallanexPinComponentImpl(appComponent, fragment);
    }
  }

  public static final class RequestAccessComponentFactory implements RequestAccessComponent.Factory {
    public final DaggerAppComponent appComponent;

    public RequestAccessComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$RequestAccessComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public RequestAccessComponent create(RequestAccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RequestAccessComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Each proxy screen instance gets its own component. Scoped state does not carry over between
   * two fragments of this type.
   */
  public static final class ProxyMobileAccessComponentFactory implements ProxyMobileAccessComponent.Factory {
    public final DaggerAppComponent appComponent;

    public ProxyMobileAccessComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$ProxyMobileAccessComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public ProxyMobileAccessComponent create(ProxyMobileAccessFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProxyMobileAccessComponentImpl(appComponent, fragment, null);
    }
  }

  public static final class SsoAuthComponentFactory implements SsoAuthComponent.Factory {
    public final DaggerAppComponent appComponent;

    public SsoAuthComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$SsoAuthComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public SsoAuthComponent create(SsoAuthFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SsoAuthComponentImpl(appComponent, fragment, null);
    }
  }

  public static final class InPersonComponentFactory implements InPersonComponent.Factory {
    public final DaggerAppComponent appComponent;

    public InPersonComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$InPersonComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public InPersonComponent create(InPersonFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InPersonComponentImpl(appComponent, fragment, null);
    }
  }

  public static final class MenuItemComponentFactory implements MenuItemComponent.Factory {
    public final DaggerAppComponent appComponent;

    public MenuItemComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$MenuItemComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public MenuItemComponent create(MenuItemFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MenuItemComponentImpl(appComponent, fragment, null);
    }
  }

  /**
   * This factory takes the country picker bottom sheet rather than a Fragment subclass. The null
   * check and the one-component-per-call rule still apply.
   */
  public static final class CountryPickerComponentFactory implements CountryPickerComponent.Factory {
    public final DaggerAppComponent appComponent;

    public CountryPickerComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$CountryPickerComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public CountryPickerComponent create(CountryPickerBottomSheet bottomSheet) {
      // A null bottom sheet is rejected here with NullPointerException before any component
      // exists.
      Preconditions.checkNotNull(bottomSheet);
      return new CountryPickerComponentImpl(appComponent, bottomSheet);
    }
  }

  public static final class AddAddressDeliveryComponentFactory implements AddAddressDeliveryComponent.Factory {
    public final DaggerAppComponent appComponent;

    public AddAddressDeliveryComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$AddAddressDeliveryComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public AddAddressDeliveryComponent create(AddAddressDeliveryFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddAddressDeliveryComponentImpl(appComponent, fragment, null);
    }
  }

  public static final class MenuComponentFactory implements MenuComponent.Factory {
    public final DaggerAppComponent appComponent;

    public MenuComponentFactory(DaggerAppComponent appComponent, DaggerAppComponent$MenuComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public MenuComponent create(MenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MenuComponentImpl(appComponent, fragment, null);
    }
  }

  public static final class PickUpComponentFactory implements PickUpComponent.Factory {
    public final DaggerAppComponent appComponent;

    public PickUpComponentFactory(DaggerAppComponent appComponent, DaggerAppComponent$PickUpComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public PickUpComponent create(PickUpFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new PickUpComponentImpl(appComponent, fragment, null);
    }
  }

  public static final class MainMenuComponentFactory implements MainMenuComponent.Factory {
    public final DaggerAppComponent appComponent;

    public MainMenuComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$MainMenuComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public MainMenuComponent create(MainMenuFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MainMenuComponentImpl(appComponent, fragment, null);
    }
  }

  public static final class DeliveryDetailsComponentFactory implements DeliveryDetailsComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DeliveryDetailsComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$DeliveryDetailsComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public DeliveryDetailsComponent create(DeliveryDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DeliveryDetailsComponentImpl(appComponent, fragment, null);
    }
  }

  public static final class DeliveryComponentFactory implements DeliveryComponent.Factory {
    public final DaggerAppComponent appComponent;

    public DeliveryComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$DeliveryComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public DeliveryComponent create(DeliveryFragment fragment) {
      // Rejecting null here keeps the delivery component from ever being bound to a missing
      // fragment.
      Preconditions.checkNotNull(fragment);
      return new DeliveryComponentImpl(appComponent, fragment, null);
    }
  }

  /**
   * The parent fragments for order-ahead, Livesafe and mobile access each get their own component
   * from their own factory. Two parents share only the root, not each other's screen-level
   * objects.
   */
  public static final class OrderAheadParentComponentFactory implements OrderAheadParentComponent.Factory {
    public final DaggerAppComponent appComponent;

    public OrderAheadParentComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$OrderAheadParentComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public OrderAheadParentComponent create(OrderAheadParentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OrderAheadParentComponentImpl(appComponent, fragment, null);
    }
  }

  public static final class EmergencyOptionsComponentFactory implements EmergencyOptionsComponent.Factory {
    public final DaggerAppComponent appComponent;

    public EmergencyOptionsComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$EmergencyOptionsComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public EmergencyOptionsComponent create(EmergencyOptionsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new EmergencyOptionsComponentImpl(appComponent, fragment);
    }
  }

  public static final class ReportIncidentComponentFactory implements ReportIncidentComponent.Factory {
    public final DaggerAppComponent appComponent;

    public ReportIncidentComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$ReportIncidentComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public ReportIncidentComponent create(ReportIncidentFragment fragment) {
      // Same null rule as the other factories. The incident report component is created only for a
      // real fragment instance.
      Preconditions.checkNotNull(fragment);
      return new ReportIncidentComponentImpl(appComponent, fragment, null);
    }
  }

  public static final class ReportsComponentFactory implements ReportsComponent.Factory {
    public final DaggerAppComponent appComponent;

    public ReportsComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$ReportsComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public ReportsComponent create(ReportsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ReportsComponentImpl(appComponent, fragment, null);
    }
  }

  public static final class TakeActionComponentFactory implements TakeActionComponent.Factory {
    public final DaggerAppComponent appComponent;

    public TakeActionComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$TakeActionComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public TakeActionComponent create(TakeActionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TakeActionComponentImpl(appComponent, fragment, null);
    }
  }

  public static final class LivesafeParentComponentFactory implements LivesafeParentComponent.Factory {
    public final DaggerAppComponent appComponent;

    public LivesafeParentComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$LivesafeParentComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public LivesafeParentComponent create(LivesafeParentFragment fragment) {
      // The Livesafe parent component is created anew for each call, so recreating the fragment
      // also recreates its component.
      Preconditions.checkNotNull(fragment);
      return new LivesafeParentComponentImpl(appComponent, fragment, null);
    }
  }

  public static final class MobileAccessParentComponentFactory implements MobileAccessParentComponent.Factory {
    public final DaggerAppComponent appComponent;

    public MobileAccessParentComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$MobileAccessParentComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public MobileAccessParentComponent create(MobileAccessParentFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MobileAccessParentComponentImpl(appComponent, fragment);
    }
  }

  public static final class MobileAccessSwitchComponentFactory implements MobileAccessSwitchComponent.Factory {
    public final DaggerAppComponent appComponent;

    public MobileAccessSwitchComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$MobileAccessSwitchComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public MobileAccessSwitchComponent create(MobileAccessSwitchFragment fragment) {
      // Checked before the switch component is built; a null fragment never reaches its
      // constructor.
      Preconditions.checkNotNull(fragment);
      return new MobileAccessSwitchComponentImpl(appComponent, fragment);
    }
  }

  public static final class CardComponentFactory implements CardComponent.Factory {
    public final DaggerAppComponent appComponent;

    public CardComponentFactory(DaggerAppComponent appComponent, DaggerAppComponent$CardComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public CardComponent create(CardFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CardComponentImpl(appComponent, fragment);
    }
  }

  public static final class NoConnectionDialogComponentFactory implements NoConnectionDialogComponent.Factory {
    public final DaggerAppComponent appComponent;

    public NoConnectionDialogComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$NoConnectionDialogComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public NoConnectionDialogComponent create(NoConnectionDialogFragment fragment) {
      // The no-connection dialog gets the same treatment as full screens: null rejected at once,
      // new component per call.
      Preconditions.checkNotNull(fragment);
      return new NoConnectionDialogComponentImpl(appComponent, fragment);
    }
  }

  /**
   * Factory for the Generica screen component. It follows the same rules as the others: non-null
   * argument, new component per call, shared root.
   */
  public static final class GenericaComponentFactory implements GenericaComponent.Factory {
    public final DaggerAppComponent appComponent;

    public GenericaComponentFactory(DaggerAppComponent appComponent,
        DaggerAppComponent$GenericaComponentFactory_IA ia) {
      this.appComponent = appComponent;
    }

    @Override
    public GenericaComponent create(GenericaFragment fragment) {
      // Fails fast on null, consistent with every other factory in this class.
      Preconditions.checkNotNull(fragment);
      return new GenericaComponentImpl(appComponent, fragment, null);
    }
  }

  /**
   * Collects the one required input, the Application, before the root can be built. Nothing else
   * is configurable here.
   */
  public static final class Builder implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called. build() treats null as "never set".
     */
    public Application application;

    public Builder(DaggerAppComponent$Builder_IA ia) {}

    @Override
    public AppComponent.Builder application(Application application) {
      // A null argument is rejected here with NullPointerException, so the stored value is only
      // ever null when the setter was never called. Calling the setter a second time replaces the
      // earlier Application.
      this.application = Preconditions.checkNotNull(application);
      // Returns the same builder so calls can be chained, for example
      // builder.application(app).build().
      return this;
    }

    @Override
    public AppComponent build() {
      // Throws IllegalStateException naming Application when application(...) was skipped. Because
      // the setter already refuses null, this check only catches a missing call, never a null
      // passed in.
      Preconditions.checkBuilderRequirement(application, Application.class);
      // Each build() makes a new, independent root. Two roots built from the same or different
      // builders share no component state, though each refers to whatever Application was set.
      // Calling build() twice on one builder therefore yields two separate graphs over the same
      // Application.
      return new DaggerAppComponent(application, null);
    }
  }
}
