package com.brilatix.app.interceptors

import android.content.SharedPreferences
import com.brilatix.core.utils.ConstantsKt
import com.brilatix.core.utils.extensions.getSelectedLanguage
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the language the user picked as the "lang" query parameter, so content comes back in that
 * language; with no pick the request is left as it is.
 */
class LanguageParameterInterceptor(private val sharedPreferences: SharedPreferences) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val language = sharedPreferences.getSelectedLanguage() ?: return chain.proceed(request)
        val url = request.url.newBuilder()
            .setQueryParameter(ConstantsKt.LANG_PARAM, language.languageCode)
            .build()
        return chain.proceed(request.newBuilder().url(url).build())
    }
}
