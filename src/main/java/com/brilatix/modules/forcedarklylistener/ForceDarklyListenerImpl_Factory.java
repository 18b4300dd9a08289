package com.brilatix.modules.forcedarklylistener;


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
public final class ForceDarklyListenerImpl_Factory implements Factory<ForceDarklyListenerImpl> {
  public ForceDarklyListenerImpl_Factory() {
  }

  @Override
  public ForceDarklyListenerImpl get() {
    return newInstance();
  }

  public static ForceDarklyListenerImpl_Factory create() {
    return new ForceDarklyListenerImpl_Factory();
  }

  public static ForceDarklyListenerImpl newInstance() {
    return new ForceDarklyListenerImpl();
  }
}
