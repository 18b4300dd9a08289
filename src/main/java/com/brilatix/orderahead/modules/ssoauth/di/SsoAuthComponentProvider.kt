package com.brilatix.orderahead.modules.ssoauth.di

import com.brilatix.orderahead.modules.ssoauth.view.SsoAuthFragment

/**
 * Implemented by the application, which the screen reaches through its application context.
 */
interface SsoAuthComponentProvider {
    fun provideSsoAuthComponent(fragment: SsoAuthFragment): SsoAuthComponent
}
