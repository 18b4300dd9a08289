/*
 * Binds LanguagesRouter as the picker's router. FragmentScope makes one component hand out a
 * single router rather than a new one each time.
 */
package com.brilatix.modules.languagepicker.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.languagepicker.contract.LanguagesContract
import com.brilatix.modules.languagepicker.router.LanguagesRouter
import dagger.Binds
import dagger.Module

@Module
abstract class LanguagesModule {

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: LanguagesRouter): LanguagesContract.Router
}
