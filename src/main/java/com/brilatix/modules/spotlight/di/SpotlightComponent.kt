/*
 * Declares the spotlight graph. It takes its services from AppComponent and binds the fragment
 * given to create(), so the router can be built around that fragment.
 */
package com.brilatix.modules.spotlight.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.spotlight.view.SpotlightFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [SpotlightModule::class])
@FragmentScope
interface SpotlightComponent {

    fun inject(fragment: SpotlightFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: SpotlightFragment): SpotlightComponent
    }
}
