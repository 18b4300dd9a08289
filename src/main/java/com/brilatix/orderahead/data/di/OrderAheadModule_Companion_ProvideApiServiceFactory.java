/*
 * Supplies OrderAheadApiService by calling OrderAheadModule.Companion.provideApiService with the
 * info provider pulled from a Provider. Both the instance get() and the static
 * create/provideApiService pair lead to that call.
 */
package com.brilatix.orderahead.data.di;

import com.brilatix.orderahead.data.services.OrderAheadApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory delegating to OrderAheadModule's companion provideApiService.
 */
@DaggerGenerated
public final class OrderAheadModule_Companion_ProvideApiServiceFactory implements Factory<OrderAheadApiService> {
  /**
   * Read on every get(), so each call can see a fresh info provider.
   */
  public final Provider<OrderAheadApiServiceInfoProvider> apiServiceInfoProvider;

  public OrderAheadModule_Companion_ProvideApiServiceFactory(
      Provider<OrderAheadApiServiceInfoProvider> apiServiceInfoProvider) {
    this.apiServiceInfoProvider = apiServiceInfoProvider;
  }

  @Override
  public OrderAheadApiService get() {
    // Builds a new service each time; this class keeps none, and any reuse depends on the caller's
    // scoping.
    return provideApiService(apiServiceInfoProvider.get());
  }

  public static OrderAheadModule_Companion_ProvideApiServiceFactory create(
      Provider<OrderAheadApiServiceInfoProvider> apiServiceInfoProvider) {
    return new OrderAheadModule_Companion_ProvideApiServiceFactory(apiServiceInfoProvider);
  }

  public static OrderAheadApiService provideApiService(
      OrderAheadApiServiceInfoProvider apiServiceInfoProvider) {
    // Throws a NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(OrderAheadModule.Companion.provideApiService(apiServiceInfoProvider));
  }
}
