package com.brilatix.miniappsdk.services

import com.brilatix.miniappsdk.data.api.entities.MiniAppProxyRequest
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

interface MiniAppProxyApiService {

    /**
     * The proxy info (user, building, access token, mini app) travels as headers.
     */
    @POST("proxy/request")
    fun sendRequest(
        @HeaderMap proxyInfo: Map<String, String>,
        @Body request: MiniAppProxyRequest
    ): Single<ResponseBody>
}
