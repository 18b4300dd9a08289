package com.ixtarex.stidcontroller.services

import com.ixtarex.stidcontroller.entities.UUIDResponseEntity
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

/**
 * The STid server: looks up the vCard issued to a user of a site configuration.
 */
interface StidApiService {
    @GET("api/vcard/uuid")
    fun getVcardUuid(
        @Header("Authorization") accessToken: String,
        @Query("configName") configName: String?,
        @Query("siteName") siteName: String?,
        @Query("email") email: String?
    ): Single<UUIDResponseEntity>
}
