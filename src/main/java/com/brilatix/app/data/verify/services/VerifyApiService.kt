package com.brilatix.app.data.verify.services

import io.reactivex.Completable
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The e-mail verification code sent at sign-up; both calls act for the signed-in user.
 */
interface VerifyApiService {

    @POST("api/user-verification/code/consume")
    fun validateCode(@Query("code") code: Int): Completable

    @POST("api/user-verification/code/resend")
    fun resendCode(): Completable
}
