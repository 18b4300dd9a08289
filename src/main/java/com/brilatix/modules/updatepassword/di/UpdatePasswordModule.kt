/*
 * Binds the injectable UpdatePasswordRouter to the contract's Router type so the presenter can ask
 * for the interface.
 */
package com.brilatix.modules.updatepassword.di

import com.brilatix.modules.updatepassword.contract.UpdatePasswordContract
import com.brilatix.modules.updatepassword.router.UpdatePasswordRouter
import dagger.Binds
import dagger.Module

@Module
abstract class UpdatePasswordModule {

    @Binds
    abstract fun bindRouter(router: UpdatePasswordRouter): UpdatePasswordContract.Router
}
