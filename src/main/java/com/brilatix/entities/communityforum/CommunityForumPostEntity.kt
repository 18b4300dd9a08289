/*
 * A forum post as read back: its text and category, the sender's uuid and the sender's profile in
 * senderInfo.
 */
package com.brilatix.entities.communityforum

import java.io.Serializable

data class CommunityForumPostEntity(
    val id: String?,
    val uuid: String?,
    val title: String?,
    val body: String?,
    val category: String?,
    val senderUuid: String?,
    val senderInfo: CommunityForumPostSenderInfoEntity?,
    val createdAt: String?
) : Serializable
