package com.brilatix.core.di

/**
 * Per-brand switches and values that modules read instead of checking the brand themselves.
 */
interface DefaultModuleCustomizationsProvider {
    val getCustomSplashGifUrl: String
    val getSplashDelay: Long
    val hasCustomSplash: Boolean
    val hasCustomSignup: Boolean
    val hasCustomToS: Boolean
    val hasCustomDataRequest: Boolean
    val hasCustomShowLiveSafeSecondary: Boolean
    val hasCustomZendeskEmail: Boolean
    val useSalesforce: Boolean
    val salesforceUrl: String
    val getSupportEmail: String
}
