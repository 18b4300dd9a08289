package com.brilatix.mobileaccess.data.mobileaccess.di

import okhttp3.Interceptor

/**
 * Network settings of the mobile-access backend client, supplied by the app.
 */
interface MobileAccessApiServiceInfoProvider {
    fun getBaseUrl(): String

    fun getInterceptors(): List<Interceptor>

    fun getMoshiAdapters(): List<Any?>

    fun isDebug(): Boolean
}
