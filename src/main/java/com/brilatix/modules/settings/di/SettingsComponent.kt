package com.brilatix.modules.settings.di

import com.brilatix.app.di.AppComponent
import com.brilatix.modules.settings.view.SettingsFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface SettingsComponent {

    fun inject(fragment: SettingsFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: SettingsFragment): SettingsComponent
    }
}
