package com.brilatix.app.di.info;

import com.brilatix.core.di.EmbraceEventsListener;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Each get() builds a new instance; the component binds it as EmbraceEventsListener and scopes it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmbraceEventsListenerImpl_Factory implements Factory<EmbraceEventsListener> {
  public EmbraceEventsListenerImpl_Factory() {
  }

  @Override
  public EmbraceEventsListener get() {
    return newInstance();
  }

  public static EmbraceEventsListenerImpl_Factory create() {
    return new EmbraceEventsListenerImpl_Factory();
  }

  public static EmbraceEventsListenerImpl newInstance() {
    return new EmbraceEventsListenerImpl();
  }
}
