/*
 * JSON shape of a forum-rules acceptance, used both in the list response and in the body that adds
 * one.
 */
package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A user who accepted the forum rules.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumAcceptancesBody(
    @Json(name = "user_uuid") val userUuid: String? = null
) {
    /**
     * Copies userUuid through, null included.
     */
    fun toDomainEntity() = CommunityForumAcceptancesBodyEntity(userUuid)
}
