/*
 * Configures the office API client for mini apps. Requests target the default server base URL and
 * pass through base-URL, auth-header and universal-header interceptors, with debug off and no
 * extra Moshi adapters.
 */
package com.brilatix.app.di.info

import android.content.Context
import com.brilatix.R
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.miniappsdk.di.ProxyApiServiceInfoProvider
import javax.inject.Inject
import okhttp3.Interceptor

class MiniAppProxyOfficeApiServiceInfoProviderImpl @Inject constructor(
    private val context: Context,
    private val baseUrlInterceptor: BaseUrlInterceptor,
    private val authHeaderInterceptor: AuthHeaderInterceptor,
    private val universalHeaderInterceptor: HqoUniversalHeaderInterceptor
) : ProxyApiServiceInfoProvider {
    override fun isDebug(): Boolean = false

    /**
     * If the client adds these interceptors in list order, OkHttp runs them in that order: the
     * base URL is handled first, then the auth header, then the universal headers.
     */
    override fun getInterceptors(): List<Interceptor> =
        listOf(
            baseUrlInterceptor,
            authHeaderInterceptor,
            universalHeaderInterceptor
        )

    override fun getBaseUrl(): String = context.getString(R.string.default_server_base_url)

    override fun getMoshiAdapters(): List<Any> = emptyList()
}
