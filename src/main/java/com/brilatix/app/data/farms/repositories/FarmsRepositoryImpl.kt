/*
 * Streams the farm list as loading, error and success states, fetching through the API service and
 * converting each farm into a domain entity. It hands the inherited resource logic a binder that
 * makes an observable from the service call, then starts fetchResource with Unit, since the
 * request takes no query.
 */
package com.brilatix.app.data.farms.repositories

import com.brilatix.app.data.farms.entities.Farm
import com.brilatix.app.data.farms.services.FarmsApiService
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.services.FarmsRepository
import io.reactivex.Observable
import javax.inject.Inject

class FarmsRepositoryImpl @Inject constructor(private val service: FarmsApiService) :
    NetworkBoundResource<Unit, List<Farm>>(),
    FarmsRepository {
    override fun getRemoteResourceBinder(): RemoteResourceBinder<Unit, List<Farm>>?
        = object : RemoteResourceBinder<Unit, List<Farm>> {
            // The Unit query is ignored; each subscription calls getFarms again.
            override fun getResourceObservable(query: Unit): Observable<List<Farm>> =
                service.getFarms().toObservable()
        }

    /**
     * Each status is kept as is, and only the payload is mapped; null data stays null.
     */
    override fun loadFarms(): Observable<Resource<List<FarmEntity>>> = fetchResource(Unit)
        .map { result ->
            when (result.status) {
                Status.LOADING -> Resource.loading(result.data?.map { farm -> farm.toDomainEntity() })
                // Any data that came with the error is still converted and passed on.
                Status.ERROR -> Resource.error(result.error, result.data?.map { farm -> farm.toDomainEntity() })
                Status.SUCCESS -> Resource.success(result.data?.map { farm -> farm.toDomainEntity() })
            }
        }
}
