/*
 * Per-dialog Dagger component: app-wide bindings come from AppComponent, the dialog is bound as an
 * instance for the router, and inject fills the dialog's fields.
 */
package com.brilatix.modules.farms.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.farms.view.FarmsDialogFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [FarmsDialogModule::class])
@FragmentScope
interface FarmsDialogComponent {

    fun inject(fragment: FarmsDialogFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: FarmsDialogFragment): FarmsDialogComponent
    }
}
