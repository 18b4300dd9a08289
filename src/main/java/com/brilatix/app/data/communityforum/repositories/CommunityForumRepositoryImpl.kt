/*
 * Backs the forum screens. Loading posts goes through the NetworkBoundResource base's
 * fetchResource, whose remote binder, defined here, fetches one page. The other seven operations
 * call the API service directly, convert between wire and domain models where data flows, and
 * apply the base class's subscribeOn and observeOn schedulers. loadPosts adds no schedulers of its
 * own.
 */
package com.brilatix.app.data.communityforum.repositories

import com.brilatix.app.data.communityforum.entities.CommunityForumAcceptancesBody
import com.brilatix.app.data.communityforum.entities.CommunityForumCreatePostBody
import com.brilatix.app.data.communityforum.entities.CommunityForumCreatePostReplyBody
import com.brilatix.app.data.communityforum.entities.CommunityForumPost
import com.brilatix.app.data.communityforum.entities.CommunityForumPostsRequest
import com.brilatix.app.data.communityforum.services.CommunityForumApiService
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import com.brilatix.services.CommunityForumRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Posts are read page by page, 20 at a time; page n starts at offset n * 20.
 */
private const val PAGE_SIZE = 20

/**
 * The base class's type parameters tie it to page requests in and lists of wire posts out.
 */
class CommunityForumRepositoryImpl @Inject constructor(
    private val service: CommunityForumApiService
) : NetworkBoundResource<CommunityForumPostsRequest, List<CommunityForumPost>>(), CommunityForumRepository {

    /**
     * Built anew on each call; it keeps no state beyond the service.
     */
    override fun getRemoteResourceBinder(): RemoteResourceBinder<CommunityForumPostsRequest, List<CommunityForumPost>> =
        object : RemoteResourceBinder<CommunityForumPostsRequest, List<CommunityForumPost>> {
            // A response with no data field becomes an empty list, so a missing page and an empty
            // one look the same. The Single is turned into an Observable to fit the binder's
            // return type.
            override fun getResourceObservable(query: CommunityForumPostsRequest): Observable<List<CommunityForumPost>> =
                service.getPosts(query.buildingUuid, query.limit, query.offset, query.category)
                    .map { it.data.orEmpty() }
                    .toObservable()
        }

    /**
     * page counts from zero: page 2 asks for limit 20 and offset 40. The inner map converts the
     * posts held in each emitted Resource to domain entities.
     */
    override fun loadPosts(
        buildingUuid: String,
        page: Int,
        categoryName: String?
    ): Observable<Resource<List<CommunityForumPostEntity>>> =
        fetchResource(CommunityForumPostsRequest(buildingUuid, PAGE_SIZE, page * PAGE_SIZE, categoryName))
            .map { resource -> resource.map { posts -> posts.map { it.toDomainEntity() } } }

    /**
     * Deletes on the server only; no cached list here is updated.
     */
    override fun deletePost(postUuid: String): Completable =
        service.deletePost(postUuid)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    /**
     * Each acceptance's userUuid is copied into a domain entity; an empty response gives an empty
     * list.
     */
    override fun getAcceptances(): Single<List<CommunityForumAcceptancesBodyEntity>> =
        service.getAcceptances()
            .map { acceptances -> acceptances.map { it.toDomainEntity() } }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    /**
     * Sends only userUuid from the domain entity.
     */
    override fun addAcceptance(acceptance: CommunityForumAcceptancesBodyEntity): Completable =
        service.addAcceptance(CommunityForumAcceptancesBody(acceptance.userUuid))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    /**
     * Copies building uuid, category, title and body in the JSON body's constructor order.
     */
    override fun createPost(post: CommunityForumCreatePostBodyEntity): Completable =
        service.createPost(CommunityForumCreatePostBody(post.buildingUuid, post.category, post.title, post.body))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    /**
     * A response without data gives an empty list rather than an error.
     */
    override fun loadReplies(postId: String): Single<List<CommunityForumPostReplyEntity>> =
        service.getReplies(postId)
            .map { response -> response.data.orEmpty().map { it.toDomainEntity() } }
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    /**
     * postId goes into the path and only the reply text into the JSON.
     */
    override fun createReply(postId: String, reply: CommunityForumCreatePostReplyBodyEntity): Completable =
        service.createReply(postId, CommunityForumCreatePostReplyBody(reply.body))
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)

    /**
     * Replies are deleted by their uuid, while loadReplies and createReply name the post by its
     * id.
     */
    override fun deleteReply(replyUuid: String): Completable =
        service.deleteReply(replyUuid)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
}
