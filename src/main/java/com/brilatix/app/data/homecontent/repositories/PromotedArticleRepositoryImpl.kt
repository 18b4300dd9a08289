/*
 * Keeps a building's promoted article in sync, keyed by building UUID, through the inherited
 * NetworkBoundResource using a local PromotedArticlesDao binder and a remote API binder.
 * loadPromotedArticle runs the full inherited fetchResource path and converts each Resource's
 * payload to a domain CategoryInfoEntity. loadCachedPromotedArticle reads only the local table,
 * with no network call. The remote side keeps just the first element of the API's list. The save
 * side stamps the stored row with the queried building UUID.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.dao.PromotedArticlesDao
import com.brilatix.app.data.homecontent.database.entities.homescreen.PromotedCategoryInfoDb
import com.brilatix.app.data.homecontent.entities.CategoryInfo
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.services.PromotedArticleRepository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class PromotedArticleRepositoryImpl @Inject constructor(
        val service: HomeScreenContentApiService,
        val articlesDao: PromotedArticlesDao
) : NetworkBoundResource<String, CategoryInfo>(), PromotedArticleRepository {

    /**
     * Single.defer holds the DAO read until subscription, so it runs on the inherited
     * subscribeOnScheduler and the result arrives on observeOnScheduler. Single.just alone would
     * read eagerly on the caller's thread.
     */
    override fun loadCachedPromotedArticle(buildingUuid: String): Single<CategoryInfoEntity> =
            Single.defer { Single.just(articlesDao.readResource(buildingUuid).toDataEntity().toDomainEntity()) }
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)

    override fun getLocalResourceBinder() =
            object : LocalResourceBinder<String, CategoryInfo> {
                override fun getResourceObservable(query: String): Observable<CategoryInfo> =
                        Observable.fromCallable { articlesDao.readResource(query).toDataEntity() }

                override fun saveResource(
                        query: String,
                        info: CategoryInfo?
                ): Single<Long> = Single.fromCallable {
                    // A null info writes nothing and yields 0L instead of a DAO result.
                    info?.let {
                        // The row's buildingUuid is set to the query, the same value both read
                        // paths pass to readResource.
                        articlesDao.saveResource(PromotedCategoryInfoDb(it).also { row -> row.buildingUuid = query })
                    } ?: 0L
                }
            }

    override fun getRemoteResourceBinder() =
            object : RemoteResourceBinder<String, CategoryInfo> {
                // Only the first element of the response list is emitted. For a response [a, b]
                // this emits a. For an empty list it emits nothing and completes, rather than
                // erroring.
                override fun getResourceObservable(query: String): Observable<CategoryInfo> =
                        service.getPromotedArticle(query)
                                .flatMapObservable { response ->
                                    Observable.fromIterable(listOfNotNull(response.firstOrNull()))
                                }
            }

    /**
     * Only data is mapped, via ?., so status and message pass through and null data stays null.
     */
    override fun loadPromotedArticle(buildingUuid: String): Observable<Resource<CategoryInfoEntity>> =
            fetchResource(buildingUuid)
                    .map { resource ->
                        Resource(
                                resource.status,
                                resource.data?.toDomainEntity(),
                                resource.message
                        )
                    }
}
