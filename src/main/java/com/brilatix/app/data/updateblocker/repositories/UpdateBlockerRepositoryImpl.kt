/*
 * Fetches update-blocker data for a brand from the API through the NetworkBoundResource base class
 * and exposes it as domain entities. The binder turns a query string into a network observable,
 * and getUpdateBlockerWhitelabel wraps fetchResource to reshape each emitted Resource.
 */
package com.brilatix.app.data.updateblocker.repositories

import com.brilatix.app.data.updateblocker.entities.UpdateBlockerData
import com.brilatix.app.data.updateblocker.services.UpdateBlockerApiService
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.updateblocker.UpdateBlockerWhitelabelEntity
import com.brilatix.services.UpdateBlockerRepository
import io.reactivex.Observable
import javax.inject.Inject

class UpdateBlockerRepositoryImpl @Inject constructor(val service: UpdateBlockerApiService) : NetworkBoundResource<String, UpdateBlockerData>(),
    UpdateBlockerRepository {

    override fun getRemoteResourceBinder(): RemoteResourceBinder<String, UpdateBlockerData> {
        return object : RemoteResourceBinder<String, UpdateBlockerData> {
            override fun getResourceObservable(query: String): Observable<UpdateBlockerData> {
                // The query string is passed to the service as the brand unchanged, and the result
                // is converted to an Observable to match the binder's contract.
                return service.getBrandUpdateBlockerData(query)
                    .toObservable()
            }
        }
    }

    /**
     * The outer map reshapes each emitted Resource, and the inner map wraps its payload's one
     * whitelabel in a single-element list.
     */
    override fun getUpdateBlockerWhitelabel(brandName: String): Observable<Resource<List<UpdateBlockerWhitelabelEntity>>> {
        return fetchResource(brandName)
            .map {
                it.map { updateBlockerData ->
                    listOf(updateBlockerData.updateBlockerWhitelabel.toDomainEntity())
                }
            }
    }
}
