package com.brilatix.modules.microfrontend.presenter

import android.content.Context
import com.brilatix.R

/**
 * Where the micro-frontend dashboard lives. The preference under [KEY_MICRO_FRONT_END_URL] overrides
 * the production address, the dashboard of the app's server setting; pages under that address get
 * the user's auth parameters.
 */
interface EnvironmentUrlProvider {
    companion object {
        const val KEY_MICRO_FRONT_END_URL = "KEY_MICRO_FRONT_END_URL"

        fun productionUrl(context: Context): String =
            context.getString(R.string.default_server_base_url) + "dashboard"
    }
}
