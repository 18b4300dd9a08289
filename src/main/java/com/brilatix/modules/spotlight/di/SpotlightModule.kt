/*
 * Maps the spotlight contract interfaces to their concrete router and presenter classes.
 */
package com.brilatix.modules.spotlight.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.spotlight.contract.SpotlightContract
import com.brilatix.modules.spotlight.router.SpotlightRouter
import com.brilatix.modules.spotlight.presenter.SpotlightPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class SpotlightModule {

    /**
     * The fragment scope keeps one router per component instance, and every injection shares it.
     */
    @Binds
    @FragmentScope
    abstract fun bindRouter(router: SpotlightRouter): SpotlightContract.Router

    @Binds
    abstract fun bindPresenter(presenter: SpotlightPresenter): SpotlightContract.Presenter
}
