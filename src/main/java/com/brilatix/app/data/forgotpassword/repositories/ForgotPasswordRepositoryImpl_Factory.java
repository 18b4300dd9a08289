/*
 * Builds ForgotPasswordRepositoryImpl for Dagger by taking a ForgotPasswordApiService from its
 * provider and passing it to the constructor. create only stores the provider, and newInstance
 * lets a caller that already holds a service construct the repository without a factory.
 */
package com.brilatix.app.data.forgotpassword.repositories;

import com.brilatix.app.data.forgotpassword.services.ForgotPasswordApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new repository from the providers' current values.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForgotPasswordRepositoryImpl_Factory implements Factory<ForgotPasswordRepositoryImpl> {
  private final Provider<ForgotPasswordApiService> apiServiceProvider;

  public ForgotPasswordRepositoryImpl_Factory(Provider<ForgotPasswordApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ForgotPasswordRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ForgotPasswordRepositoryImpl_Factory create(Provider<ForgotPasswordApiService> apiServiceProvider) {
    return new ForgotPasswordRepositoryImpl_Factory(apiServiceProvider);
  }

  // A plain constructor call with no null check on the result.
  public static ForgotPasswordRepositoryImpl newInstance(ForgotPasswordApiService apiService) {
    return new ForgotPasswordRepositoryImpl(apiService);
  }
}
