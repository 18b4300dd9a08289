/*
 * Dagger graph for the office capacity screen: services come from AppComponent, and the fragment
 * passed to the factory is bound so constructors can take it.
 */
package com.brilatix.modules.officecapacitynative.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class])
@FragmentScope
interface OfficeCapacityComponent {

    fun inject(fragment: OfficeCapacityFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: OfficeCapacityFragment): OfficeCapacityComponent
    }
}
