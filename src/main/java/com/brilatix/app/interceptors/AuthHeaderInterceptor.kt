package com.brilatix.app.interceptors

import com.brilatix.core.utils.ConstantsKt
import com.brilatix.utils.tokenprovider.TokenProvider
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs each request with the stored token as "Authorization: bearer <token>". The token is read
 * per request, so a token saved after sign-in is used by the next call; with no token the request
 * goes out unsigned.
 */
class AuthHeaderInterceptor(private val tokenProvider: TokenProvider) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = tokenProvider.getToken()
        val request = if (token.isEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder()
                .header(ConstantsKt.HEADER_AUTHORIZATION, "${ConstantsKt.PARAMETER_BEARER} $token")
                .build()
        }
        return chain.proceed(request)
    }
}
