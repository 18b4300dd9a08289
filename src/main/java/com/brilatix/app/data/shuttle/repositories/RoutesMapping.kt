/*
 * Converts each route to its RouteEntity, keeping the list order.
 */
package com.brilatix.app.data.shuttle.repositories

import com.brilatix.app.data.shuttle.entities.Route

internal fun List<Route>.toDomainEntity() = map { it.toDomainEntity() }
