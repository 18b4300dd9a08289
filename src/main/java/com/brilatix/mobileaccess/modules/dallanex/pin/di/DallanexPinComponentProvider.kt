package com.brilatix.mobileaccess.modules.dallanex.pin.di

import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment

/**
 * Implemented by the application, which the screen reaches through its application context.
 */
interface DallanexPinComponentProvider {
    fun provideDallanexPinComponent(fragment: DallanexPinFragment): DallanexPinComponent
}
