/*
 * Supplies a building's home screen categories and spotlight items from the network API, with a
 * local DAO cache. Content pages of four categories go through the inherited NetworkBoundResource
 * flow using the local and remote binders defined here. Each remote response updates the shared
 * hasNext flag, which loadHomeScreenContent reads before fetching and resets on pages 0 and 1.
 * Spotlight items are fetched separately and placed ahead of the categories on pages below 2. The
 * cached readers turn any error into an empty list, and getHomeScreenContentByCategory pages with
 * its own flag.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.dao.HomeScreenContentDao
import com.brilatix.app.data.homecontent.database.dao.HomeScreenSpotlightContentDao
import com.brilatix.app.data.homecontent.database.entities.homescreen.CategoryDataDb
import com.brilatix.app.data.homecontent.entities.CategoryData
import com.brilatix.app.data.homecontent.entities.HomeScreenContentRequest
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.modules.home.presenter.SharedPresenterConsumer
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * Binds HomeScreenContentRequest to a List<CategoryData> result so the inherited fetchResource can
 * use the binders below.
 */
class HomeScreenContentRepositoryImpl @Inject constructor(private val service: HomeScreenContentApiService,
                                                          private val homeContentDao: HomeScreenContentDao,
                                                          val homeScreenSpotlightContentDao: HomeScreenSpotlightContentDao) :
        NetworkBoundResource<HomeScreenContentRequest, List<CategoryData>>(), HomeScreenContentRepository {

    /**
     * Shared paging state: set from each remote response, cleared on remote error, and forced true
     * for pages 0 and 1. While it is false, loadHomeScreenContent emits
     * HomeScreenContentAllEntitiesException and makes no request.
     */
    private var hasNext = true

    override fun getLocalResourceBinder(): LocalResourceBinder<HomeScreenContentRequest, List<CategoryData>>? {

        return object : LocalResourceBinder<HomeScreenContentRequest,
                List<CategoryData>> {

            override fun getResourceObservable(query: HomeScreenContentRequest): Observable<List<CategoryData>> =
                    Observable.fromCallable {
                        // Reads by building uuid only, ignoring limit and offset, so every cached
                        // category for the building is emitted whatever page was asked for.
                        homeContentDao.readResource(query.buildingUuid).map { it.toDataEntity() }
                    }

            override fun saveResource(query: HomeScreenContentRequest, resource: List<CategoryData>?): Single<Long> {
                return Single.fromCallable {
                    // Each category is tagged with the request's building uuid so readResource can
                    // find it again; a null resource is passed on as null.
                    homeContentDao.saveResource(resource?.map { CategoryDataDb(it, query.buildingUuid) })
                    // The DAO call's result is not used; the Single always emits Long.MIN_VALUE.
                    Long.MIN_VALUE
                }
            }
        }
    }

    override fun getRemoteResourceBinder(): RemoteResourceBinder<HomeScreenContentRequest, List<CategoryData>>? {

        return object : RemoteResourceBinder<HomeScreenContentRequest,
                List<CategoryData>> {

            override fun getResourceObservable(query: HomeScreenContentRequest)
                    : Observable<List<CategoryData>> {

                return service.getHomeScreenContent(query.buildingUuid,
                        query.limit, query.offset)
                        .flatMapObservable {
                            // Records the server's flag so the next loadHomeScreenContent call
                            // knows whether another page exists.
                            hasNext = it.contentData.hasNext
                            Observable.just(it.contentData.data)
                        }
                        .doOnError {
                            // A failed request stops paging until page 0 or 1 resets the flag.
                            hasNext = false
                        }
            }
        }
    }

    override fun loadHomeScreenContent(buildingUuid: String,
                                       pageNumber: Int): Observable<Resource<List<CategoryDataEntity>>> {

        // Offset is counted in items at four per page: page 3 starts at item 12.
        var offset = pageNumber * 4

        // A reload from the top always fetches, even after an earlier page reported no more
        // content.
        if(pageNumber < 2) {
            hasNext = true
        }

        return if (hasNext) {
            fetchResource(HomeScreenContentRequest(buildingUuid, 4, offset))
                    .map {
                        Resource<List<CategoryData>>(it.data, it.status)
                    }
                    .concatMap {
                        // concatMap keeps emissions in order. Each resource the fetch emits waits
                        // for its own spotlight request before the next one is mapped, so
                        // spotlight items are requested once per emission.
                        loadSpotlightItems(buildingUuid).toObservable()
                                .map { spotlightItems ->
                                    Resource(mergeSpotlightItems(pageNumber,
                                            it.data?.map { categoryData ->
                                                categoryData.toDomainEntity()
                                            },
                                            spotlightItems),
                                            it.status) }
                    }
        } else {
            Observable.error(HomeScreenContentAllEntitiesException())
        }
    }

    override fun loadCachedFirstHomeScreenContent(buildingUuid: String): Single<List<CategoryDataEntity>> {
        return Single.defer {
            // Reading inside defer runs the DAO query on subscribeOnScheduler at subscription
            // time. Only the first four cached categories are kept, which is one page.
            Single.just(homeContentDao.readResource(buildingUuid)
                    .take(4).map {
                        it.toDataEntity().toDomainEntity()
                    })
        }
                .onErrorReturn { emptyList() }
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
    }

    override fun loadCachedSpotlightItems(buildingUuid: String): Single<List<CategoryDataEntity>> {
        return Single.defer {
            // Same pattern as the cached first page, but every cached spotlight category is
            // returned, with no limit.
            Single.just(homeScreenSpotlightContentDao.readSpotlightCategoryInfo(buildingUuid)
                    .map {
                        it.toDataEntity().toDomainEntity()
                    })
        }
                .onErrorReturn { emptyList() }
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
    }

    override fun loadFirstHomeScreenContent(buildingUuid: String,
                                            pageNumber: Int): Single<List<CategoryDataEntity>> {

        // Page n requests four items at offset 4n; for example, page 1 requests offset 4.
        return service.getHomeScreenContent(buildingUuid, 4, pageNumber * 4)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .flatMap {
                    Single.just(it.contentData.data?.map { categoryData -> categoryData.toDomainEntity() })
                }
                .flatMap {
                    // A null data list becomes empty, so the merge always receives a list.
                    Single.just(it.orEmpty())
                }
                .onErrorResumeNext {
                    // Any network or mapping error falls back to the first four cached categories,
                    // whatever page was requested.
                    loadCachedFirstHomeScreenContent(buildingUuid)
                }
                .flatMap {
                    // Spotlight loading sits after the fallback, so if it fails the whole Single
                    // fails.
                    loadSpotlightItems(buildingUuid)
                            .map { spotlightItems ->
                                mergeSpotlightItems(pageNumber, it, spotlightItems)
                            }
                }
    }

    override fun loadHomeScreenCategories(buildingUuid: String): Single<List<CategoryDataEntity>> {
        return service.getHomeScreenCategories(buildingUuid)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .flatMap {
                    Single.just(it.categoryDataList?.map { it.toDomainEntity() }.orEmpty())
                }
    }

    // Spotlight items lead the first pages; later pages carry only their own categories.
    private fun mergeSpotlightItems(pageNumber: Int,
                                    entries: List<CategoryDataEntity>?,
                                    spotlightItems: List<CategoryDataEntity>?): List<CategoryDataEntity> {
        // Example: page 0 with spotlight [S] and entries [A, B] gives [S, A, B]; page 2 gives [A,
        // B].
        return if (pageNumber < 2) {
            spotlightItems.orEmpty() + entries.orEmpty()
        } else {
            entries.orEmpty()
        }
    }

    override fun loadSpotlightItems(buildingUuid: String): Single<List<CategoryDataEntity>> {
        return service.getSpotlightItems(buildingUuid)
                .doOnSuccess(SharedPresenterConsumer(this, buildingUuid))
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .flatMap {
                    Single.just(it.data?.map { it.toDomainEntity() }.orEmpty())
                }
    }

    /**
     * Discover's paging flag, kept apart from the home screen's; it follows the same rules.
     */
    private var hasNextByCategory = true

    override fun getHomeScreenContentByCategory(buildingUuid: String, pageNumber: Int): Observable<Resource<List<CategoryDataEntity>>> {
        // Same reset rule as hasNext: pages 0 and 1 always fetch.
        if (pageNumber < 2) {
            hasNextByCategory = true
        }
        if (!hasNextByCategory) {
            return Observable.error(HomeScreenContentAllEntitiesException())
        }
        return service.getHomeScreenContent(buildingUuid, 4, pageNumber * 4)
                .map { page ->
                    hasNextByCategory = page.contentData.hasNext
                    // Only the remote response is used here. Nothing is read from or written to
                    // the cache, and only success resources are emitted.
                    Resource.success(page.contentData.data.map { it.toDomainEntity() })
                }
                .doOnError { hasNextByCategory = false }
                .toObservable()
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

    /**
     * The categories endpoint names the building by uuid or by id.
     */
    override fun getItemsDetails(buildingId: Long): Single<List<CategoryDataEntity>> =
            loadHomeScreenCategories(buildingId.toString())

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    /**
     * Emitted in place of a request when the paging flag is already false.
     */
    class HomeScreenContentAllEntitiesException : RuntimeException()
}
