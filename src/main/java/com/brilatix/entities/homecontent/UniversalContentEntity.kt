package com.brilatix.entities.homecontent

import java.io.Serializable

/**
 * A content item of any kind (event, offer, post...) as the universal article screen shows it.
 * Dates are ISO strings such as "2022-02-04T10:00:00.000Z". At most one attachable field or
 * attach flag is expected to be set.
 */
data class UniversalContentEntity(
    val uuid: String?,
    val type: String?,
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val imageUrl: String?,
    val startAt: String?,
    val endAt: String?,
    val ctaType: CtaTypeEntity?,
    val ctaLabel: String?,
    val ctaUrl: String?,
    val ctaLabelAtCapacity: String?,
    val ctaDisplayStartAt: String?,
    val ctaDisplayEndAt: String?,
    val capacity: Int?,
    val claimable: Boolean?,
    val claimsDetails: ClaimsDetailsEntity?,
    val price: String?,
    val rsvpEnabled: Boolean?,
    val hostCompanyName: String?,
    val hostCustomText: String?,
    val formattedAddress: String?,
    val latitude: Double?,
    val longitude: Double?,
    val directions: String?,
    val virtualUrl: String?,
    val virtualText: String?,
    val virtualDirections: String?,
    val attachableAmenityUuid: String?,
    val attachableCompanyUuid: String?,
    val attachableContentUuid: String?,
    val attachableServiceUuid: String?,
    val attachCommunityForum: Boolean?,
    val attachOfficeCapacityManager: Boolean?,
    val attachSecondaryContent: Boolean?
) : Serializable
