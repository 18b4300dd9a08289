/*
 * Builds the discover graph: shared services come from AppComponent, and the DiscoverFragment
 * given to create() is bound so the router can be built around it.
 */
package com.brilatix.modules.discover.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.discover.view.DiscoverFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [DiscoverModule::class])
@FragmentScope
interface DiscoverComponent {

    fun inject(fragment: DiscoverFragment)

    @Component.Factory
    interface Factory {
        fun create(hqoComponent: AppComponent, @BindsInstance fragmentCallback: DiscoverFragment): DiscoverComponent
    }
}
