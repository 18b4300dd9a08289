/*
 * Stores a content item as a row keyed by its uuid and converts it back into a
 * UniversalContentResponse for the data layer. Its claim counters are not columns: Room ignores
 * claimsDetails, so a loaded row has none until the caller builds the instance with the matching
 * claims_details row. Links to other records are kept as four separate uuid columns and three
 * attach flags rather than as nested objects. ctaType is held as the domain type CtaTypeEntity
 * rather than a string and passed through unchanged.
 */
package com.brilatix.app.data.homecontent.database.entities.articles.universalcontent

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.brilatix.app.data.homecontent.entities.ClaimsDetails
import com.brilatix.app.data.homecontent.entities.UniversalContentResponse
import com.brilatix.entities.homecontent.CtaTypeEntity

/**
 * A cached content item; its claim counters are a row of claims_details under the same uuid.
 */
@Entity(tableName = "universal_content")
class UniversalContentDb(
    @PrimaryKey @ColumnInfo(name = "uuid") val uuid: String,
    @ColumnInfo(name = "building_uuid") val buildingUuid: String?,
    @ColumnInfo(name = "type") val type: String?,
    @ColumnInfo(name = "title") val title: String?,
    @ColumnInfo(name = "subtitle") val subtitle: String?,
    @ColumnInfo(name = "description") val description: String?,
    @ColumnInfo(name = "image_url") val imageUrl: String?,
    @ColumnInfo(name = "start_at") val startAt: String?,
    @ColumnInfo(name = "end_at") val endAt: String?,
    @ColumnInfo(name = "cta_type") val ctaType: CtaTypeEntity?,
    @ColumnInfo(name = "cta_label") val ctaLabel: String?,
    @ColumnInfo(name = "cta_url") val ctaUrl: String?,
    @ColumnInfo(name = "cta_label_at_capacity") val ctaLabelAtCapacity: String?,
    @ColumnInfo(name = "cta_display_start_at") val ctaDisplayStartAt: String?,
    @ColumnInfo(name = "cta_display_end_at") val ctaDisplayEndAt: String?,
    @ColumnInfo(name = "capacity") val capacity: Int?,
    @ColumnInfo(name = "claimable") val claimable: Boolean?,
    @ColumnInfo(name = "price") val price: String?,
    @ColumnInfo(name = "rsvp_enabled") val rsvpEnabled: Boolean?,
    @ColumnInfo(name = "host_company_name") val hostCompanyName: String?,
    @ColumnInfo(name = "host_custom_text") val hostCustomText: String?,
    @ColumnInfo(name = "formatted_address") val formattedAddress: String?,
    @ColumnInfo(name = "latitude") val latitude: Double?,
    @ColumnInfo(name = "longitude") val longitude: Double?,
    @ColumnInfo(name = "directions") val directions: String?,
    @ColumnInfo(name = "virtual_url") val virtualUrl: String?,
    @ColumnInfo(name = "virtual_text") val virtualText: String?,
    @ColumnInfo(name = "virtual_directions") val virtualDirections: String?,
    @ColumnInfo(name = "attachable_amenity_uuid") val attachableAmenityUuid: String?,
    @ColumnInfo(name = "attachable_company_uuid") val attachableCompanyUuid: String?,
    @ColumnInfo(name = "attachable_content_uuid") val attachableContentUuid: String?,
    @ColumnInfo(name = "attachable_service_uuid") val attachableServiceUuid: String?,
    @ColumnInfo(name = "attach_community_forum") val attachCommunityForum: Boolean?,
    @ColumnInfo(name = "attach_office_capacity_manager") val attachOfficeCapacityManager: Boolean?,
    @ColumnInfo(name = "attach_secondary_content") val attachSecondaryContent: Boolean?,
    @Ignore val claimsDetails: ClaimsDetailsDb? = null
) {
    // Passes every column positionally in constructor order, then claimsDetails by name. Runs of
    // the same type sit side by side (startAt and endAt, the four attachable uuids, the three
    // attach flags), so the order must match UniversalContentResponse exactly, or values land in
    // the wrong field without a compile error. The counters are copied without their contentUuid
    // key: ClaimsDetailsDb("a", 3, 1, true) becomes ClaimsDetails(3, 1, true), and a null
    // claimsDetails yields null.
    fun toDataEntity() = UniversalContentResponse(
        uuid,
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
        claimsDetails = claimsDetails?.let { ClaimsDetails(it.count, it.userCount, it.isUserAttendant) }
    )
}
