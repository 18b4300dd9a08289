package com.brilatix.app.data.auth.services

import com.brilatix.app.data.auth.entities.Auth
import com.brilatix.app.data.auth.entities.AuthRequest
import com.brilatix.app.data.auth.entities.SignupBuilding
import com.brilatix.app.data.auth.entities.ValidateEmail
import com.brilatix.app.data.signup.entities.SignUp
import com.brilatix.app.data.signup.entities.SignUpAuth
import com.brilatix.app.data.signup.entities.SignUpResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Sign-in and sign-up calls; none of them needs a signed-in user, except logout, which carries the
 * token itself.
 */
interface AuthApiService {

    @POST("api/auth/login")
    fun auth(@Body request: AuthRequest): Single<Auth>

    /**
     * The tenant buildings open to sign-up for an e-mail domain (the part after "@").
     */
    @GET("api/auth/buildings")
    fun getBuildingsByEmail(@Query("domain") domain: String): Single<List<SignupBuilding>>

    /**
     * The guest buildings, each with the e-mail domains it admits.
     */
    @GET("api/auth/buildings/guest")
    fun getGuestBuildings(): Single<List<SignupBuilding>>

    @POST("api/auth/logout")
    fun logout(@HeaderMap headers: Map<String, String>): Completable

    @POST("api/auth/register")
    fun register(@Body signUp: SignUp): Single<SignUpAuth>

    /**
     * The status code is the answer: 403 the address has an account, 200 it may sign up with a
     * building of its domain, 401 neither.
     */
    @POST("api/auth/validate-email")
    fun validateEmail(@Body request: ValidateEmail): Single<Response<SignUpResponse>>
}
