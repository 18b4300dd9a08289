package com.brilatix.app.di.info;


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
public final class EmbraceEventsListenerImpl_Factory implements Factory<EmbraceEventsListenerImpl> {
  public EmbraceEventsListenerImpl_Factory() {
  }

  @Override
  public EmbraceEventsListenerImpl get() {
    return newInstance();
  }

  public static EmbraceEventsListenerImpl_Factory create() {
    return new EmbraceEventsListenerImpl_Factory();
  }

  public static EmbraceEventsListenerImpl newInstance() {
    return new EmbraceEventsListenerImpl();
  }
}
