package com.brilatix.mobileaccess.modules.card.di

import com.brilatix.mobileaccess.modules.card.view.CardFragment

/**
 * Implemented by the application, which the screen reaches through its application context.
 */
interface CardComponentProvider {
    fun provideCardComponent(fragment: CardFragment): CardComponent
}
