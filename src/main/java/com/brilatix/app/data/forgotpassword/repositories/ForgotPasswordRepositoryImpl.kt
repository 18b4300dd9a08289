/*
 * Bridges the forgot-password domain interface to the API service. Each method converts the domain
 * request with toDataEntity and calls the matching endpoint. It then schedules the returned
 * Completable so the request runs on the IO pool and completion or error arrives on the Android
 * main thread.
 */
package com.brilatix.app.data.forgotpassword.repositories

import com.brilatix.app.data.forgotpassword.services.ForgotPasswordApiService
import com.brilatix.entities.forgotpassword.EmailRequestEntity
import com.brilatix.entities.forgotpassword.ForgotPasswordRequestEntity
import com.brilatix.services.ForgotPasswordRepository
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class ForgotPasswordRepositoryImpl @Inject constructor(
    private val apiService: ForgotPasswordApiService
) : ForgotPasswordRepository {

    /**
     * The call starts only when the caller subscribes. subscribeOn places that work on an IO
     * thread, and observeOn moves the result back to the main thread for UI handlers.
     */
    override fun requestCode(requestEntity: EmailRequestEntity): Completable =
        apiService.requestCode(requestEntity.toDataEntity()).
            subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun resendCode(requestEntity: EmailRequestEntity): Completable =
        apiService.resendCode(requestEntity.toDataEntity())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

    override fun validateCode(requestEntity: ForgotPasswordRequestEntity): Completable =
        apiService.validateCode(requestEntity.toDataEntity())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

}
