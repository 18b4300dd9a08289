package com.brilatix.modules.main

/**
 * What a tab fragment asks of the bottom navigation that hosts it.
 */
interface BottomNavigationCallback {
    fun manageNotificationIconBadge(show: Boolean)
}
