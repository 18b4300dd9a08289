/*
 * Supplies GenericaPresenter for injection by taking the repository from its provider and calling
 * the presenter's constructor. get() resolves the repository each time it is called, while
 * newInstance builds a presenter from a repository the caller has already resolved.
 */
package com.generica.presenter;

import com.generica.services.GenericaRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new GenericaPresenter; the component caches it.
 */
@DaggerGenerated
public final class GenericaPresenter_Factory implements Factory<GenericaPresenter> {
  public final Provider<GenericaRepository> repositoryProvider;

  public GenericaPresenter_Factory(Provider<GenericaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GenericaPresenter get() {
    return newInstance(repositoryProvider.get());
  }

  public static GenericaPresenter_Factory create(Provider<GenericaRepository> repositoryProvider) {
    return new GenericaPresenter_Factory(repositoryProvider);
  }

  public static GenericaPresenter newInstance(GenericaRepository repository) {
    return new GenericaPresenter(repository);
  }
}
