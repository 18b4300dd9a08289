package com.brilatix.app.interceptors

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the content service that the content is read in the mobile app, so it returns the items
 * published for that audience.
 */
class ContentTypeAudienceHeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header(HEADER_CONTENT_TYPE_AUDIENCE, AUDIENCE_MOBILE).build())

    companion object {
        const val HEADER_CONTENT_TYPE_AUDIENCE = "Content-Type-Audience"
        const val AUDIENCE_MOBILE = "mobile"
    }
}
