/*
 * Builds the companies screen's graph: shared services come from AppComponent, and the
 * CompaniesFragment given to create() is bound so the router can take it.
 */
package com.brilatix.modules.companies.di

import com.brilatix.app.di.AppComponent
import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.companies.view.CompaniesFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [CompaniesModule::class])
@FragmentScope
interface CompaniesComponent {

    fun inject(fragment: CompaniesFragment)

    @Component.Factory
    interface Factory {
        fun create(appComponent: AppComponent, @BindsInstance fragment: CompaniesFragment): CompaniesComponent
    }
}
