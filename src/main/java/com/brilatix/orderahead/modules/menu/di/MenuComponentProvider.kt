package com.brilatix.orderahead.modules.menu.di

import com.brilatix.orderahead.modules.menu.view.MenuFragment

/**
 * Implemented by the application, which the screen reaches through its application context.
 */
interface MenuComponentProvider {
    fun provideMenuComponent(fragment: MenuFragment): MenuComponent
}
