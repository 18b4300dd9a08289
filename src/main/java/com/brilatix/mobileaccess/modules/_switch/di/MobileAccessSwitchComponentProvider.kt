package com.brilatix.mobileaccess.modules._switch.di

import com.brilatix.mobileaccess.modules._switch.view.MobileAccessSwitchFragment

/**
 * Implemented by the application, which the screen reaches through its application context.
 */
interface MobileAccessSwitchComponentProvider {
    fun provideMobileAccessSwitchComponent(fragment: MobileAccessSwitchFragment): MobileAccessSwitchComponent
}
