/*
 * Supplies the configuration for the order-ahead API client. It reports a fixed non-debug flag,
 * the default server base URL read from string resources, and three OkHttp interceptors (base URL,
 * auth header, universal header) in that order, with no extra Moshi adapters. Each value is a
 * getter, so the string lookup and the interceptor list are rebuilt on every read.
 */
package com.brilatix.app.di.info

import android.content.Context
import com.brilatix.R
import com.brilatix.app.interceptors.AuthHeaderInterceptor
import com.brilatix.app.interceptors.BaseUrlInterceptor
import com.brilatix.app.interceptors.HqoUniversalHeaderInterceptor
import com.brilatix.orderahead.data.di.OrderAheadApiServiceInfoProvider
import javax.inject.Inject
import okhttp3.Interceptor

class OrderAheadApiServiceInfoProviderImpl
@Inject constructor(
        private val context: Context,
        private val baseUrlInterceptor: BaseUrlInterceptor,
        private val authHeaderInterceptor: AuthHeaderInterceptor,
        private val universalHeaderInterceptor: HqoUniversalHeaderInterceptor
) :
        OrderAheadApiServiceInfoProvider {

    // Hard-coded false, whatever the build type.
    override val isDebug: Boolean
        get() = false

    override val baseUrl: String
        get() = context.getString(R.string.default_server_base_url)

    override val interceptors: List<Interceptor>
        get() = listOf(baseUrlInterceptor, authHeaderInterceptor, universalHeaderInterceptor)

    override val moshiAdapters: List<Any>
        get() = emptyList()
}
