package com.brilatix.modules.pendolistener;


import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Each get() builds a new instance from the providers' current values; the scoping is applied by the component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendoListenerImpl_Factory implements Factory<PendoListenerImpl> {
  public PendoListenerImpl_Factory() {
  }

  @Override
  public PendoListenerImpl get() {
    return newInstance();
  }

  public static PendoListenerImpl_Factory create() {
    return new PendoListenerImpl_Factory();
  }

  public static PendoListenerImpl newInstance() {
    return new PendoListenerImpl();
  }
}
