/*
 * Binds RouteInfoRouter as the route-info screen's router, one instance per component because the
 * binding is fragment-scoped.
 */
package com.brilatix.modules.shuttle.routeinfo.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.routeinfo.contract.RouteInfoContract
import com.brilatix.modules.shuttle.routeinfo.router.RouteInfoRouter
import dagger.Binds
import dagger.Module

@Module
abstract class RouteInfoModule {

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: RouteInfoRouter): RouteInfoContract.Router
}
