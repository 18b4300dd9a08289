package com.brilatix.core.di

import com.brilatix.core.entities.building.BuildingEntity
import io.reactivex.Single

/**
 * The building the user works in, for modules that have no repository of their own.
 */
interface DefaultBuildingProvider {
    val getDefaultBuilding: Single<BuildingEntity>
}
