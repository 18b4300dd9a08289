package com.brilatix.modules.communityforumpost.details.presenter

import java.io.Serializable

/**
 * What the comments screen of a post needs: who is reading (their replies can be deleted) and
 * which post.
 */
data class CommunityForumCommentsScreenArgument(
    val userUuid: String?,
    val postId: String?
) : Serializable
