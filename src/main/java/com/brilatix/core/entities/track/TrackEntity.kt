package com.brilatix.core.entities.track

/**
 * An analytics event as modules hand it to the TrackEventListener.
 */
data class TrackEntity(
    val eventType: TrackEventType,
    val properties: Map<String, Any?>
)
