package com.brilatix.modules.main

/**
 * Calls the main screen makes on its tab fragments.
 */
interface ParentFragmentCallback {
    /** The default building changed: reload what depends on it. */
    fun updateDefaultBuilding()
}
