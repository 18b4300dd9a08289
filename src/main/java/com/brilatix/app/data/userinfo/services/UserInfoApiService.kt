package com.brilatix.app.data.userinfo.services

import com.brilatix.app.data.auth.entities.UpdatePassword
import com.brilatix.app.data.shared.entities.StatusResponse
import com.brilatix.app.data.userinfo.entities.DeviceTokensRequest
import com.brilatix.app.data.userinfo.entities.DeviceTokensResponse
import com.brilatix.app.data.userinfo.entities.UploadImageResponse
import com.brilatix.app.data.userinfo.entities.UserInfo
import com.brilatix.app.data.userinfo.entities.UserUpdate
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * The signed-in user's own record; every call needs the auth header.
 */
interface UserInfoApiService {

    @GET("api/users/me")
    fun getUserInfo(): Single<UserInfo>

    /**
     * Registers this device's push token for the user; sending the same device again replaces its
     * token.
     */
    @POST("api/users/me/device-tokens")
    fun sendDeviceTokens(@Body request: DeviceTokensRequest): Single<DeviceTokensResponse>

    /**
     * userId must be the signed-in user's id, and password the current one.
     */
    @PUT("api/users/{userId}/password")
    fun updatePassword(@Path("userId") userId: String, @Body body: UpdatePassword): Single<StatusResponse>

    /**
     * Only the fields set in the body change; headers carry extras such as the sign-up brand.
     */
    @PUT("api/users/me")
    fun updateUserProfile(@Body userUpdate: UserUpdate, @HeaderMap headers: Map<String, String>): Single<UserInfo>

    @Multipart
    @POST("api/users/me/avatar")
    fun uploadProfileImage(@Part body: MultipartBody.Part): Single<UploadImageResponse>
}
