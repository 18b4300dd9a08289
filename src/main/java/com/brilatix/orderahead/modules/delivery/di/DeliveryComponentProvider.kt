package com.brilatix.orderahead.modules.delivery.di

import com.brilatix.orderahead.modules.delivery.view.DeliveryFragment

/**
 * Implemented by the application, which the screen reaches through its application context.
 */
interface DeliveryComponentProvider {
    fun provideDeliveryComponent(fragment: DeliveryFragment): DeliveryComponent
}
