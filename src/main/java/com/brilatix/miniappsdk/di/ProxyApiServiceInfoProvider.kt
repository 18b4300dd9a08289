package com.brilatix.miniappsdk.di

import okhttp3.Interceptor

/**
 * Network settings the app gives each of the mini-app SDK's clients.
 */
interface ProxyApiServiceInfoProvider {
    fun getBaseUrl(): String
    fun getInterceptors(): List<Interceptor>
    fun getMoshiAdapters(): List<Any?>
    fun isDebug(): Boolean
}
