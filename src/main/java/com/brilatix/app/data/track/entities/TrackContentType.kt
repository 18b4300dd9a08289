package com.brilatix.app.data.track.entities

/**
 * The content type names tracking events carry for the article types.
 */
enum class TrackContentType(val displayName: String) {
    POST("post"),
    EVENT("event"),
    DEAL("deal")
}
