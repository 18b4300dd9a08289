/*
 * Declares the payment web view graph. AppComponent supplies shared services and
 * PaymentWebViewModule the presenter binding, and create() binds the fragment so inject() can fill
 * it.
 */
package com.brilatix.modules.webview.payment.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.webview.payment.view.PaymentWebViewFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [PaymentWebViewModule::class])
@FragmentScope
interface PaymentWebViewComponent {

    fun inject(fragment: PaymentWebViewFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: PaymentWebViewFragment): PaymentWebViewComponent
    }
}
