/*
 * Builds the JSON host description that a mini app receives, combining the default building's
 * theme with device details, stored preferences and fixed app values. getHostInfo chains the
 * building lookup into the first theme emission and then assembles a nested object under "host".
 * Its base URL comes from the saved farm, then the saved white-label URL, then the default
 * resource. The same class also serves as a proxy API service configuration that points at the
 * proxy base URL with no interceptors or adapters.
 */
package com.brilatix.app.di.info

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.provider.Settings
import com.google.gson.Gson
import com.brilatix.R
import com.brilatix.miniappsdk.builder.MiniAppHostInfoProvider
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.entities.farm.FarmEntity
import io.reactivex.Single
import okhttp3.Interceptor
import org.json.JSONObject
import javax.inject.Inject

class MiniAppHostInfoProviderImpl @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val themeRepository: ThemeRepository
) : MiniAppHostInfoProvider,
    ProxyApiServiceInfoProvider {
    override fun getBaseUrl(): String =
        context.getString(R.string.default_proxy_server_base_url)

    override fun isDebug(): Boolean = false

    /**
     * Any error from the building lookup, the theme stream or the mapping step fails the Single,
     * and a theme stream that completes empty fails it through firstOrError.
     */
    override fun getHostInfo(): Single<String> {
        return buildingsPublicRepository.getDefaultBuilding()
            .flatMap { themeRepository.loadTheme(it.uuid.orEmpty()).firstOrError() }
            .map { resource ->
                val hostInfoJson = JSONObject()
                val hostJson = JSONObject()
                // The version text is formatted from literal version values, not from runtime
                // build fields.
                hostJson.put(
                    HOST_VERSION,
                    context.getString(
                        R.string.header_hqo_app_version,
                        "22.02.04",
                        1644439235
                    )
                )
                hostJson.put(DEVICE_FAMILY, Build.MANUFACTURER)
                hostJson.put(DEVICE_MODEL, Build.MODEL)
                hostJson.put(OS_NAME, OS_NAME_VALUE)
                hostJson.put(OS_VERSION, Build.VERSION.RELEASE)
                // The DEVICE_NAME setting is read only on API 25 and above; if the setting is
                // absent or the API is older, the model name is used instead.
                val deviceName: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                    Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME) ?: Build.MODEL
                } else {
                    Build.MODEL
                }
                hostJson.put(DEVICE_NAME, deviceName)

                // The selected farm is stored as JSON text; when the key is missing, farm stays
                // null and the base URL falls through to the next source.
                val farmJson = sharedPreferences.getString(SELECTED_FARM, null)
                val farm = if (farmJson != null) {
                    // Malformed JSON throws inside map, which turns into an error of the returned
                    // Single.
                    Gson().fromJson<FarmEntity>(farmJson, FarmEntity::class.java)
                } else {
                    null
                }

                val savedBaseUrl = sharedPreferences.getString(
                    WHITELABEL_BASE_URL,
                    null
                )
                val defaultBaseUrl = context.getString(R.string.default_server_base_url)
                // Selected farm URL first, then the saved white-label URL, then the default server URL
                val baseUrl = farm?.url ?: savedBaseUrl ?: defaultBaseUrl
                // The chosen base URL is written under the key "version", the value of
                // APPLICATION_VERSION.
                hostJson.put(
                    APPLICATION_VERSION,
                    baseUrl
                )

                // The first theme emission may carry no data, for example a loading state, and
                // then both colors are written as empty strings.
                val theme = resource.data
                val themeColors = JSONObject()
                val themeJson = JSONObject()
                themeColors.put(PRIMARY_THEME_COLOR, theme?.primaryColor.orEmpty())
                themeColors.put(
                    SECONDARY_THEME_COLOR,
                    theme?.secondaryColor.orEmpty()
                )
                // HOST_THEME and THEME share the key "theme", so the colors end up at
                // host.theme.theme.primary1 and host.theme.theme.primary2.
                themeJson.put(HOST_THEME, themeColors)
                hostJson.put(THEME, themeJson)

                hostJson.put(
                    APPLICATION_NAME,
                    "sampleapp"
                )

                // put returns the same wrapper object, so toString serializes the whole payload as
                // {"host": {...}}.
                hostInfoJson.put(HOST, hostJson).toString()
            }
    }

    override fun getInterceptors(): List<Interceptor> = emptyList()
    override fun getMoshiAdapters(): List<Any> = emptyList()

    /**
     * These are the JSON keys of the host payload, plus the shared preference keys for the
     * selected farm and the white-label URL.
     */
    companion object {
        private const val HOST = "host"
        private const val HOST_VERSION = "application_version"
        private const val DEVICE_FAMILY = "device_family"
        private const val DEVICE_MODEL = "device_model"
        private const val OS_NAME = "os_name"
        private const val OS_NAME_VALUE = "Android"
        private const val OS_VERSION = "os_version"
        private const val DEVICE_NAME = "device_name"
        private const val SELECTED_FARM = "selected_farm"
        private const val WHITELABEL_BASE_URL = "whitelabelBaseUrl"
        private const val APPLICATION_VERSION = "version"
        private const val PRIMARY_THEME_COLOR = "primary1"
        private const val SECONDARY_THEME_COLOR = "primary2"
        private const val HOST_THEME = "theme"
        private const val THEME = "theme"
        private const val APPLICATION_NAME = "application_name"
    }
}
