package com.brilatix.modules.home.presenter

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import io.reactivex.Single
import io.reactivex.functions.Function

/** Maps the default building to the user's mobile access card status there (classId 3, the one the home presenter uses). */
internal class HomePresenterMapper(
    private val presenter: HomePresenter,
    @Suppress("unused") private val classId: Int
) : Function<BuildingEntity, Single<CardStatusResponseEntity>> {
    override fun apply(building: BuildingEntity): Single<CardStatusResponseEntity> =
        presenter.mobileAccessRepository.getCardStatus(building.uuid.orEmpty())
}
