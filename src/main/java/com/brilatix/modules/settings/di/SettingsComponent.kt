/*
 * Per-fragment graph for settings. App-wide services come from AppComponent and the router comes
 * from SettingsModule, while the bound fragment lets SettingsRouter be built around it.
 */
package com.brilatix.modules.settings.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.settings.view.SettingsFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [SettingsModule::class])
@FragmentScope
interface SettingsComponent {

    fun inject(fragment: SettingsFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: SettingsFragment): SettingsComponent
    }
}
