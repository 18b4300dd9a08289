package com.brilatix.app.data.companies.services

import com.brilatix.app.data.companies.entities.CompaniesResponse
import com.brilatix.app.data.companies.entities.Company
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CompaniesApiService {

    /**
     * Null parameters are left out: without limit and offset the whole list comes back. types is a
     * comma-separated list of company types.
     */
    @GET("api/tenant/v1/buildings/{buildingUuid}/companies")
    fun getCompanies(
        @Path("buildingUuid") buildingUuid: String,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("types") filteredTypes: String?
    ): Single<CompaniesResponse>

    @GET("api/tenant/v1/companies/{uuid}")
    fun getCompanyByUuid(@Path("uuid") uuid: String?): Single<Company>
}
