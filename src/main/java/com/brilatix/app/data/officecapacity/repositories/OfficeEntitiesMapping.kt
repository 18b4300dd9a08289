/*
 * Convert lists of approval statuses and of priorities element by element, keeping their order;
 * separate JVM names let both overloads coexist after generic erasure.
 */
package com.brilatix.app.data.officecapacity.repositories

import com.brilatix.app.data.officecapacity.entities.OfficeApprovalStatus
import com.brilatix.app.data.officecapacity.entities.OfficePriority

@JvmName("mapApprovalStatuses")
internal fun List<OfficeApprovalStatus>.map() = map { it.toDomainEntity() }

@JvmName("mapPriorities")
internal fun List<OfficePriority>.map() = map { it.toDomainEntity() }
