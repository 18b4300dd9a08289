/*
 * Supplies the mobile access API client with the same settings the proxy payments provider gives:
 * the default server base URL from resources, the base URL, auth header and universal header
 * interceptors, an empty Moshi adapter list, and debug turned off.
 */
package com.brilatix.app.di.info

import android.content.Context
import com.brilatix.R
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.mobileaccess.data.mobileaccess.di.MobileAccessApiServiceInfoProvider
import javax.inject.Inject
import okhttp3.Interceptor

class MobileAccessApiServiceInfoProviderImpl @Inject constructor(
    private val context: Context,
    private val baseUrlInterceptor: BaseUrlInterceptor,
    private val authHeaderInterceptor: AuthHeaderInterceptor,
    private val universalHeaderInterceptor: HqoUniversalHeaderInterceptor,
) : MobileAccessApiServiceInfoProvider {

    override fun getBaseUrl(): String = context.getString(R.string.default_server_base_url)

    /**
     * Keeps the order base URL, auth header, universal header; the instances come from injection
     * and are not built on each call.
     */
    override fun getInterceptors(): List<Interceptor> = listOf(
            baseUrlInterceptor,
            authHeaderInterceptor,
            universalHeaderInterceptor
    )

    override fun getMoshiAdapters(): List<Any?> = listOf()

    override fun isDebug(): Boolean = false
}
