/*
 * Builds RKStorageRepositoryImpl: get() resolves the DAO provider, and newInstance calls the
 * constructor with no null check, since a constructor cannot return null.
 */
package com.brilatix.app.data.rkstorage.repositories;

import com.brilatix.app.data.rkstorage.database.dao.RKStorageDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Wires RKStorageRepositoryImpl to its DAO.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RKStorageRepositoryImpl_Factory implements Factory<RKStorageRepositoryImpl> {
  private final Provider<RKStorageDao> daoProvider;

  public RKStorageRepositoryImpl_Factory(Provider<RKStorageDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public RKStorageRepositoryImpl get() {
    return newInstance(daoProvider.get());
  }

  public static RKStorageRepositoryImpl_Factory create(Provider<RKStorageDao> daoProvider) {
    return new RKStorageRepositoryImpl_Factory(daoProvider);
  }

  // Static entry for a caller that already holds the DAO.
  public static RKStorageRepositoryImpl newInstance(RKStorageDao dao) {
    return new RKStorageRepositoryImpl(dao);
  }
}
