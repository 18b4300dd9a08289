/*
 * Retrofit interface that GETs a building's utility buttons and emits one TraitData through an
 * RxJava Single.
 */
package com.brilatix.app.data.traits.services

import com.brilatix.app.data.traits.entities.TraitData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface UtilityButtonsApiService {

    @GET("api/tenant/v1/buildings/{buildingUuid}/utility-buttons")
    fun getTraits(@Path("buildingUuid") buildingUuid: String): Single<TraitData>
}
