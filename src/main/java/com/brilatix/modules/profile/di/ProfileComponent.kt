/*
 * Declares the profile screen's per-fragment graph. It draws on AppComponent for app-wide services
 * and binds the fragment instance so that ProfileRouter can be built around it.
 */
package com.brilatix.modules.profile.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.profile.view.ProfileFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [ProfileModule::class])
@FragmentScope
interface ProfileComponent {

    fun inject(fragment: ProfileFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: ProfileFragment): ProfileComponent
    }
}
