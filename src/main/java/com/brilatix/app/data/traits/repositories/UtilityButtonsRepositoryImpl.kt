/*
 * Supplies utility buttons per building uuid to the NetworkBoundResource base, which fetchResource
 * drives. The local binder reads and replaces rows through UtilityButtonDao, and the remote binder
 * fetches traits from the API and keeps only their utilityButtons. Both public loads turn Trait
 * data into domain TraitEntity values. One goes through the base flow and keeps its status and
 * error, and the other reads the cache alone.
 */
package com.brilatix.app.data.traits.repositories

import com.brilatix.app.data.traits.database.dao.UtilityButtonDao
import com.brilatix.app.data.traits.database.entities.TraitDb
import com.brilatix.app.data.traits.entities.Trait
import com.brilatix.app.data.traits.services.UtilityButtonsApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.services.UtilityButtonsRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class UtilityButtonsRepositoryImpl @Inject constructor(
        private val service: UtilityButtonsApiService,
        private val utilityButtonDb: UtilityButtonDao
) : NetworkBoundResource<String, List<Trait>>(), UtilityButtonsRepository {

    override fun getLocalResourceBinder(): LocalResourceBinder<String, List<Trait>>? =
        object : LocalResourceBinder<String, List<Trait>> {
            override fun getResourceObservable(query: String): Observable<List<Trait>> {
                // The DAO read runs when the Observable is subscribed, not when the binder creates
                // it.
                return Observable.fromCallable {
                    utilityButtonDb.readResource(query).map {
                        it.toDataEntity()
                    }
                }
            }

            // If the clear fails, the Completable errors and the save never runs. Null traits save
            // an empty list, each row is tagged with the query, and the result is the size of what
            // the DAO save returns.
            override fun saveResource(query: String, traits: List<Trait>?): Single<Long> {
                // Replaces the stored buttons: clear first, then save the new list.
                return Completable.fromCallable { utilityButtonDb.clearUtilityButtonsDatabase() }
                        .andThen(Single.fromCallable { utilityButtonDb.saveResource(traits.orEmpty().map { TraitDb(it, query) }).size.toLong() })
            }
        }

    override fun getRemoteResourceBinder(): RemoteResourceBinder<String, List<Trait>>? =
        object : RemoteResourceBinder<String, List<Trait>> {
            override fun getResourceObservable(query: String): Observable<List<Trait>> {
                return service.getTraits(query)
                        .map { it.utilityButtons }
                        .toObservable()
            }
        }

    override fun loadCachedUtilityButtons(buildingUuid: String): Single<List<TraitEntity>> {
        // defer delays the DAO read until subscription, so it runs on subscribeOnScheduler from
        // the base class and delivers on observeOnScheduler. This path makes no network call.
        return Single.defer {
            Single.just(utilityButtonDb.readResource(buildingUuid).map {
                it.toDataEntity().toDomainEntity()
            })
        }
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

    override fun loadUtilityButtons(buildingUuid: String): Observable<Resource<List<TraitEntity>>> {
        // status and error pass through unchanged; only data is mapped, and null data stays null.
        return fetchResource(buildingUuid)
                .map { resource ->
                    Resource(resource.status, resource.data?.map { it.toDomainEntity() }, resource.error)
                }
    }
}
