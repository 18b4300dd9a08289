package com.brilatix.app.data.track.entities

/**
 * Content kinds as tracking events name them (the "content_type" parameter).
 */
enum class TrackContentType(val displayName: String) {
    POST("Post"),
    EVENT("Event"),
    DEAL("Deal")
}
