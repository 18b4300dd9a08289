/*
 * Declares the community forum HTTP API for Retrofit. Each path is relative to the base URL set up
 * in CommunityForumModule. Reads return RxJava Singles of Moshi models; writes return Completables
 * that complete on a successful response and fail otherwise.
 */
package com.brilatix.app.data.communityforum.services

import com.brilatix.app.data.communityforum.entities.CommunityForumAcceptancesBody
import com.brilatix.app.data.communityforum.entities.CommunityForumCreatePostBody
import com.brilatix.app.data.communityforum.entities.CommunityForumCreatePostReplyBody
import com.brilatix.app.data.communityforum.entities.CommunityForumPostRepliesResponse
import com.brilatix.app.data.communityforum.entities.CommunityForumPostsResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Posts are deleted by uuid, but their replies are read and written by post id, so both
 * identifiers of a post are needed.
 */
interface CommunityForumApiService {

    /**
     * A null category is left out and gives the posts of every category.
     */
    @GET("api/community-forum/v1/buildings/{buildingUuid}/posts")
    fun getPosts(
        @Path("buildingUuid") buildingUuid: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("category") category: String?
    ): Single<CommunityForumPostsResponse>

    /**
     * Only the post's uuid is sent; the building is not named.
     */
    @DELETE("api/community-forum/v1/posts/{postUuid}")
    fun deletePost(@Path("postUuid") postUuid: String): Completable

    /**
     * Returns a bare JSON list, unlike posts and replies, which come wrapped in a data field.
     */
    @GET("api/community-forum/v1/acceptances")
    fun getAcceptances(): Single<List<CommunityForumAcceptancesBody>>

    /**
     * The body carries only the user's uuid.
     */
    @POST("api/community-forum/v1/acceptances")
    fun addAcceptance(@Body body: CommunityForumAcceptancesBody): Completable

    /**
     * The building goes in the body, not in the path as for getPosts.
     */
    @POST("api/community-forum/v1/posts")
    fun createPost(@Body body: CommunityForumCreatePostBody): Completable

    /**
     * The post is named by its id, as the comments screen knows it.
     */
    @GET("api/community-forum/v1/posts/{postId}/replies")
    fun getReplies(@Path("postId") postId: String): Single<CommunityForumPostRepliesResponse>

    /**
     * Same path as getReplies; the two are told apart only by the HTTP method.
     */
    @POST("api/community-forum/v1/posts/{postId}/replies")
    fun createReply(@Path("postId") postId: String, @Body body: CommunityForumCreatePostReplyBody): Completable

    /**
     * Names the reply alone, without its post.
     */
    @DELETE("api/community-forum/v1/replies/{replyUuid}")
    fun deleteReply(@Path("replyUuid") replyUuid: String): Completable
}
