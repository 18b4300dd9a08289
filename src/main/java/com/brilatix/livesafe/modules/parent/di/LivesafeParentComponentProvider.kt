package com.brilatix.livesafe.modules.parent.di

import com.brilatix.livesafe.modules.parent.view.LivesafeParentFragment

/**
 * Implemented by the application, which the fragment reaches through its application context.
 */
interface LivesafeParentComponentProvider {
    fun provideLivesafeParentComponent(fragment: LivesafeParentFragment): LivesafeParentComponent
}
