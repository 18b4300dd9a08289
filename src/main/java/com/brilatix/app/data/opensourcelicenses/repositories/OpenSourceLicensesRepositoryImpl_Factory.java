/*
 * Dagger factory for OpenSourceLicensesRepositoryImpl. The constructor and create() only keep the
 * Context provider, and each get() reads that provider once and constructs a fresh repository.
 * newInstance builds one directly from a Context already at hand. The factory itself caches
 * nothing between calls.
 */
package com.brilatix.app.data.opensourcelicenses.repositories;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wires OpenSourceLicensesRepositoryImpl to the application context.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenSourceLicensesRepositoryImpl_Factory implements Factory<OpenSourceLicensesRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public OpenSourceLicensesRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OpenSourceLicensesRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static OpenSourceLicensesRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new OpenSourceLicensesRepositoryImpl_Factory(contextProvider);
  }

  public static OpenSourceLicensesRepositoryImpl newInstance(Context context) {
    return new OpenSourceLicensesRepositoryImpl(context);
  }
}
