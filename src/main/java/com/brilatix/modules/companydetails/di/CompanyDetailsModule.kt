/*
 * Binds CompanyDetailsRouter as the details screen's router, one instance per component under
 * FragmentScope.
 */
package com.brilatix.modules.companydetails.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract
import com.brilatix.modules.companydetails.router.CompanyDetailsRouter
import dagger.Binds
import dagger.Module

@Module
abstract class CompanyDetailsModule {

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: CompanyDetailsRouter): CompanyDetailsContract.Router
}
