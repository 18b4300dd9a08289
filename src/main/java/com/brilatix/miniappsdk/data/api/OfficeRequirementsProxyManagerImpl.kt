/*
 * Wraps each office-attendance repository call in one threading rule. The network work runs on the
 * IO pool, and results and errors reach subscribers on the Android main thread. Apart from the
 * threading, the repository's values and errors pass through unchanged.
 */
package com.brilatix.miniappsdk.data.api

import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity
import com.brilatix.entities.officecapacity.GetOfficeRequestEntity
import com.brilatix.entities.officecapacity.OfficeAgreementEntity
import com.brilatix.entities.officecapacity.OfficeMetadataEntity
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import com.brilatix.miniappsdk.OfficeRequirementsProxyManager
import com.brilatix.miniappsdk.services.OfficeRequestsRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Runs the repository's calls off the main thread and delivers their results on it.
 */
class OfficeRequirementsProxyManagerImpl @Inject constructor(
    private val officeRequestsRepository: OfficeRequestsRepository
) : OfficeRequirementsProxyManager {

    /**
     * The lookup runs on the IO pool once subscribed, and its terms are delivered on the main
     * thread.
     */
    override fun getAttendanceTerms(companyUuid: String): Single<List<OfficeAgreementEntity>> =
        officeRequestsRepository.getAttendanceTerms(companyUuid).onMainThread()

    override fun getAttendanceRequestPriorities(): Single<List<OfficePriorityEntity>> =
        officeRequestsRepository.getAttendanceRequestPriorities().onMainThread()

    override fun getOfficeRequests(query: GetOfficeRequestEntity): Single<List<OfficeRequestEntity>> =
        officeRequestsRepository.getOfficeRequests(query).onMainThread()

    override fun getAttendanceRequestsMetadata(query: GetOfficeRequestEntity): Single<OfficeMetadataEntity> =
        officeRequestsRepository.getAttendanceRequestsMetadata(query).onMainThread()

    /**
     * A failed submission reaches the subscriber's error callback on the main thread, like any
     * success.
     */
    override fun addOfficeRequest(body: AddOfficeRequestBodyEntity): Single<OfficeRequestEntity> =
        officeRequestsRepository.addOfficeRequest(body).onMainThread()

    /**
     * subscribeOn moves the upstream repository work off the caller's thread. observeOn comes
     * last, so everything downstream of this call runs on the main thread, where UI code can use
     * the result directly.
     */
    private fun <T> Single<T>.onMainThread(): Single<T> =
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
