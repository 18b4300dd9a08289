/*
 * Request body for creating a forum post in a building under a category.
 */
package com.brilatix.entities.communityforum

import java.io.Serializable

data class CommunityForumCreatePostBodyEntity(
    val buildingUuid: String?,
    val category: String?,
    val title: String?,
    val body: String?
) : Serializable
