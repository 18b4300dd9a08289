package com.brilatix.livesafe.data.organizations.services

import com.dorralio.nxtenterprise.network.model.ApiOrganization
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface OrganizationApiService {

    /**
     * The safety organization a building is linked to, as {"id", "name"}.
     */
    @GET("api/livesafe/v1/buildings/{buildingUuid}/organization")
    fun getOrganization(@Path("buildingUuid") buildingUuid: String): Single<ApiOrganization>
}
