package com.brilatix.orderahead.modules.inperson.di

import com.brilatix.orderahead.modules.inperson.view.InPersonFragment

/**
 * Implemented by the application, which the screen reaches through its application context.
 */
interface InPersonComponentProvider {
    fun provideInPersonComponent(fragment: InPersonFragment): InPersonComponent
}
