/*
 * Serves amenity data in two ways: one amenity's details come straight from the API, and category
 * lists go through NetworkBoundResource, whose fetchResource is given a local binder over the DAO
 * and a remote binder over the API. loadAmenitiesByCategory turns a page number into a
 * limit/offset request. The remote binder records in hasNext whether the last page it fetched was
 * empty. Later non-zero pages read that flag and fail at once when it is false. Because the flag
 * is shared state, paging has to start at page 0 for it to be reset.
 */
package com.brilatix.app.data.amenities.repositories

import com.brilatix.app.data.amenities.database.dao.AmenityDao
import com.brilatix.app.data.amenities.entities.AmenitiesRequest
import com.brilatix.app.data.amenities.entities.AmenityCategory
import com.brilatix.app.data.amenities.services.AmenitiesApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.amenities.AmenityCategoryEntity
import com.brilatix.entities.amenities.AmenityDetailsEntity
import com.brilatix.services.AmenitiesRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class AmenitiesRepositoryImpl @Inject constructor(
    private val service: AmenitiesApiService,
    private val amenityDb: AmenityDao
) : NetworkBoundResource<AmenitiesRequest, List<AmenityCategory>>(), AmenitiesRepository {

    /**
     * Starts true so the first request goes through. Set by the remote binder after every
     * response, and read and reset by loadAmenitiesByCategory.
     */
    private var hasNext = true

    /**
     * Bypasses the local cache entirely. The DTO is mapped to the domain entity after the
     * scheduler switch, so the mapping runs on the observe scheduler.
     */
    override fun getAmenityByUuid(amenityUuid: String): Single<AmenityDetailsEntity> {
        return service.getAmenityByUuid(
            amenityUuid = amenityUuid
        ).subscribeOn(getSubscribeOnScheduler())
            .observeOn(getObserveOnScheduler())
            .map { amenityDetails ->
                amenityDetails.toDomainEntity()
            }
    }

    override fun loadAmenitiesByCategory(
        buildingUuid: String,
        page: Int
    ): Observable<Resource<List<AmenityCategoryEntity>>> {
        // Reset the 'has next page' flag when the first page is requested
        if (page == 0) {
            hasNext = true
        }

        // Page 2, for example, gives limit 20 and offset 40. Once an empty page has cleared
        // hasNext, any page above 0 errors without touching the network.
        return if (hasNext) {
            // Pages hold 20 amenity categories each
            val request = AmenitiesRequest(
                buildingUuid = buildingUuid,
                limit = 20,
                offset = page * 20
            )

            // Only the list inside each Resource is converted to domain entities; the Resource
            // wrapper itself is kept.
            fetchResource(request).map { resource ->
                resource.map { categories ->
                    categories.map { it.toDomainEntity() }
                }
            }
        } else {
            Observable.error(AmenitiesAllEntitiesException())
        }
    }


    override fun getLocalResourceBinder() = object : LocalResourceBinder<AmenitiesRequest, List<AmenityCategory>> {
        // A category is kept when at least one of its amenities belongs to the building.
        // Categories whose amenities are null or empty are dropped.
        override fun getResourceObservable(query: AmenitiesRequest): Observable<List<AmenityCategory>> =
            Observable.fromCallable {
                // Every stored category of the query's building, whatever page the query names.
                amenityDb.getAll()
                    .filter { category -> category.amenities.orEmpty().any { it.buildingUuid == query.buildingUuid } }
            }

        override fun saveResource(query: AmenitiesRequest, resource: List<AmenityCategory>): Single<Long> =
            Single.fromCallable {
                // Returns the first inserted row id, or 0 when the list is empty.
                amenityDb.insertAll(resource).firstOrNull() ?: 0L
            }
    }

    override fun getRemoteResourceBinder() = object : RemoteResourceBinder<AmenitiesRequest, List<AmenityCategory>> {
        override fun getResourceObservable(query: AmenitiesRequest): Observable<List<AmenityCategory>> {
            // Uses the service's default orderByProperty, and the result is sorted again locally
            // by categoryWeight.
            return service.getAmenitiesByCategory(
                buildingUuid = query.buildingUuid,
                limit = query.limit,
                offset = query.offset
            ).flatMapObservable { response ->
                val categories = response.data
                // An empty page means every category has been loaded
                hasNext = categories.isNotEmpty()
                Observable.just(categories.sortedBy { it.categoryWeight })
            }
        }
    }

    /**
     * Raised through the Observable when more pages are requested after the last one has been
     * reached.
     */
    class AmenitiesAllEntitiesException : RuntimeException()
}
