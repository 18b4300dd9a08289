package com.brilatix.livesafe.data.organizations.di

import okhttp3.Interceptor

/**
 * Network settings the app gives the organization client.
 */
interface OrganizationApiServiceInfoProvider {
    val isDebug: Boolean
    val baseUrl: String
    val interceptors: List<Interceptor>
    val moshiAdapters: List<Any>
}
