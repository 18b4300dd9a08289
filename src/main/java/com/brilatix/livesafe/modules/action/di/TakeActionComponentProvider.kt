package com.brilatix.livesafe.modules.action.di

import com.brilatix.livesafe.modules.action.view.TakeActionFragment

/**
 * Implemented by the application, which the fragment reaches through its application context.
 */
interface TakeActionComponentProvider {
    fun provideTakeActionComponent(fragment: TakeActionFragment): TakeActionComponent
}
