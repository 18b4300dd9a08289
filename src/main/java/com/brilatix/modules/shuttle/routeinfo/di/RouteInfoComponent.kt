/*
 * Dagger component for the route-info fragment: shared services come from AppComponent and the
 * router from RouteInfoModule. The fragment passed to create is bound for RouteInfoRouter's
 * constructor.
 */
package com.brilatix.modules.shuttle.routeinfo.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.routeinfo.view.RouteInfoFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [RouteInfoModule::class])
@FragmentScope
interface RouteInfoComponent {

    fun inject(fragment: RouteInfoFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: RouteInfoFragment): RouteInfoComponent
    }
}
