package com.brilatix.core.di

import io.reactivex.Single

/**
 * The uuid of the building the user works in.
 */
interface DefaultBuildingUuidProvider {
    val getDefaultBuildingUuid: Single<String>
}
