package com.brilatix.app.data.whitelabelbaseurl.services

import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.http.GET

interface WhitelabelBaseUrlApiService {

    /**
     * The brands' runtime configs: brand name -> config JSON string holding its apiDomain.
     */
    @GET("runtime-configs.json")
    fun getRuntimeConfigs(): Single<ResponseBody>
}
