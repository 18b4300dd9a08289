/*
 * Dagger graph for the filters screen. It takes shared services from AppComponent, binds the
 * fragment given to the factory, and injects that fragment's members through inject().
 */
package com.brilatix.modules.filters.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.filters.view.FiltersFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [FiltersModule::class])
@FragmentScope
interface FiltersComponent {

    fun inject(fragment: FiltersFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: FiltersFragment): FiltersComponent
    }
}
