/*
 * Passes a vCard uuid lookup to the STid API and subscribes it on the io scheduler. It does not
 * move results to the main thread, so the caller has to choose the thread it observes on.
 */
package com.ixtarex.stidcontroller.repositories

import com.ixtarex.stidcontroller.entities.UUIDResponseEntity
import com.ixtarex.stidcontroller.services.StidApiService
import com.ixtarex.stidcontroller.services.StidRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class StidRepositoryImpl @Inject constructor(private val apiService: StidApiService) : StidRepository {

    /**
     * The API takes accessToken first, as the Authorization header, while this method takes it
     * third; the arguments are reordered to match.
     */
    override fun getVcardUuid(
        configName: String?,
        siteName: String?,
        accessToken: String,
        email: String?
    ): Single<UUIDResponseEntity> =
        apiService.getVcardUuid(accessToken, configName, siteName, email)
            .subscribeOn(Schedulers.io())
}
