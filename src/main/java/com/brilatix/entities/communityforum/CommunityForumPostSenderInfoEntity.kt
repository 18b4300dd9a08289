/*
 * Profile of whoever sent a forum post or reply: name, company and avatar.
 */
package com.brilatix.entities.communityforum

import java.io.Serializable

data class CommunityForumPostSenderInfoEntity(
    val uuid: String?,
    val firstName: String?,
    val lastName: String?,
    val companyName: String?,
    val avatarUrl: String?
) : Serializable
