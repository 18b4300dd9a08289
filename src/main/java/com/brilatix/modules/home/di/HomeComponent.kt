package com.brilatix.modules.home.di

import com.brilatix.app.di.AppComponent
import com.brilatix.modules.home.view.HomeFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface HomeComponent {

    fun inject(fragment: HomeFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: HomeFragment): HomeComponent
    }
}
