/*
 * Supplies AmenitiesRouter wherever the contract's Router is needed, and keeps one router per
 * fragment-scoped component.
 */
package com.brilatix.modules.amenities.di

import com.brilatix.core.di.FragmentScope
import com.brilatix.modules.amenities.contract.AmenitiesContract
import com.brilatix.modules.amenities.router.AmenitiesRouter
import dagger.Binds
import dagger.Module

@Module
abstract class AmenitiesModule {

    @Binds
    @FragmentScope
    abstract fun bindRouter(router: AmenitiesRouter): AmenitiesContract.Router
}
