/*
 * Retrofit endpoints for office capacity: one posts a new attendance request, and the others read
 * agreements, approval statuses, priorities, requests, request metadata and desk capacity. Each
 * call returns an RxJava Single that emits one decoded body or an error, and the request is made
 * only when the Single is subscribed. The relative paths are resolved against the base URL of the
 * Retrofit instance that builds the service.
 */
package com.brilatix.app.data.officecapacity.services

import com.brilatix.app.data.officecapacity.entities.AddOfficeRequestBody
import com.brilatix.app.data.officecapacity.entities.DeskCapacity
import com.brilatix.app.data.officecapacity.entities.OfficeAgreement
import com.brilatix.app.data.officecapacity.entities.OfficeApprovalStatus
import com.brilatix.app.data.officecapacity.entities.OfficeMetadata
import com.brilatix.app.data.officecapacity.entities.OfficePriority
import com.brilatix.app.data.officecapacity.entities.OfficeRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OfficeCapacityApiService {

    @POST("api/office-capacity/requests")
    fun addAttendanceOfficeRequest(@Body body: AddOfficeRequestBody): Single<OfficeRequest>

    /**
     * companyUuid is URL-encoded into the path segment.
     */
    @GET("api/office-capacity/companies/{companyUuid}/agreements")
    fun getAttendanceOfficeAgreements(@Path("companyUuid") companyUuid: String): Single<List<OfficeAgreement>>

    @GET("api/office-capacity/approval-statuses")
    fun getAttendanceOfficeApprovalStatuses(): Single<List<OfficeApprovalStatus>>

    @GET("api/office-capacity/priorities")
    fun getAttendanceOfficePriorities(): Single<List<OfficePriority>>

    /**
     * date is always sent; a null user, company or building id leaves that query parameter out of
     * the URL.
     */
    @GET("api/office-capacity/requests")
    fun getAttendanceOfficeRequests(
        @Query("date") date: String,
        @Query("user_uuid") userUuId: String?,
        @Query("company_uuid") companyUuId: String?,
        @Query("building_uuid") buildingUuId: String?
    ): Single<List<OfficeRequest>>

    /**
     * Same filters as the request list minus the user, with nulls likewise omitted.
     */
    @GET("api/office-capacity/requests/metadata")
    fun getAttendanceOfficeRequestsMetadata(
        @Query("date") date: String,
        @Query("company_uuid") companyUuId: String?,
        @Query("building_uuid") buildingUuId: String?
    ): Single<OfficeMetadata>

    /**
     * buildingId is a non-null long, so it is always sent; a null email is left out of the query.
     */
    @GET("api/office-capacity/desk-capacity")
    fun getDeskCapacity(
        @Query("building_id") buildingId: Long,
        @Query("date") date: String,
        @Query("email") email: String?
    ): Single<DeskCapacity>
}
