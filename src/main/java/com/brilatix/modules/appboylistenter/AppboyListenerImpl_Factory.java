package com.brilatix.modules.appboylistenter;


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
public final class AppboyListenerImpl_Factory implements Factory<AppboyListenerImpl> {
  public AppboyListenerImpl_Factory() {
  }

  @Override
  public AppboyListenerImpl get() {
    return newInstance();
  }

  public static AppboyListenerImpl_Factory create() {
    return new AppboyListenerImpl_Factory();
  }

  public static AppboyListenerImpl newInstance() {
    return new AppboyListenerImpl();
  }
}
