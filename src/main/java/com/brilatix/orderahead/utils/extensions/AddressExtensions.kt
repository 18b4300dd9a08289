package com.brilatix.orderahead.utils.extensions

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.orderahead.entities.address.AddressEntity

private const val OWNER_BUILDING_TYPE = "BUILDING"

/**
 * The default building as a delivery address: owned by the building, keyed by its uuid, with its
 * name as the street line.
 */
fun BuildingEntity.toAddressEntity() = AddressEntity(
    uuid = uuid,
    ownerType = OWNER_BUILDING_TYPE,
    ownerUuid = uuid,
    street1 = name
)
