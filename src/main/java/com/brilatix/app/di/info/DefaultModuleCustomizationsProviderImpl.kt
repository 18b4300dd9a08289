/*
 * Answers module customization questions by comparing the fixed app name "sampleapp" with module
 * name string resources, so every flag depends only on those resources. The splash values need an
 * exact match against the name upper-cased under the device locale. The signup, data request,
 * secondary display and email flags only need the resource to appear inside the name, ignoring
 * case. The terms flag checks a different module name, and the support settings are constants.
 */
package com.brilatix.app.di.info

import android.content.Context
import com.brilatix.R
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import java.util.Locale
import javax.inject.Inject

class DefaultModuleCustomizationsProviderImpl @Inject constructor(private val context: Context) :
    DefaultModuleCustomizationsProvider {
    /**
     * A match gives the logo URL resource; any other resource value gives an empty string.
     */
    override val getCustomSplashGifUrl: String
        get() = if ("sampleapp".uppercase(Locale.getDefault())
            == context.getString(R.string.module_name_vornado)
        ) {
            context.getString(R.string.vornado_logo_url)
        } else {
            ""
        }

    /**
     * Uses the same exact-match test as the splash URL: a match gives 2800, anything else 500.
     */
    override val getSplashDelay: Long
        get() = if ("sampleapp".uppercase(Locale.getDefault())
            == context.getString(R.string.module_name_vornado)
        ) {
            2800L
        } else {
            500L
        }

    override val hasCustomSplash: Boolean
        get() = "sampleapp".uppercase(Locale.getDefault()) ==
            context.getString(R.string.module_name_vornado)

    /**
     * Unlike hasCustomSplash, a partial match is enough here: the flag is true when the resource
     * text, ignoring case, occurs anywhere in "sampleapp".
     */
    override val hasCustomSignup: Boolean
        get() = "sampleapp".contains(context.getString(R.string.module_name_vornado), ignoreCase = true)

    override val hasCustomToS: Boolean
        get() = "sampleapp".contains(context.getString(R.string.module_name_hpp), ignoreCase = true)

    override val hasCustomDataRequest: Boolean
        get() = "sampleapp".contains(context.getString(R.string.module_name_vornado), ignoreCase = true)

    override val hasCustomShowLiveSafeSecondary: Boolean
        get() = "sampleapp".contains(context.getString(R.string.module_name_vornado), ignoreCase = true)

    override val hasCustomZendeskEmail: Boolean
        get() = "sampleapp".contains(context.getString(R.string.module_name_vornado), ignoreCase = true)

    override val useSalesforce: Boolean
        get() = true

    override val salesforceUrl: String
        get() = "https://helpdesk.example/webview/help-desk"

    override val getSupportEmail: String
        get() = "support@company.example"
}
