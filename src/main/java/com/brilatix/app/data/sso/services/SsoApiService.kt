/*
 * Declares Retrofit SSO endpoints, a provider lookup by domain name and an authenticate POST, each
 * giving an RxJava Single of the parsed body.
 */
package com.brilatix.app.data.sso.services

import com.brilatix.app.data.sso.entities.SsoAuthenticate
import com.brilatix.app.data.sso.entities.SsoCreateUserInfo
import com.brilatix.app.data.sso.entities.SsoDomainProvider
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface SsoApiService {

    @GET("api/sso/v1/providers/{domainName}")
    fun getSsoProviders(
        @Path("domainName") domainName: String,
        @Query("source") source: String = "mobile"
    ): Single<SsoDomainProvider>

    /**
     * Email and uuid travel in the query string, and the user info is sent as the request body.
     */
    @POST("api/sso/v1/authenticate")
    fun getSsoAuthenticate(
        @Query("email") email: String,
        @Query("uuid") uuid: String,
        @Body body: SsoCreateUserInfo,
    ): Single<SsoAuthenticate>
}
