/*
 * Dagger component for one amenity details fragment: AppComponent supplies shared services, and
 * the fragment passed to create is bound as an instance so its router can be built around it.
 */
package com.brilatix.modules.amenitydetails.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [AmenityDetailsModule::class])
@FragmentScope
interface AmenityDetailsComponent {

    fun inject(fragment: AmenityDetailsFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: AmenityDetailsFragment): AmenityDetailsComponent
    }
}
