/*
 * Binds the contract's Router to AmenityDetailsRouter; FragmentScope makes each component keep one
 * router, which it hands to every presenter it builds.
 */
package com.brilatix.modules.amenitydetails.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.amenitydetails.contract.AmenityDetailsContract
import com.brilatix.modules.amenitydetails.router.AmenityDetailsRouter
import dagger.Binds
import dagger.Module

@Module
abstract class AmenityDetailsModule {

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: AmenityDetailsRouter): AmenityDetailsContract.Router
}
