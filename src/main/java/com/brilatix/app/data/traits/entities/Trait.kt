package com.brilatix.app.data.traits.entities

import com.brilatix.entities.trait.TraitEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A building's utility button ("trait"). Only uuid is required; absent fields take the defaults
 * the cached rows use.
 */
@JsonClass(generateAdapter = true)
data class Trait(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "type") val type: String? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "url") val url: String? = "",
    @Json(name = "icon") val icon: String? = "",
    @Json(name = "text") val text: String? = "",
    @Json(name = "_type") val _type: String? = "",
    @Json(name = "modal") val modal: Boolean? = false,
    @Json(name = "order") val order: Int? = 0,
    @Json(name = "route") val route: String? = "",
    @Json(name = "vertical") val vertical: String? = "",
    @Json(name = "max_version") val maxVersion: String? = "",
    @Json(name = "min_version") val minVersion: String? = "",
    @Json(name = "utility_name") val utilityName: String? = "",
    @Json(name = "app_instance_uuid") val appInstanceUuid: String? = null,
    @Json(name = "company_types") val companyNames: List<String>? = null,
    @Json(name = "available_tabs") val availableTabs: List<String>? = null
) {
    /**
     * Arguments are positional, so they must match the order of TraitEntity's constructor; the
     * JSON `_type` value goes in the seventh place and `company_types` is passed as companyNames.
     */
    fun toDomainEntity() = TraitEntity(
        uuid, type, name, url, icon, text, _type, modal, order, route, vertical, maxVersion, minVersion,
        utilityName, appInstanceUuid, companyNames, availableTabs
    )
}
