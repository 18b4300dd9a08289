/*
 * Starts the LaunchDarkly client for a user and stores it on the application. It can read that
 * client back for any fragment, and it can send the hosting activity to the splash screen.
 */
package com.brilatix.modules.forcedarklylistener

import androidx.fragment.app.Fragment
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.forcedarklylistener.ForceDarklyListener
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.modules.splash.view.SplashFragment
import com.launchdarkly.sdk.LDUser
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import javax.inject.Inject

/**
 * The flag client lives on the application, so every screen reads the one started for the signed-in user.
 */
class ForceDarklyListenerImpl @Inject constructor() : ForceDarklyListener {

    override fun startLaunchDarkly(
        fragment: Fragment,
        userId: String,
        selectedBuildingUuid: String,
        primaryBuildingUuid: String,
        email: String,
        mobileKey: String
    ) {
        // Throws if the fragment is detached or if the application is not HqoApplication.
        val application = fragment.requireActivity().application as HqoApplication
        val user = LDUser.Builder(userId)
            .email(email)
            .custom("selectedBuildingUuid", selectedBuildingUuid)
            .custom("primaryBuildingUuid", primaryBuildingUuid)
            .build()
        // Each call replaces the stored client. A start wait of 0 seconds returns without blocking
        // for flag values.
        application.launchDarkly = LDClient.init(application, LDConfig.Builder().mobileKey(mobileKey).build(), user, 0)
    }

    /**
     * Null when the fragment has no activity, when the application is of another type, or when no
     * client was started.
     */
    override fun getLaunchDarkly(fragment: Fragment): LDClient? =
        (fragment.activity?.application as? HqoApplication)?.launchDarkly

    override fun forceSplash(fragment: Fragment) {
        (fragment.activity as? FragmentNavigator)?.navigateToFragment(SplashFragment.newInstance())
    }
}
