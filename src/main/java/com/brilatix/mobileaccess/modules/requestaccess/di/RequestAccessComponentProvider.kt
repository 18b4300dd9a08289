package com.brilatix.mobileaccess.modules.requestaccess.di

import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment

/**
 * Implemented by the application, which the screen reaches through its application context.
 */
interface RequestAccessComponentProvider {
    fun provideRequestAccessComponent(fragment: RequestAccessFragment): RequestAccessComponent
}
