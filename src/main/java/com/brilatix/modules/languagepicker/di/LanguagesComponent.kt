/*
 * Dagger component for the language picker, scoped to one fragment. It takes app-wide bindings
 * from AppComponent and injects the fragment.
 */
package com.brilatix.modules.languagepicker.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.languagepicker.view.LanguagesFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [LanguagesModule::class])
@FragmentScope
interface LanguagesComponent {

    fun inject(fragment: LanguagesFragment)

    @Component.Factory
    interface Factory {
        // The fragment is bound as an instance, which is how LanguagesRouter's constructor
        // receives it.
        fun create(appComponent: AppComponent, @BindsInstance fragment: LanguagesFragment): LanguagesComponent
    }
}
