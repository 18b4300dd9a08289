/*
 * Dagger graph for the saved-cards screen: services come from AppComponent, PaymentsModule
 * supplies the router binding, and the fragment given to the factory is bound for the router's
 * constructor.
 */
package com.brilatix.modules.payment.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.payment.view.PaymentsFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [PaymentsModule::class])
@FragmentScope
interface PaymentsComponent {

    fun inject(fragment: PaymentsFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: PaymentsFragment): PaymentsComponent
    }
}
