/*
 * Dagger component for one UpdatePasswordFragment: its factory takes the app-wide AppComponent
 * plus the fragment as a bound instance, and inject then fills that fragment's injected members.
 */
package com.brilatix.modules.updatepassword.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [UpdatePasswordModule::class])
@FragmentScope
interface UpdatePasswordComponent {

    fun inject(fragment: UpdatePasswordFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: UpdatePasswordFragment): UpdatePasswordComponent
    }
}
