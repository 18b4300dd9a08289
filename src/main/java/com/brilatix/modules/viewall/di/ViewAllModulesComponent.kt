/*
 * Declares the modules screen's graph with no modules of its own: services come from AppComponent,
 * and the fragment is bound as an instance by the factory.
 */
package com.brilatix.modules.viewall.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.viewall.view.ViewAllModulesFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class])
@FragmentScope
interface ViewAllModulesComponent {

    fun inject(fragment: ViewAllModulesFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: ViewAllModulesFragment): ViewAllModulesComponent
    }
}
