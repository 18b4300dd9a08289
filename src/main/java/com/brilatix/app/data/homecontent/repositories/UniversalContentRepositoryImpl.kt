/*
 * Serves one content item for a building, keyed by a UniversalContentRequest that carries both a
 * content UUID and a building UUID. It plugs local and remote binders into the inherited
 * NetworkBoundResource. Local reads query UniversalContentDao by both UUIDs, saves go through
 * createResource, and remote reads call the API service. loadContent runs the inherited
 * fetchResource and converts each payload to a domain UniversalContentEntity.
 * getUniversalContentById only builds the request from two strings and delegates to loadContent.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.dao.UniversalContentDao
import com.brilatix.app.data.homecontent.entities.UniversalContentRequest
import com.brilatix.app.data.homecontent.entities.UniversalContentResponse
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.services.UniversalContentRepository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class UniversalContentRepositoryImpl @Inject constructor(
    val service: HomeScreenContentApiService,
    val dao: UniversalContentDao
) : NetworkBoundResource<UniversalContentRequest, UniversalContentResponse>(), UniversalContentRepository {

    override fun getLocalResourceBinder() =
        object : LocalResourceBinder<UniversalContentRequest, UniversalContentResponse> {

            override fun getResourceObservable(query: UniversalContentRequest): Observable<UniversalContentResponse> =
                Observable.fromCallable {
                    // The DAO takes the content UUID first and the building UUID second. Both are
                    // Strings, so a swap would compile yet look up the wrong row.
                    dao.readResource(query.contentUuid, query.buildingUuid).toDataEntity()
                }

            // The query is not used, so the stored row's keys come from resource.toDbEntity().
            // Writing goes through createResource, not a saveResource method.
            override fun saveResource(query: UniversalContentRequest, resource: UniversalContentResponse): Single<Long> =
                Single.fromCallable {
                    dao.createResource(
                        resource.toDbEntity()
                    )
                }
        }

    override fun getRemoteResourceBinder() =
        object : RemoteResourceBinder<UniversalContentRequest, UniversalContentResponse> {
            // The API call takes the building UUID first, the reverse of the DAO lookup above.
            override fun getResourceObservable(query: UniversalContentRequest): Observable<UniversalContentResponse> =
                service.getContentByUuid(query.buildingUuid, query.contentUuid).toObservable()
        }

    override fun loadContent(request: UniversalContentRequest): Observable<Resource<UniversalContentEntity>> =
        fetchResource(request)
            .map { resource ->
                Resource(
                    resource.status,
                    resource.data?.toDomainEntity(),
                    resource.message
                )
            }

    /**
     * The two strings are passed positionally as (contentUuid, buildingUuid), so this relies on
     * UniversalContentRequest declaring its parameters in that order.
     */
    override fun getUniversalContentById(contentUuid: String, buildingUuid: String): Observable<Resource<UniversalContentEntity>> =
        loadContent(UniversalContentRequest(contentUuid, buildingUuid))
}
