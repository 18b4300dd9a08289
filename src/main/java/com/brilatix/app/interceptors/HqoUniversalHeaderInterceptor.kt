package com.brilatix.app.interceptors

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.app.data.buildings.database.dao.BuildingDao
import com.brilatix.app.data.userinfo.database.dao.UserInfoDao
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the universal headers (app, device, locale and building) to every request; the headers are
 * computed afresh for each request.
 */
class HqoUniversalHeaderInterceptor(
    context: Context,
    sharedPreferences: SharedPreferences,
    userInfoDao: UserInfoDao,
    buildingsDao: BuildingDao
) : Interceptor {

    private val headersProvider = UniversalHeadersProviderImpl(context, sharedPreferences, userInfoDao, buildingsDao)

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // A value the platform could not supply (for example no device id) is left out.
        headersProvider.getHeaders().forEach { (name, value: String?) ->
            value?.let { builder.header(name, it) }
        }
        return chain.proceed(builder.build())
    }
}
