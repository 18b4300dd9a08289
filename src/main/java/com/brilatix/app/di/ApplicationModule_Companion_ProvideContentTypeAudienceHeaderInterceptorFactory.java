/*
 * Exposes ApplicationModule's ContentTypeAudienceHeaderInterceptor binding. That binding needs no
 * dependencies, so the factory holds no state.
 */
package com.brilatix.app.di;

import com.brilatix.app.interceptors.ContentTypeAudienceHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() builds a new instance from the providers' current values; the scoping is applied by the component.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory implements Factory<ContentTypeAudienceHeaderInterceptor> {
  public ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory() {
  }

  @Override
  public ContentTypeAudienceHeaderInterceptor get() {
    // Each call asks the module method again. Whether it returns a new or a shared interceptor is
    // decided there and by the component's scoping, not here.
    return provideContentTypeAudienceHeaderInterceptor();
  }

  // Returns a fresh factory each time; the factory has no fields, so any two instances are
  // interchangeable.
  public static ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory create() {
    return new ApplicationModule_Companion_ProvideContentTypeAudienceHeaderInterceptorFactory();
  }

  public static ContentTypeAudienceHeaderInterceptor provideContentTypeAudienceHeaderInterceptor() {
    // A null from the module method throws NullPointerException instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideContentTypeAudienceHeaderInterceptor());
  }
}
