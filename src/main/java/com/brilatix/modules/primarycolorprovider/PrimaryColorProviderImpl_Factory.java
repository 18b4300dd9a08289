package com.brilatix.modules.primarycolorprovider;

import com.brilatix.core.modules.primarycolorprovider.PrimaryColorProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Each get() builds a new instance; the component binds it as PrimaryColorProvider and scopes it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PrimaryColorProviderImpl_Factory implements Factory<PrimaryColorProvider> {
  public PrimaryColorProviderImpl_Factory() {
  }

  @Override
  public PrimaryColorProvider get() {
    return newInstance();
  }

  public static PrimaryColorProviderImpl_Factory create() {
    return new PrimaryColorProviderImpl_Factory();
  }

  public static PrimaryColorProviderImpl newInstance() {
    return new PrimaryColorProviderImpl();
  }
}
