/*
 * Builds the company details graph: shared services come from AppComponent, and the
 * CompanyDetailsFragment given to create() is bound so the router can be built around it.
 */
package com.brilatix.modules.companydetails.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [CompanyDetailsModule::class])
@FragmentScope
interface CompanyDetailsComponent {

    fun inject(fragment: CompanyDetailsFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: CompanyDetailsFragment): CompanyDetailsComponent
    }
}
