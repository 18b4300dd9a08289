package com.brilatix.core.modules.forcedarklylistener

import androidx.fragment.app.Fragment
import com.launchdarkly.sdk.android.LDClient

/**
 * Feature flags: starts the flag client for the user, hands it out, and sends the app back to the
 * splash screen when a blocking flag (maintenance, update blocker) changes.
 */
interface ForceDarklyListener {
    fun startLaunchDarkly(
        fragment: Fragment,
        userId: String,
        selectedBuildingUuid: String,
        primaryBuildingUuid: String,
        email: String,
        mobileKey: String
    )

    fun getLaunchDarkly(fragment: Fragment): LDClient?

    fun forceSplash(fragment: Fragment)
}
