package com.brilatix.app.data.mobileaccess.services

import com.brilatix.app.data.mobileaccess.entities.CardStatusResponse
import com.brilatix.app.data.mobileaccess.entities.DeviceSetupResponse
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceAsSetupRequestEntity
import com.brilatix.mobileaccess.entities.mobileaccess.MACInvitationResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The backend's mobile-access credentialing. The user is the one the auth header names.
 */
interface MobileAccessApiService {

    @GET("api/mobile-access/buildings/{buildingUuid}/card-status")
    fun getCardStatus(@Path("buildingUuid") buildingUuid: String): Single<CardStatusResponse>

    /**
     * The invitations waiting for the user in the building, expired ones included.
     */
    @GET("api/mobile-access/buildings/{buildingUuid}/invitations")
    fun getUserInvitations(@Path("buildingUuid") buildingUuid: String): Single<List<MACInvitationResponse>>

    /**
     * Asks for a new credential for this device in the user's default building.
     */
    @POST("api/mobile-access/device-setup")
    fun deviceSetup(): Single<DeviceSetupResponse>

    /**
     * Reports that the SDK accepted the credential's invitation code.
     */
    @POST("api/mobile-access/buildings/{buildingUuid}/device-setup/complete")
    fun markDeviceAsSetup(
        @Body request: DeviceAsSetupRequestEntity,
        @Path("buildingUuid") buildingUuid: String
    ): Completable
}
