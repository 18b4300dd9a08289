/*
 * Dagger component for the paths fragment: AppComponent supplies shared services and PathsModule
 * supplies the router. The fragment passed to create is bound so that PathsRouter can receive it.
 */
package com.brilatix.modules.shuttle.paths.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.shuttle.paths.view.PathsFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [PathsModule::class])
@FragmentScope
interface PathsComponent {

    fun inject(fragment: PathsFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: PathsFragment): PathsComponent
    }
}
