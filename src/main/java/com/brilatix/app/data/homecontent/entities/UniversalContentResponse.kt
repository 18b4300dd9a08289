package com.brilatix.app.data.homecontent.entities

import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.ClaimsDetailsDb
import com.brilatix.app.data.homecontent.database.entities.articles.universalcontent.UniversalContentDb
import com.brilatix.entities.homecontent.ClaimsDetailsEntity
import com.brilatix.entities.homecontent.CtaTypeEntity
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.squareup.moshi.Json

/**
 * A content item of any kind as the v2 content endpoint answers it, with the building it was
 * asked for, so it can be cached under both uuids.
 */
data class UniversalContentResponse(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "building_uuid") val buildingUuid: String? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "subtitle") val subtitle: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "start_at") val startAt: String? = null,
    @Json(name = "end_at") val endAt: String? = null,
    @Json(name = "cta_type") val ctaType: CtaTypeEntity? = null,
    @Json(name = "cta_label") val ctaLabel: String? = null,
    @Json(name = "cta_url") val ctaUrl: String? = null,
    @Json(name = "cta_label_at_capacity") val ctaLabelAtCapacity: String? = null,
    @Json(name = "cta_display_start_at") val ctaDisplayStartAt: String? = null,
    @Json(name = "cta_display_end_at") val ctaDisplayEndAt: String? = null,
    @Json(name = "capacity") val capacity: Int? = null,
    @Json(name = "claimable") val claimable: Boolean? = null,
    @Json(name = "price") val price: String? = null,
    @Json(name = "rsvp_enabled") val rsvpEnabled: Boolean? = null,
    @Json(name = "host_company_name") val hostCompanyName: String? = null,
    @Json(name = "host_custom_text") val hostCustomText: String? = null,
    @Json(name = "formatted_address") val formattedAddress: String? = null,
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "longitude") val longitude: Double? = null,
    @Json(name = "directions") val directions: String? = null,
    @Json(name = "virtual_url") val virtualUrl: String? = null,
    @Json(name = "virtual_text") val virtualText: String? = null,
    @Json(name = "virtual_directions") val virtualDirections: String? = null,
    @Json(name = "attachable_amenity_uuid") val attachableAmenityUuid: String? = null,
    @Json(name = "attachable_company_uuid") val attachableCompanyUuid: String? = null,
    @Json(name = "attachable_content_uuid") val attachableContentUuid: String? = null,
    @Json(name = "attachable_service_uuid") val attachableServiceUuid: String? = null,
    @Json(name = "attach_community_forum") val attachCommunityForum: Boolean? = null,
    @Json(name = "attach_office_capacity_manager") val attachOfficeCapacityManager: Boolean? = null,
    @Json(name = "attach_secondary_content") val attachSecondaryContent: Boolean? = null,
    @Json(name = "claims_details") val claimsDetails: ClaimsDetails? = null
) {
    // A missing uuid becomes the empty string for both this row and the claims row built below, so
    // the two always carry the same key, while buildingUuid stays nullable. Values follow the
    // declaration order, which UniversalContentDb must share. The claims row copies
    // isUserAttendant as it is, so a null stays null here, although the domain conversion turns it
    // into false. When there is no claims object, no claims row is built.
    fun toDbEntity() = UniversalContentDb(
        uuid = uuid ?: "",
        buildingUuid,
        type,
        title,
        subtitle,
        description,
        imageUrl,
        startAt,
        endAt,
        ctaType,
        ctaLabel,
        ctaUrl,
        ctaLabelAtCapacity,
        ctaDisplayStartAt,
        ctaDisplayEndAt,
        capacity,
        claimable,
        price,
        rsvpEnabled,
        hostCompanyName,
        hostCustomText,
        formattedAddress,
        latitude,
        longitude,
        directions,
        virtualUrl,
        virtualText,
        virtualDirections,
        attachableAmenityUuid,
        attachableCompanyUuid,
        attachableContentUuid,
        attachableServiceUuid,
        attachCommunityForum,
        attachOfficeCapacityManager,
        attachSecondaryContent,
        claimsDetails = claimsDetails?.let { ClaimsDetailsDb(uuid ?: "", it.count, it.userCount, it.isUserAttendant) }
    )

    // buildingUuid is left out, since only the database row keeps it. claimsDetails sits after
    // claimable instead of last, so this order differs from both the declaration and toDbEntity.
    // uuid is not defaulted here and may be null.
    fun toDomainEntity() = UniversalContentEntity(
        uuid,
        type,
        title,
        subtitle,
        description,
        imageUrl,
        startAt,
        endAt,
        ctaType,
        ctaLabel,
        ctaUrl,
        ctaLabelAtCapacity,
        ctaDisplayStartAt,
        ctaDisplayEndAt,
        capacity,
        claimable,
        claimsDetails?.toDomainEntity(),
        price,
        rsvpEnabled,
        hostCompanyName,
        hostCustomText,
        formattedAddress,
        latitude,
        longitude,
        directions,
        virtualUrl,
        virtualText,
        virtualDirections,
        attachableAmenityUuid,
        attachableCompanyUuid,
        attachableContentUuid,
        attachableServiceUuid,
        attachCommunityForum,
        attachOfficeCapacityManager,
        attachSecondaryContent
    )
}

/**
 * Claim or RSVP counters of a content item for the signed-in user.
 */
data class ClaimsDetails(
    @Json(name = "count") val count: Int? = null,
    @Json(name = "user_count") val userCount: Int? = null,
    @Json(name = "is_user_attendant") val isUserAttendant: Boolean? = null
) {
    /**
     * Only isUserAttendant is defaulted: null becomes false, so the domain always gets a plain
     * flag, while count and userCount stay null. Example: {"count": 5, "user_count": null,
     * "is_user_attendant": null} gives (5, null, false).
     */
    fun toDomainEntity() = ClaimsDetailsEntity(count, userCount, isUserAttendant ?: false)
}
