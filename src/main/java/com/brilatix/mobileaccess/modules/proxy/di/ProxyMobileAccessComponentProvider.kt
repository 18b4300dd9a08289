package com.brilatix.mobileaccess.modules.proxy.di

import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessFragment

/**
 * Implemented by the application, which the screen reaches through its application context.
 */
interface ProxyMobileAccessComponentProvider {
    fun provideProxyMobileAccessComponent(fragment: ProxyMobileAccessFragment): ProxyMobileAccessComponent
}
