package com.brilatix.modules.primarycolorprovider;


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
public final class PrimaryColorProviderImpl_Factory implements Factory<PrimaryColorProviderImpl> {
  public PrimaryColorProviderImpl_Factory() {
  }

  @Override
  public PrimaryColorProviderImpl get() {
    return newInstance();
  }

  public static PrimaryColorProviderImpl_Factory create() {
    return new PrimaryColorProviderImpl_Factory();
  }

  public static PrimaryColorProviderImpl newInstance() {
    return new PrimaryColorProviderImpl();
  }
}
