/*
 * Declares the Dagger component for the buildings screen. Its services come from the application
 * component, its factory binds the fragment instance, and it injects that fragment.
 */
package com.brilatix.modules.buildings.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.buildings.view.BuildingsFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class])
@FragmentScope
interface BuildingsComponent {

    fun inject(fragment: BuildingsFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: BuildingsFragment): BuildingsComponent
    }
}
