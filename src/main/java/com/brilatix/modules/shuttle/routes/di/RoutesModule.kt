/*
 * Binds RoutesRouter as the routes screen's router, keeping one router per component through
 * fragment scope.
 */
package com.brilatix.modules.shuttle.routes.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.routes.contract.RoutesContract
import com.brilatix.modules.shuttle.routes.router.RoutesRouter
import dagger.Binds
import dagger.Module

@Module
abstract class RoutesModule {

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: RoutesRouter): RoutesContract.Router
}
