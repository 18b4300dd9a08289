/*
 * Dagger component for one amenities fragment. It takes app-wide objects from AppComponent and the
 * router binding from AmenitiesModule, and its factory binds the fragment itself.
 */
package com.brilatix.modules.amenities.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.amenities.view.AmenitiesFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [AmenitiesModule::class])
@FragmentScope
interface AmenitiesComponent {

    fun inject(fragment: AmenitiesFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: AmenitiesFragment): AmenitiesComponent
    }
}
