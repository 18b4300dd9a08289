/*
 * Dagger component for MainFragment, scoped to the fragment. MainFragment.injectDependencies
 * creates it with the application's AppComponent and the fragment itself.
 */
package com.brilatix.modules.main.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.main.view.MainFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [MainModule::class])
@FragmentScope
interface MainComponent {

    fun inject(fragment: MainFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: MainFragment): MainComponent
    }
}
