/*
 * Dagger component that injects HomeFragment. Its Factory builds it from the app component plus
 * the fragment itself, which then becomes injectable, and @FragmentScope bindings live as long as
 * the component does.
 */
package com.brilatix.modules.home.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.home.view.HomeFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [HomeModule::class])
@FragmentScope
interface HomeComponent {

    fun inject(fragment: HomeFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: HomeFragment): HomeComponent
    }
}
