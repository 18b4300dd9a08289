/*
 * Binds DiscoverRouter as the discover screen's router, one instance per component under
 * FragmentScope.
 */
package com.brilatix.modules.discover.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.discover.contract.DiscoverContract
import com.brilatix.modules.discover.router.DiscoverRouter
import dagger.Binds
import dagger.Module

@Module
abstract class DiscoverModule {

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: DiscoverRouter): DiscoverContract.Router
}
