/*
 * Adapts the buildings repository to the core DefaultBuildingProvider interface by forwarding its
 * default-building query.
 */
package com.brilatix.app.di.info

import com.brilatix.core.di.DefaultBuildingProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.services.BuildingsPublicRepository
import io.reactivex.Single
import javax.inject.Inject

class DefaultBuildingProviderImpl @Inject constructor(
    private val buildingsPublicRepository: BuildingsPublicRepository
) : DefaultBuildingProvider {

    /**
     * This is a getter, so every read calls the repository again and returns its Single.
     */
    override val getDefaultBuilding: Single<BuildingEntity>
        get() = buildingsPublicRepository.getDefaultBuilding()
}
