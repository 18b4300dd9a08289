package com.brilatix.modules.shuttle.routeinfo.di

import com.brilatix.app.di.AppComponent
import com.brilatix.modules.shuttle.routeinfo.view.RouteInfoFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface RouteInfoComponent {

    fun inject(fragment: RouteInfoFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: RouteInfoFragment): RouteInfoComponent
    }
}
