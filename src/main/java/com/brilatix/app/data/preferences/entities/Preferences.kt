package com.brilatix.app.data.preferences.entities

import com.squareup.moshi.Json

/**
 * One user preference as the server names it.
 */
data class Preferences(
    @Json(name = "key") val key: String,
    @Json(name = "value") val value: String?
) {
    fun toDomainEntity(): Pair<String, String?> = key to value
}
