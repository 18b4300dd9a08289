package com.brilatix.modules.home.presenter

import com.brilatix.core.entities.building.BuildingEntity
import io.reactivex.functions.Consumer
import timber.log.Timber

/** The ends of a default-building lookup whose result was already handled on the way. */
internal object DefaultBuildingEndConsumers {
    @JvmField val SUCCESS_CONSUMER = Consumer<BuildingEntity> { Timber.d("default building %s", it.uuid) }
    @JvmField val ERROR_CONSUMER = Consumer<Throwable> { Timber.e(it) }
}
