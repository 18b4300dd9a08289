/*
 * Serves any request for ProfileContract.Router with ProfileRouter.
 */
package com.brilatix.modules.profile.di

import com.brilatix.modules.profile.contract.ProfileContract
import com.brilatix.modules.profile.router.ProfileRouter
import dagger.Binds
import dagger.Module

@Module
abstract class ProfileModule {

    @Binds
    abstract fun bindRouter(router: ProfileRouter): ProfileContract.Router
}
