package com.brilatix.orderahead.modules.addaddressdelivery.di

import com.brilatix.orderahead.modules.addaddressdelivery.view.AddAddressDeliveryFragment

/**
 * Implemented by the application, which the screen reaches through its application context.
 */
interface AddAddressDeliveryComponentProvider {
    fun provideAddAddressDeliveryComponent(fragment: AddAddressDeliveryFragment): AddAddressDeliveryComponent
}
