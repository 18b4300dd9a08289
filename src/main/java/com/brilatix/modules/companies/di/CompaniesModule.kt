/*
 * Binds CompaniesRouter as the screen's router, one instance per component under FragmentScope.
 */
package com.brilatix.modules.companies.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.companies.contract.CompaniesContract
import com.brilatix.modules.companies.router.CompaniesRouter
import dagger.Binds
import dagger.Module

@Module
abstract class CompaniesModule {

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: CompaniesRouter): CompaniesContract.Router
}
