package com.brilatix.mobileaccess.utils

import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import com.brilatix.mobileaccess.services.MobileAccessRepository
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * The step of getBuildingCardStatus as a class: the card status of the building uuid it receives.
 */
class UtilMethodsKtLambda0(
    private val mobileAccessRepository: MobileAccessRepository
) : Function<String, Single<CardStatusResponseEntity>> {
    override fun apply(buildingUuid: String): Single<CardStatusResponseEntity> =
        mobileAccessRepository.getCardStatus(buildingUuid)
}
