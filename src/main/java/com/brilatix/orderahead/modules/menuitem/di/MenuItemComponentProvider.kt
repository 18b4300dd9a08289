package com.brilatix.orderahead.modules.menuitem.di

import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment

/**
 * Implemented by the application, which the screen reaches through its application context.
 */
interface MenuItemComponentProvider {
    fun provideMenuItemComponent(fragment: MenuItemFragment): MenuItemComponent
}
