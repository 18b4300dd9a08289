/*
 * Dagger component for the routes fragment: AppComponent provides shared services and RoutesModule
 * provides the router. The fragment given to create is bound so that RoutesRouter can be built.
 */
package com.brilatix.modules.shuttle.routes.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.routes.view.RoutesFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [RoutesModule::class])
@FragmentScope
interface RoutesComponent {

    fun inject(fragment: RoutesFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: RoutesFragment): RoutesComponent
    }
}
