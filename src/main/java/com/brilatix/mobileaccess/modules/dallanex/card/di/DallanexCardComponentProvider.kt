package com.brilatix.mobileaccess.modules.dallanex.card.di

import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment

/**
 * Implemented by the application, which the screen reaches through its application context.
 */
interface DallanexCardComponentProvider {
    fun provideDallanexCardComponent(fragment: DallanexCardFragment): DallanexCardComponent
}
