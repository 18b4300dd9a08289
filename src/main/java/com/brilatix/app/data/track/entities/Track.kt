/*
 * Request body of a tracking event: the event type plus an arbitrary property map.
 */
package com.brilatix.app.data.track.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Track(
    @Json(name = "event_type") val eventType: String,
    @Json(name = "properties") val properties: Map<String, Any?>
)
