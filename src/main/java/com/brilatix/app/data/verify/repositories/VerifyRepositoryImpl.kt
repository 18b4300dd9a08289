/*
 * Implements VerifyRepository by delegating code resend and validation to the API service, with
 * each network call subscribed on the IO scheduler.
 */
package com.brilatix.app.data.verify.repositories

import com.brilatix.app.data.verify.services.VerifyApiService
import com.brilatix.services.VerifyRepository

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class VerifyRepositoryImpl @Inject constructor(
        private val service: VerifyApiService
) : VerifyRepository {

    override fun resendCode(): Completable =
            service.resendCode().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

    /**
     * Both methods use the same threading: the call runs on Schedulers.io() and completion or
     * error is delivered on the Android main thread, so callers can update UI in their callbacks.
     */
    override fun validateCode(code: Int): Completable =
            service.validateCode(code).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
}
