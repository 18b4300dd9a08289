/*
 * Rewrites the host, scheme and port of outgoing requests to a server chosen from
 * SharedPreferences, keeping each request's path, query and headers. Preferences are read and the
 * farm JSON parsed on every call, so a changed selection applies to the next request.
 */
package com.brilatix.app.interceptors

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.brilatix.R
import com.brilatix.entities.farm.FarmEntity
import java.io.IOException
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class BaseUrlInterceptor(
    private val sharedPreferences: SharedPreferences,
    private val context: Context
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()

        val selectedFarmSharedPref = sharedPreferences.getString("selected_farm", null)
        val selectedFarm = selectedFarmSharedPref?.let { Gson().fromJson(it, FarmEntity::class.java) }
        val whiteLabelURL = sharedPreferences.getString("whitelabelBaseUrl", null)

        // Order is the farm's url, then the white-label URL, then the bundled default; each null
        // falls through to the next.
        val server = selectedFarm?.url ?: whiteLabelURL ?: context.getString(R.string.default_server_base_url)
        // A string lacking an http or https scheme gives null, leaving the request unchanged.
        val newUrl = server.toHttpUrlOrNull()

        if (newUrl != null) {
            val oldHttpUrl: HttpUrl = request.url
            val builder: HttpUrl.Builder = oldHttpUrl.newBuilder()
            // only parts that are set and valid replace those of the original url
            newUrl.host.takeIf { it.isNotBlank() }?.let { builder.host(it) }
            newUrl.scheme.takeIf { it.isNotBlank() }?.let { builder.scheme(it) }
            newUrl.port.takeIf { it in 1..65535 }?.let { builder.port(it) }
            request = request.newBuilder().url(builder.build()).build()
        }

        return chain.proceed(request)
    }
}
