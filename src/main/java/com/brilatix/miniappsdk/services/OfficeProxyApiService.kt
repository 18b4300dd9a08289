/*
 * Declares the attendance endpoints as Retrofit calls that return RxJava Singles. Each path is
 * relative and resolves against the base URL of the client that creates this interface.
 */
package com.brilatix.miniappsdk.services

import com.brilatix.app.data.officecapacity.entities.AddOfficeRequestBody
import com.brilatix.miniappsdk.data.api.entities.AttendanceRequestPriority
import com.brilatix.miniappsdk.data.api.entities.AttendanceRequestsMetadata
import com.brilatix.miniappsdk.data.api.entities.AttendanceTerm
import com.brilatix.miniappsdk.data.api.entities.OfficeRequest
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Office attendance calls of the office-requirements mini app. Dates are "yyyy-MM-dd".
 */
interface OfficeProxyApiService {

    /**
     * Retrofit places the company id into the path and URL-encodes it.
     */
    @GET("api/attendance/v1/companies/{companyUuid}/terms")
    fun getAttendanceTerms(@Path("companyUuid") companyUuid: String): Single<List<AttendanceTerm>>

    @GET("api/attendance/v1/priorities")
    fun getAttendanceRequestPriorities(): Single<List<AttendanceRequestPriority>>

    @GET("api/attendance/v1/requests")
    fun getOfficeRequests(
        @Query("date") date: String,
        @Query("user_uuid") userUuid: String?,
        @Query("company_uuid") companyUuid: String?,
        @Query("building_uuid") buildingUuid: String?
    ): Single<List<OfficeRequest>>

    /**
     * Takes the same filters as the request list, minus the user.
     */
    @GET("api/attendance/v1/requests/metadata")
    fun getAttendanceRequestsMetadata(
        @Query("date") date: String,
        @Query("company_uuid") companyUuid: String?,
        @Query("building_uuid") buildingUuid: String?
    ): Single<AttendanceRequestsMetadata>

    @POST("api/attendance/v1/requests")
    fun addOfficeRequest(@Body body: AddOfficeRequestBody): Single<OfficeRequest>
}
