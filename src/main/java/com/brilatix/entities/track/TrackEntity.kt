package com.brilatix.entities.track

import com.brilatix.app.data.track.entities.Track
import com.brilatix.core.entities.track.TrackEventType
import java.io.Serializable

/**
 * An analytics event sent to the backend: its type and free-form properties.
 */
data class TrackEntity(
    val type: TrackEventType,
    val properties: Map<String, Any?>
) : Serializable {
    fun toDataEntity(): Track = Track(type.name, properties)
}
