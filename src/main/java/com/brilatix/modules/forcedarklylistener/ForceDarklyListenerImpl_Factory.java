package com.brilatix.modules.forcedarklylistener;

import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Each get() builds a new instance; the component binds it as ForceDarklyListener and scopes it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForceDarklyListenerImpl_Factory implements Factory<ForceDarklyListener> {
  public ForceDarklyListenerImpl_Factory() {
  }

  @Override
  public ForceDarklyListener get() {
    return newInstance();
  }

  public static ForceDarklyListenerImpl_Factory create() {
    return new ForceDarklyListenerImpl_Factory();
  }

  public static ForceDarklyListenerImpl newInstance() {
    return new ForceDarklyListenerImpl();
  }
}
