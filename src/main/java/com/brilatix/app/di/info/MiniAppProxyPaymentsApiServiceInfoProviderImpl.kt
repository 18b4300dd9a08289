/*
 * Supplies the mini app proxy payments API client with its settings: the base URL from the default
 * server string resource, the injected base URL, auth header and universal header interceptors, no
 * extra Moshi adapters, and a fixed non-debug flag.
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

class MiniAppProxyPaymentsApiServiceInfoProviderImpl @Inject constructor(
    private val context: Context,
    private val baseUrlInterceptor: BaseUrlInterceptor,
    private val authHeaderInterceptor: AuthHeaderInterceptor,
    private val universalHeaderInterceptor: HqoUniversalHeaderInterceptor
) : ProxyApiServiceInfoProvider {

    override fun getBaseUrl(): String {
        return context.getString(R.string.default_server_base_url)
    }

    override fun getInterceptors(): List<Interceptor> {
        // Each call builds a new list, but it holds the same injected instances, in the order base
        // URL, auth header, universal header.
        return listOf(baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor)
    }

    override fun getMoshiAdapters(): List<Any?> {
        return emptyList()
    }

    override fun isDebug(): Boolean {
        return false
    }
}
