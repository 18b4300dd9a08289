package com.brilatix.app.data.webidentity.services

import com.brilatix.app.data.webidentity.entities.SessionRequest
import com.brilatix.app.data.webidentity.entities.SessionResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface WebIdentityApiService {

    /**
     * Returns the user's session of the mini app: the one named in the request, or a new one when
     * the request names none.
     */
    @POST("api/web-identity/v1/apps/{appUuid}/sessions")
    fun getSession(@Path("appUuid") appUuid: String, @Body request: SessionRequest): Single<SessionResponse>
}
