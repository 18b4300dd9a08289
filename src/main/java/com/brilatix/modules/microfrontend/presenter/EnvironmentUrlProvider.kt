package com.brilatix.modules.microfrontend.presenter

/**
 * Where the micro-frontend dashboard lives. The preference under [KEY_MICRO_FRONT_END_URL] overrides
 * the production address; pages under that address get the user's auth parameters.
 */
interface EnvironmentUrlProvider {
    companion object {
        const val KEY_MICRO_FRONT_END_URL = "KEY_MICRO_FRONT_END_URL"
        // the backend stand-in's dashboard
        const val ENVIRONMENT_KEY_MICRO_FRONT_END_URL_PRODUCTION = "http://127.0.0.1:18080/dashboard"
    }
}
