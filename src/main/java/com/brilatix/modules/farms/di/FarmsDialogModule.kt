/*
 * Lets the presenter ask for FarmsDialogContract.Router and receive the injected
 * FarmsDialogRouter.
 */
package com.brilatix.modules.farms.di

import com.brilatix.modules.farms.contract.FarmsDialogContract
import com.brilatix.modules.farms.router.FarmsDialogRouter
import dagger.Binds
import dagger.Module

@Module
abstract class FarmsDialogModule {

    @Binds
    abstract fun bindRouter(router: FarmsDialogRouter): FarmsDialogContract.Router
}
