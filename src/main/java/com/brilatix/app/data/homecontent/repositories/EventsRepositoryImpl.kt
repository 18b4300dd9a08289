/*
 * Serves event data and event actions to callers of EventsRepository. Loading one event goes
 * through the inherited fetchResource, keyed by the event UUID string, which draws on the two
 * binders defined here: a local one that reads and writes Event rows through the DAO, and a remote
 * one that fetches from the API service. Each resulting Resource is then mapped from the
 * data-layer Event to EventEntity. The offer and attendance actions skip the binders and the DAO,
 * calling the service directly.
 */
package com.brilatix.app.data.homecontent.repositories

import com.brilatix.app.data.homecontent.database.dao.EventsDao
import com.brilatix.app.data.homecontent.entities.Event
import com.brilatix.app.data.homecontent.services.HomeScreenContentApiService
import com.brilatix.core.data.repository.LocalResourceBinder
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.homecontent.EventEntity
import com.brilatix.entities.homecontent.OfferResponseEntity
import com.brilatix.services.EventsRepository

import io.reactivex.Observable
import io.reactivex.Single

import javax.inject.Inject

class EventsRepositoryImpl @Inject constructor(
        private val service: HomeScreenContentApiService,
        private val dao: EventsDao
) : NetworkBoundResource<String, Event>(), EventsRepository {

    override fun loadEvent(eventUuid: String): Observable<Resource<EventEntity>> {
        return super.fetchResource(eventUuid)
                .map { resource ->
                    resource.map { event ->
                        event.toEntity()
                    }
                }
    }

    override fun getLocalResourceBinder(): LocalResourceBinder<String, Event>? {
        return object : LocalResourceBinder<String, Event> {

            override fun getResourceObservable(query: String): Observable<Event> {
                // fromCallable defers the DAO read until subscription, so no query runs when the
                // binder is built.
                return Observable.fromCallable {
                    dao.getEvent(query).toDataEntity()
                }
            }

            override fun saveResource(query: String, resource: Event): Single<Long> {
                // The query key is not used here; only the Event is passed to the insert, and the
                // Long it returns becomes the Single's value.
                return Single.fromCallable {
                    dao.insert(
                            resource
                    )
                }
            }
        }
    }

    override fun getRemoteResourceBinder(): RemoteResourceBinder<String, Event>? {
        return object : RemoteResourceBinder<String, Event> {
            override fun getResourceObservable(query: String): Observable<Event> {
                // toObservable adapts the service's reactive result to the Observable type this
                // binder interface requires.
                return service.getEvent(query).toObservable()
            }
        }
    }

    /**
     * Nothing is cached: the converted response goes straight to the caller on the given
     * schedulers, and the three methods below follow the same pattern.
     */
    override fun claimOffer(buildingUuid: String, offerUuid: String): Single<OfferResponseEntity> {
        return service.claimOffer(buildingUuid, offerUuid)
                .map { it.toEntity() }
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

    override fun cancelClaimedOffer(buildingUuid: String, offerUuid: String): Single<OfferResponseEntity> {
        return service.cancelClaimedOffer(buildingUuid, offerUuid)
                .map { it.toEntity() }
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

    override fun acceptAttendance(buildingUuid: String, eventUuid: String): Single<EventEntity> {
        return service.acceptAttendance(buildingUuid, eventUuid)
                .map { it.toEntity() }
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

    /**
     * Unlike acceptAttendance, no building UUID is passed to the service.
     */
    override fun cancelAttendance(eventUuid: String): Single<EventEntity> {
        return service.cancelAttendance(eventUuid)
                .map { it.toEntity() }
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
    }

}
