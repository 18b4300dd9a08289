/*
 * Retrofit definitions of the tenant amenity endpoints. Both calls return a single-shot Single.
 */
package com.brilatix.app.data.amenities.services

import com.brilatix.app.data.amenities.entities.AmenitiesResponse
import com.brilatix.app.data.amenities.entities.AmenityDetails
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface AmenitiesApiService {

    /**
     * Callers that omit orderByProperty get the "weight" ordering from the server.
     */
    @GET("api/tenant/v1/buildings/{buildingUuid}/amenitiesByCategory")
    fun getAmenitiesByCategory(
        @Path("buildingUuid") buildingUuid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("orderByProperty") orderByProperty: String = "weight"
    ): Single<AmenitiesResponse>

    @GET("api/tenant/v1/amenities/{amenityUuid}")
    fun getAmenityByUuid(@Path("amenityUuid") amenityUuid: String): Single<AmenityDetails>
}
