package com.brilatix.entities.communityforum

import java.io.Serializable

/**
 * A reply to a forum post. createdAt is like "2022-02-04T10:00:00.000Z".
 */
data class CommunityForumPostReplyEntity(
    val uuid: String?,
    val postId: String?,
    val body: String?,
    val senderUuid: String?,
    val senderInfo: CommunityForumPostSenderInfoEntity?,
    val createdAt: String?,
    val updatedAt: String?
) : Serializable
