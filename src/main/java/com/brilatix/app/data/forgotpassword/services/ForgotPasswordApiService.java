/*
 * Retrofit interface for the password-reset flow: request a code for an email address, resend it,
 * and consume a code together with the reset request. Each call sends its argument as a JSON body
 * with an explicit Content-Type header. Each returns an RxJava Completable, which only completes
 * or fails, so no response body is read.
 */
package com.brilatix.app.data.forgotpassword.services;

import com.brilatix.app.data.forgotpassword.entities.EmailRequest;
import com.brilatix.app.data.forgotpassword.entities.ForgotPasswordRequest;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;

public interface ForgotPasswordApiService {
   @Headers({"Content-Type: application/json"})
   @PUT("api/user-verification/code/reset-password/consume")
   @NotNull
   Completable validateCode(@Body @NotNull ForgotPasswordRequest forgotPasswordRequest);

   @Headers({"Content-Type: application/json"})
   @POST("api/user-verification/code/reset-password/send")
   @NotNull
   Completable requestCode(@Body @NotNull EmailRequest emailRequest);

   @Headers({"Content-Type: application/json"})
   @POST("api/user-verification/code/reset-password/resend")
   @NotNull
   Completable resendCode(@Body @NotNull EmailRequest emailRequest);
}
