/*
 * Holds Moshi-parsed attachment metadata and converts it into the app's media types.
 */
package com.dorralio.nxtenterprise.network.model

import com.dorralio.nxtenterprise.media.ChatMedia
import com.dorralio.nxtenterprise.media.LsMedia
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class ApiAttachment(
    val mediaId: String,
    val contentLength: Int,
    val contentType: String,
    val createdAt: Date?
) {
    /**
     * The media type is derived only from contentType.
     */
    fun getMediaType(): LsMedia.MediaType = LsMedia.MediaType.from(contentType)
    /**
     * Builds ChatMedia from mediaId and contentType with null as the first argument; contentLength
     * and createdAt are not carried over.
     */
    fun toChatMedia(): ChatMedia = ChatMedia(null, mediaId, contentType)
}
