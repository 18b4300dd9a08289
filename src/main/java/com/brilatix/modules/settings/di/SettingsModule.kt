/*
 * Serves SettingsContract.Router with SettingsRouter. @FragmentScope keeps one router per
 * SettingsComponent, shared by everything that component injects.
 */
package com.brilatix.modules.settings.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.settings.contract.SettingsContract
import com.brilatix.modules.settings.router.SettingsRouter
import dagger.Binds
import dagger.Module

@Module
abstract class SettingsModule {

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: SettingsRouter): SettingsContract.Router
}
