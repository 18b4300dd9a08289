package com.brilatix.orderahead.modules.mainmenu.di

import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment

/**
 * Implemented by the application, which the screen reaches through its application context.
 */
interface MainMenuComponentProvider {
    fun provideMainMenuComponent(fragment: MainMenuFragment): MainMenuComponent
}
