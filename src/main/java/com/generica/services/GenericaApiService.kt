package com.generica.services

import io.reactivex.Single
import retrofit2.http.GET

interface GenericaApiService {

    /**
     * The text the Generica screen shows, sent as plain text.
     */
    @GET("api/generica/v1/text")
    fun getText(): Single<String>
}
