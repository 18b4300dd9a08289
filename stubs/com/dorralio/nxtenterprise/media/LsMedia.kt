// Stand-in for the safety SDK (com.dorralio), which is not served; written from its callers.
package com.dorralio.nxtenterprise.media

class LsMedia {
    enum class MediaType {
        IMAGE, VIDEO, AUDIO, OTHER;

        companion object {
            /** By the top-level MIME type, e.g. "image/png" is IMAGE. */
            fun from(contentType: String): MediaType = when (contentType.substringBefore('/').lowercase()) {
                "image" -> IMAGE
                "video" -> VIDEO
                "audio" -> AUDIO
                else -> OTHER
            }
        }
    }
}
