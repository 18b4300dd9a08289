package com.brilatix.orderahead.modules.pickup.di

import com.brilatix.orderahead.modules.pickup.view.PickUpFragment

/**
 * Implemented by the application, which the screen reaches through its application context.
 */
interface PickUpComponentProvider {
    fun providePickUpComponent(fragment: PickUpFragment): PickUpComponent
}
