package com.brilatix.core.modules.noconnection.di

import com.brilatix.core.modules.noconnection.view.NoConnectionDialogFragment

/**
 * Implemented by the application, which the dialog reaches through its application context.
 */
interface NoConnectionDialogComponentProvider {
    fun provideNoConnectionComponent(fragment: NoConnectionDialogFragment): NoConnectionDialogComponent
}
