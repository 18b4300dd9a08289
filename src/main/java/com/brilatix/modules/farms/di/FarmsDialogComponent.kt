package com.brilatix.modules.farms.di

import com.brilatix.app.di.AppComponent
import com.brilatix.modules.farms.view.FarmsDialogFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class])
interface FarmsDialogComponent {

    fun inject(fragment: FarmsDialogFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: FarmsDialogFragment): FarmsDialogComponent
    }
}
