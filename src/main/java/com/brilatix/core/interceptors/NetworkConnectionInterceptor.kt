package com.brilatix.core.interceptors

import android.content.Context
import com.brilatix.core.utils.extensions.hasConnection
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Fails a request at once with [NoConnectivityException] when the device has no network, instead
 * of letting it time out.
 */
class NetworkConnectionInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!context.hasConnection()) {
            throw NoConnectivityException()
        }
        return chain.proceed(chain.request())
    }
}
