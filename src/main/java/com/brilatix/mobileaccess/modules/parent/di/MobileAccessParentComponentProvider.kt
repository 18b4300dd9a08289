package com.brilatix.mobileaccess.modules.parent.di

import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment

/**
 * Implemented by the application, which the screen reaches through its application context.
 */
interface MobileAccessParentComponentProvider {
    fun provideMobileAccessParentComponent(fragment: MobileAccessParentFragment): MobileAccessParentComponent
}
