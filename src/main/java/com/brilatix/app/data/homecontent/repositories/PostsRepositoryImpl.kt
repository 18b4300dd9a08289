/*
 * Provides a single post, keyed by its UUID string, by plugging two binders into the inherited
 * NetworkBoundResource machinery. The local binder reads and writes through PostsDao, and the
 * remote binder asks HomeScreenContentApiService. loadPost hands the UUID to the inherited
 * fetchResource, which drives both binders. It then converts each emitted Resource's payload to
 * the domain PostEntity, keeping status and message as they are.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.dao.PostsDao
import com.brilatix.app.data.homecontent.entities.Post
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.PostEntity
import com.brilatix.services.PostsRepository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class PostsRepositoryImpl @Inject constructor(
    val service: HomeScreenContentApiService,
    val postsDao: PostsDao
) : NetworkBoundResource<String, Post>(), PostsRepository {

    /**
     * Observable.fromCallable and Single.fromCallable hold each DAO call until subscription, so
     * the database work runs on whatever scheduler the subscriber uses rather than on the calling
     * thread.
     */
    override fun getLocalResourceBinder() =
        object : LocalResourceBinder<String, Post> {
            override fun getResourceObservable(query: String): Observable<Post> =
                Observable.fromCallable {
                    postsDao.readResource(query).toDataEntity()
                }

            // The query argument is not used here, so the stored row is keyed by whatever
            // resource.toDbEntity() carries.
            override fun saveResource(
                query: String,
                resource: Post
            ): Single<Long> = Single.fromCallable {
                postsDao.saveResource(
                    resource.toDbEntity()
                )
            }
        }

    override fun getRemoteResourceBinder() =
        object : RemoteResourceBinder<String, Post> {
            // The API call is a Single turned into an Observable, so this side emits at most one
            // Post or an error.
            override fun getResourceObservable(query: String): Observable<Post> =
                service.getPost(query).toObservable()
        }

    /**
     * Only data is converted, and through ?., so a Resource carrying null data stays null.
     */
    override fun loadPost(postUuid: String): Observable<Resource<PostEntity>> =
        fetchResource(postUuid)
            .map { resource ->
                Resource(
                    resource.status,
                    resource.data?.toDomainEntity(),
                    resource.message
                )
            }
}
