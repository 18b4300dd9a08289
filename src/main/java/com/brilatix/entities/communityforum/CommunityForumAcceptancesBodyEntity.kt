package com.brilatix.entities.communityforum

import java.io.Serializable

/**
 * A user's acceptance of the forum rules.
 */
data class CommunityForumAcceptancesBodyEntity(
    val userUuid: String?
) : Serializable
