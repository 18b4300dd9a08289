package com.brilatix.modules.main

/**
 * Tab order of the main bottom navigation.
 */
enum class ScreenItemPosition {
    HOME,
    DISCOVER,
    REWARDS,
    SECONDARY_CONTENT
}
