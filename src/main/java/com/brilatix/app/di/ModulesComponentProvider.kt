/*
 * Lets GenericaFragment and NoConnectionDialogFragment obtain their subcomponents from whatever
 * implements this interface, by creating them from appComponent with the fragment passed in.
 */
package com.brilatix.app.di

import com.generica.di.GenericaComponent
import com.generica.di.GenericaComponentProvider
import com.generica.view.GenericaFragment
import com.brilatix.core.modules.noconnection.di.NoConnectionDialogComponent
import com.brilatix.core.modules.noconnection.di.NoConnectionDialogComponentProvider
import com.brilatix.core.modules.noconnection.view.NoConnectionDialogFragment

interface ModulesComponentProvider : GenericaComponentProvider, NoConnectionDialogComponentProvider {

    /**
     * Implementers only supply this component. Each default method calls create on a subcomponent
     * factory, so every call builds a new subcomponent instance.
     */
    val appComponent: AppComponent

    override fun provideGenericaComponent(fragment: GenericaFragment): GenericaComponent {
        return appComponent.genericaComponent().create(fragment)
    }

    override fun provideNoConnectionComponent(fragment: NoConnectionDialogFragment): NoConnectionDialogComponent {
        return appComponent.noConnectionDialogComponent().create(fragment)
    }

}
