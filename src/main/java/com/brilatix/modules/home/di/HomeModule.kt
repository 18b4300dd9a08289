/*
 * Binds HomeRouter as the HomeContract.Router that the presenter receives, one instance per
 * HomeComponent.
 */
package com.brilatix.modules.home.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.home.contract.HomeContract
import com.brilatix.modules.home.router.HomeRouter
import dagger.Binds
import dagger.Module

@Module
abstract class HomeModule {

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: HomeRouter): HomeContract.Router
}
