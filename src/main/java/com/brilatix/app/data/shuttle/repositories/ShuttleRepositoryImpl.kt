package com.brilatix.app.data.shuttle.repositories

import com.brilatix.app.data.shuttle.entities.Route
import com.brilatix.app.data.shuttle.services.ShuttleApiService
import com.brilatix.core.data.repository.NetworkBoundResource
import com.brilatix.core.data.repository.RemoteResourceBinder
import com.brilatix.core.data.repository.Resource
import com.brilatix.entities.shuttle.PathEntity
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity
import com.brilatix.services.ShuttleRepository
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

class ShuttleRepositoryImpl @Inject constructor(private val service: ShuttleApiService) : NetworkBoundResource<Unit, List<Route>>(), ShuttleRepository {
    /**
     * Feeds fetchResource. The query type is Unit because the route list takes no parameters, and
     * the response wrapper is unwrapped to its routes field.
     */
    override fun getRemoteResourceBinder() = object : RemoteResourceBinder<Unit, List<Route>> {
        override fun getResourceObservable(query: Unit): Observable<List<Route>> = service.routes.map { it.routes }
    }

    /**
     * The map comes after observeOn, so the conversion runs on the observe scheduler.
     */
    override fun loadRoute(routeId: String?): Single<RouteEntity> =
            service.getRoute(routeId)
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .map { it.toDomainEntity() }

    /**
     * The outer map handles each Resource emission, and the Resource's own map converts every
     * Route in its list.
     */
    override fun loadRoutes(): Observable<Resource<List<RouteEntity>>> =
            fetchResource(Unit)
                    .map { it.map { entity -> entity.toDomainEntity() } }

    override fun loadStop(routeId: String?, stopId: String?, stopName: String?): Single<StopEntity> =
            service.getStop(routeId, stopId, stopName)
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .map { it.toDomainEntity() }

    override fun loadInboundOutboundRoutes(inboundRouteId: String?, outboundRouteId: String?): Single<PathEntity> =
            service.getInboundOutboundRoutes(inboundRouteId, outboundRouteId)
                    .subscribeOn(subscribeOnScheduler)
                    .observeOn(observeOnScheduler)
                    .map { it.toDomainEntity() }
}
