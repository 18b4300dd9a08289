package com.generica.di

import com.generica.view.GenericaFragment

/**
 * Implemented by the application, which the fragment reaches through its application context.
 */
interface GenericaComponentProvider {
    fun provideGenericaComponent(fragment: GenericaFragment): GenericaComponent
}
