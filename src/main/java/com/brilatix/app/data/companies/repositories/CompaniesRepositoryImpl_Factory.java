/*
 * Dagger factory that builds CompaniesRepositoryImpl from a CompaniesApiService and a CompanyDao.
 * The container calls create once with the two providers. Each later get call pulls a value from
 * both providers and passes them to newInstance, which constructs a new repository every time, so
 * any sharing of the service or DAO depends on how those providers are scoped.
 */
package com.brilatix.app.data.companies.repositories;

import com.brilatix.app.data.companies.database.dao.CompanyDao;
import com.brilatix.app.data.companies.services.CompaniesApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CompaniesRepositoryImpl_Factory implements Factory<CompaniesRepositoryImpl> {
   public final Provider<CompaniesApiService> serviceProvider;
   public final Provider<CompanyDao> companyDaoProvider;

   public CompaniesRepositoryImpl_Factory(Provider<CompaniesApiService> serviceProvider, Provider<CompanyDao> companyDaoProvider) {
      this.serviceProvider = serviceProvider;
      this.companyDaoProvider = companyDaoProvider;
   }

   @Override
   public CompaniesRepositoryImpl get() {
      // The service is fetched before the DAO, matching the constructor's parameter order.
      return newInstance(this.serviceProvider.get(), this.companyDaoProvider.get());
   }

   public static CompaniesRepositoryImpl_Factory create(Provider<CompaniesApiService> serviceProvider, Provider<CompanyDao> companyDaoProvider) {
      return new CompaniesRepositoryImpl_Factory(serviceProvider, companyDaoProvider);
   }

   public static CompaniesRepositoryImpl newInstance(CompaniesApiService service, CompanyDao companyDao) {
      return new CompaniesRepositoryImpl(service, companyDao);
   }
}
