package com.brilatix.modules.pendolistener;

import com.brilatix.core.modules.pendolistener.PendoListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Each get() builds a new instance; the component binds it as PendoListener and scopes it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PendoListenerImpl_Factory implements Factory<PendoListener> {
  public PendoListenerImpl_Factory() {
  }

  @Override
  public PendoListener get() {
    return newInstance();
  }

  public static PendoListenerImpl_Factory create() {
    return new PendoListenerImpl_Factory();
  }

  public static PendoListenerImpl newInstance() {
    return new PendoListenerImpl();
  }
}
