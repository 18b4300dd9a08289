/*
 * Dependency graph for the office request screen. AppComponent supplies shared services, and the
 * fragment given to create() is bound so the screen's classes can request it.
 */
package com.brilatix.modules.officecapacitynative.create.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.officecapacitynative.create.view.OfficeCapacityCreateFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class])
@FragmentScope
interface OfficeCapacityCreateComponent {

    fun inject(fragment: OfficeCapacityCreateFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: OfficeCapacityCreateFragment): OfficeCapacityCreateComponent
    }
}
