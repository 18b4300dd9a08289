package com.brilatix.modules.appboylistenter;

import com.brilatix.core.modules.appboylistener.AppboyListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Each get() builds a new instance; the component binds it as AppboyListener and scopes it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppboyListenerImpl_Factory implements Factory<AppboyListener> {
  public AppboyListenerImpl_Factory() {
  }

  @Override
  public AppboyListener get() {
    return newInstance();
  }

  public static AppboyListenerImpl_Factory create() {
    return new AppboyListenerImpl_Factory();
  }

  public static AppboyListenerImpl newInstance() {
    return new AppboyListenerImpl();
  }
}
