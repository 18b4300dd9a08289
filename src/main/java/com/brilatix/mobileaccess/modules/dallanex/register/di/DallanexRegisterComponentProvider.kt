package com.brilatix.mobileaccess.modules.dallanex.register.di

import com.brilatix.mobileaccess.modules.dallanex.register.view.DallanexRegisterFragment

/**
 * Implemented by the application, which the screen reaches through its application context.
 */
interface DallanexRegisterComponentProvider {
    fun provideDallanexRegisterComponent(fragment: DallanexRegisterFragment): DallanexRegisterComponent
}
