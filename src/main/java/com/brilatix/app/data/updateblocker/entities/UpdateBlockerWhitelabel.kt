/*
 * Holds the Moshi-parsed whitelabel record from an update-blocker response and converts it into
 * the domain entity.
 */
package com.brilatix.app.data.updateblocker.entities

import com.brilatix.entities.updateblocker.UpdateBlockerWhitelabelEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Every field is nullable and defaults to null, so a missing JSON key yields null instead of a
 * parse error.
 */
@JsonClass(generateAdapter = true)
data class UpdateBlockerWhitelabel(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "ios_url") val iosUrl: String? = null,
    @Json(name = "android_url") val androidUrl: String? = null,
    @Json(name = "icon_url") val iconUrl: String? = null,
    @Json(name = "brand_identifier") val brandIdentifier: String? = null
) : Serializable {

    /**
     * Copies each field unchanged, carrying nulls through to the domain entity.
     */
    fun toDomainEntity() = UpdateBlockerWhitelabelEntity(
        uuid = uuid,
        iosUrl = iosUrl,
        androidUrl = androidUrl,
        iconUrl = iconUrl,
        brandIdentifier = brandIdentifier
    )
}
