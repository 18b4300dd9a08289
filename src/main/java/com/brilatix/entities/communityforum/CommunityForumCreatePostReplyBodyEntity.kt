/*
 * Request body that carries only the text of a reply to a forum post.
 */
package com.brilatix.entities.communityforum

import java.io.Serializable

data class CommunityForumCreatePostReplyBodyEntity(
    val body: String?
) : Serializable
