/*
 * Turns the repository's default building into a String for DefaultBuildingUuidProvider.
 */
package com.brilatix.app.di.info

import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.services.BuildingsPublicRepository
import io.reactivex.Single
import javax.inject.Inject

class DefaultBuildingUuidInfoProviderImpl @Inject constructor(
    private val buildingsPublicRepository: BuildingsPublicRepository
) : DefaultBuildingUuidProvider {

    /**
     * The cast fails the Single with ClassCastException if the mapped value is not a String. Each
     * read builds a new chain.
     */
    override val getDefaultBuildingUuid: Single<String>
        get() = buildingsPublicRepository.getDefaultBuilding().map(SharedRxMappingFunction.INSTANCE9).cast(String::class.java)
}
