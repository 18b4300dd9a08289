/*
 * Backend calls for mobile access as RxJava streams. Card status and invitations are looked up per
 * building uuid, device setup returns its setup data, and marking a device as set up completes
 * with no value.
 */
package com.brilatix.mobileaccess.services

import com.brilatix.core.data.repository.Resource
import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceAsSetupRequestEntity
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceSetupEntity
import com.brilatix.mobileaccess.entities.mobileaccess.MACInvitationEntity
import io.reactivex.Completable
import io.reactivex.Single

interface MobileAccessRepository {
    fun getCardStatus(buildingUuid: String): Single<CardStatusResponseEntity>

    fun getUserInvitations(buildingUuid: String): Single<Resource<List<MACInvitationEntity>>>

    fun deviceSetup(): Single<DeviceSetupEntity>

    fun markDeviceAsSetup(request: DeviceAsSetupRequestEntity, buildingUuid: String): Completable
}
