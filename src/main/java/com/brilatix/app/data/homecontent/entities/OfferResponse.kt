package com.brilatix.app.data.homecontent.entities

import com.brilatix.entities.homecontent.OfferResponseEntity
import com.squareup.moshi.Json

/**
 * An offer as the offer, claim and cancel endpoints answer it: the offer under "data".
 */
data class OfferResponse(
    @Json(name = "data") val data: Offer?
) {
    /**
     * Returns the parsed Offer as it is, without mapping it. For a reply such as {"data": null} it
     * returns null, whereas toEntity throws an IllegalArgumentException carrying its message for
     * the same reply. Callers that must handle a reply without an offer therefore use this method
     * rather than toEntity.
     */
    fun toDataEntity(): Offer? = data

    /**
     * Claim and cancel always answer with the offer; a reply without one fails the call.
     */
    fun toEntity(): OfferResponseEntity = requireNotNull(data) { "The reply carries no offer" }.toDomainEntity()
}

/**
 * An offer (deal); offerRules are rule values, claimers the uuids of the users who claimed it.
 */
data class Offer(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "description_title") val descriptionTitle: String? = null,
    @Json(name = "description") val description: String? = null,
    @Json(name = "directions") val directions: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "active_at") val activeAt: String? = null,
    @Json(name = "expires_at") val expiresAt: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "address1") val address1: String? = null,
    @Json(name = "address2") val address2: String? = null,
    @Json(name = "city") val city: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "zipcode") val zipcode: String? = null,
    @Json(name = "phone_number") val phoneNumber: String? = null,
    @Json(name = "latitude") val latitude: Double? = null,
    @Json(name = "longitude") val longitude: Double? = null,
    @Json(name = "claimable") val claimable: Boolean? = null,
    @Json(name = "cta_url") val ctaUrl: String? = null,
    @Json(name = "cta_label") val ctaLabel: String? = null,
    @Json(name = "active") val active: Boolean? = null,
    @Json(name = "is_eligible") val isEligible: Boolean? = null,
    @Json(name = "max_claims_per_user") val maxClaimsPerUser: Int? = null,
    @Json(name = "claims_reset_interval") val claimsResetInterval: String? = null,
    @Json(name = "max_claims_total") val maxClaimsTotal: Int? = null,
    @Json(name = "is_internal") val isInternal: Boolean? = null,
    @Json(name = "available_start") val availableStart: String? = null,
    @Json(name = "available_end") val availableEnd: String? = null,
    @Json(name = "num_claims") val numClaims: Int? = null,
    @Json(name = "company_id") val companyId: Int? = null,
    @Json(name = "company_uuid") val companyUuid: String? = null,
    @Json(name = "company_name") val companyName: String? = null,
    @Json(name = "auto_apply") val autoApply: Boolean? = null,
    @Json(name = "parent_id") val parentId: Int? = null,
    @Json(name = "parent_type") val parentType: String? = null,
    @Json(name = "owner_id") val ownerId: Int? = null,
    @Json(name = "owner_type") val ownerType: String? = null,
    @Json(name = "slug") val slug: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "street_number") val streetNumber: String? = null,
    @Json(name = "route") val route: String? = null,
    @Json(name = "locality") val locality: String? = null,
    @Json(name = "administrative_area_1") val administrativeArea1: String? = null,
    @Json(name = "administrative_area_2") val administrativeArea2: String? = null,
    @Json(name = "postal_code") val postalCode: String? = null,
    @Json(name = "country") val country: String? = null,
    @Json(name = "formatted_address") val formattedAddress: String? = null,
    @Json(name = "place_id") val placeId: String? = null,
    @Json(name = "locale") val locale: String? = null,
    @Json(name = "remind_at") val remindAt: String? = null,
    @Json(name = "remind_text") val remindText: String? = null,
    @Json(name = "display_date") val displayDate: String? = null,
    @Json(name = "display_end") val displayEnd: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
    @Json(name = "deleted_at") val deletedAt: String? = null,
    @Json(name = "offer_rules") val offerRules: List<String>? = null,
    @Json(name = "claimers") val claimers: List<String>? = null
) {
    // Passes all 58 fields by position, in exactly the order they are declared above, so
    // OfferResponseEntity's constructor must keep that order. Adding a field means inserting it at
    // the same place in both lists. Many adjacent values share a type, such as activeAt and
    // expiresAt, both String?, so two swapped values would still compile wherever the entity types
    // them alike. Nothing is defaulted or filtered: null fields, and empty or null offerRules and
    // claimers lists, reach the entity as they are.
    fun toDomainEntity() = OfferResponseEntity(
        id,
        uuid,
        title,
        descriptionTitle,
        description,
        directions,
        createdAt,
        activeAt,
        expiresAt,
        imageUrl,
        address1,
        address2,
        city,
        state,
        zipcode,
        phoneNumber,
        latitude,
        longitude,
        claimable,
        ctaUrl,
        ctaLabel,
        active,
        isEligible,
        maxClaimsPerUser,
        claimsResetInterval,
        maxClaimsTotal,
        isInternal,
        availableStart,
        availableEnd,
        numClaims,
        companyId,
        companyUuid,
        companyName,
        autoApply,
        parentId,
        parentType,
        ownerId,
        ownerType,
        slug,
        url,
        streetNumber,
        route,
        locality,
        administrativeArea1,
        administrativeArea2,
        postalCode,
        country,
        formattedAddress,
        placeId,
        locale,
        remindAt,
        remindText,
        displayDate,
        displayEnd,
        updatedAt,
        deletedAt,
        offerRules,
        claimers
    )
}
