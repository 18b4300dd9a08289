/*
 * Wraps the API call for the screen's text so that the request runs on the io scheduler and its
 * result or error arrives on the Android main thread.
 */
package com.generica.repositories

import com.generica.services.GenericaApiService
import com.generica.services.GenericaRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GenericaRepositoryImpl @Inject constructor(
    private val apiService: GenericaApiService
) : GenericaRepository {

    override fun getText(): Single<String> =
        apiService.getText()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
