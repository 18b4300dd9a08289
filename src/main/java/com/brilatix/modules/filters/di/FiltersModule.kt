/*
 * Binds the router contract to FiltersRouter under the fragment scope, so one component hands out
 * a single router instance.
 */
package com.brilatix.modules.filters.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.filters.contract.FiltersContract
import com.brilatix.modules.filters.router.FiltersRouter
import dagger.Binds
import dagger.Module

@Module
abstract class FiltersModule {

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: FiltersRouter): FiltersContract.Router
}
