package com.brilatix.core.modules.appboylistener

import androidx.fragment.app.Fragment

/**
 * Starts the in-app messaging service for the screen that is shown.
 */
interface AppboyListener {
    fun initAppboy(fragment: Fragment)
}
