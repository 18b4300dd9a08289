package com.brilatix.app.data.communityforum.services

import com.brilatix.app.data.communityforum.entities.CommunityForumAcceptancesBody
import com.brilatix.app.data.communityforum.entities.CommunityForumPostsResponse
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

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

    @DELETE("api/community-forum/v1/posts/{postUuid}")
    fun deletePost(@Path("postUuid") postUuid: String): Completable

    @GET("api/community-forum/v1/acceptances")
    fun getAcceptances(): Single<List<CommunityForumAcceptancesBody>>
}
