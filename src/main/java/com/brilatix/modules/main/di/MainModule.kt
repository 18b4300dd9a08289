/*
 * Maps MainRouter and MainPresenter to MainContract's router and presenter roles.
 */
package com.brilatix.modules.main.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.main.contract.MainContract
import com.brilatix.modules.main.router.MainRouter
import com.brilatix.modules.main.presenter.MainPresenter
import dagger.Binds
import dagger.Module

@Module
abstract class MainModule {

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: MainRouter): MainContract.Router

    /**
     * The router binding is scoped, so one component shares one router. This binding adds no scope
     * of its own.
     */
    @Binds
    abstract fun bindPresenter(presenter: MainPresenter): MainContract.Presenter
}
