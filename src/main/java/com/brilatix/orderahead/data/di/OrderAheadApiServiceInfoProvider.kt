package com.brilatix.orderahead.data.di

import okhttp3.Interceptor

/**
 * Network settings the app gives the order-ahead client.
 */
interface OrderAheadApiServiceInfoProvider {
    val isDebug: Boolean
    val baseUrl: String
    val interceptors: List<Interceptor>
    val moshiAdapters: List<Any>
}
