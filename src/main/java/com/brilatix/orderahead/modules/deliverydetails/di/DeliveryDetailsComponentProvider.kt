package com.brilatix.orderahead.modules.deliverydetails.di

import com.brilatix.orderahead.modules.deliverydetails.view.DeliveryDetailsFragment

/**
 * Implemented by the application, which the screen reaches through its application context.
 */
interface DeliveryDetailsComponentProvider {
    fun provideDeliveryDetailsComponent(fragment: DeliveryDetailsFragment): DeliveryDetailsComponent
}
