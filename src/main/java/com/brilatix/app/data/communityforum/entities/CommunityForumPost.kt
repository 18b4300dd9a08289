package com.brilatix.app.data.communityforum.entities

import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A post as the API returns it; createdAt stays the raw string with no date parsing here.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumPost(
    @Json(name = "id") val id: String? = null,
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "body") val body: String? = null,
    @Json(name = "category") val category: String? = null,
    @Json(name = "sender_uuid") val senderUuid: String? = null,
    @Json(name = "sender_info") val senderInfo: CommunityForumPostSenderInfo? = null,
    @Json(name = "created_at") val createdAt: String? = null
) {
    /**
     * Copies fields in constructor order. A missing sender stays null rather than becoming an
     * empty sender.
     */
    fun toDomainEntity() = CommunityForumPostEntity(
        id, uuid, title, body, category, senderUuid, senderInfo?.toDomainEntity(), createdAt
    )
}

/**
 * Shared by posts and replies, so changing it changes both mappings.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumPostSenderInfo(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "first_name") val firstName: String? = null,
    @Json(name = "last_name") val lastName: String? = null,
    @Json(name = "company_name") val companyName: String? = null,
    @Json(name = "avatar_url") val avatarUrl: String? = null
) {
    /**
     * Field-for-field copy; nulls are kept as they are.
     */
    fun toDomainEntity() = CommunityForumPostSenderInfoEntity(uuid, firstName, lastName, companyName, avatarUrl)
}

/**
 * A page of posts.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumPostsResponse(
    @Json(name = "data") val data: List<CommunityForumPost>? = null
)

/**
 * One page of a building's posts, optionally of one category.
 */
data class CommunityForumPostsRequest(
    val buildingUuid: String,
    val limit: Int,
    val offset: Int,
    val category: String?
)

/**
 * A reply to a post.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumPostReply(
    @Json(name = "uuid") val uuid: String? = null,
    @Json(name = "post_id") val postId: String? = null,
    @Json(name = "body") val body: String? = null,
    @Json(name = "sender_uuid") val senderUuid: String? = null,
    @Json(name = "sender_info") val senderInfo: CommunityForumPostSenderInfo? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null
) {
    /**
     * Same mapping as for posts, plus updatedAt; a missing sender stays null.
     */
    fun toDomainEntity() = CommunityForumPostReplyEntity(
        uuid, postId, body, senderUuid, senderInfo?.toDomainEntity(), createdAt, updatedAt
    )
}

/**
 * The replies of a post, oldest first.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumPostRepliesResponse(
    @Json(name = "data") val data: List<CommunityForumPostReply>? = null
)

/**
 * Only the reply text is sent; the post it belongs to goes in the path of createReply.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumCreatePostReplyBody(
    @Json(name = "body") val body: String? = null
)

/**
 * Names the building in the body, whereas getPosts takes it from the URL path.
 */
@JsonClass(generateAdapter = true)
data class CommunityForumCreatePostBody(
    @Json(name = "building_uuid") val buildingUuid: String? = null,
    @Json(name = "category") val category: String? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "body") val body: String? = null
)
