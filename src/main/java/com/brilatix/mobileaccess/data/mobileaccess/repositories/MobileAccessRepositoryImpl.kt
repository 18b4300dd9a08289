/*
 * Every method follows one chain: the service call, a map to the domain type where there is one,
 * subscribeOn, then observeOn. No scheduler is set before subscribeOn, so the request and the
 * mapping both run on io. Errors pass through the map untouched, so a failed call reaches the
 * subscriber as onError on the main thread.
 */
package com.brilatix.mobileaccess.data.mobileaccess.repositories

import com.brilatix.app.data.mobileaccess.services.MobileAccessApiService
import com.brilatix.core.data.repository.Resource
import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceAsSetupRequestEntity
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceSetupEntity
import com.brilatix.mobileaccess.entities.mobileaccess.MACInvitationEntity
import com.brilatix.mobileaccess.services.MobileAccessRepository
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Calls run on the io scheduler; results arrive on the main thread, as domain entities.
 */
class MobileAccessRepositoryImpl @Inject constructor(
    private val service: MobileAccessApiService
) : MobileAccessRepository {

    private val subscribeOnScheduler: Scheduler = Schedulers.io()
    /**
     * Applied last in each chain, so only the subscriber's callbacks move to the main thread.
     */
    private val observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()

    override fun getCardStatus(buildingUuid: String): Single<CardStatusResponseEntity> =
        service.getCardStatus(buildingUuid)
            .map { it.toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    /**
     * Only a success is wrapped in Resource.success; a failed call stays an error and never
     * becomes a Resource.
     */
    override fun getUserInvitations(buildingUuid: String): Single<Resource<List<MACInvitationEntity>>> =
        service.getUserInvitations(buildingUuid)
            .map { invitations -> Resource.success(invitations.map { it.toDomainEntity() }) }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    override fun deviceSetup(): Single<DeviceSetupEntity> =
        service.deviceSetup()
            .map { it.toDomainEntity() }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    /**
     * A Completable has no value to map; completion alone signals success.
     */
    override fun markDeviceAsSetup(request: DeviceAsSetupRequestEntity, buildingUuid: String): Completable =
        service.markDeviceAsSetup(request, buildingUuid)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
}
