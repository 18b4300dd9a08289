/*
 * Retrofit endpoints of the shuttle API; each relative path resolves against the Retrofit base
 * URL, and each body decodes into a wrapper from the shuttle entities package.
 */
package com.brilatix.app.data.shuttle.services;

import com.brilatix.app.data.shuttle.entities.InboundOutboundRoutesResponse;
import com.brilatix.app.data.shuttle.entities.RouteResponse;
import com.brilatix.app.data.shuttle.entities.RoutesResponse;
import com.brilatix.app.data.shuttle.entities.StopResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ShuttleApiService {

    /**
     * The route list comes as an Observable, while the lookups below are Singles that emit one
     * response or an error.
     */
    @GET("api/shuttle/routes")
    @NotNull
    Observable<RoutesResponse> getRoutes();

    @GET("api/shuttle/routes/{routeId}")
    @NotNull
    Single<RouteResponse> getRoute(@Path("routeId") @Nullable String routeId);

    @GET("api/shuttle/routes/{routeId}/stops/{stopId}")
    @NotNull
    Single<StopResponse> getStop(@Path("routeId") @Nullable String routeId, @Path("stopId") @Nullable String stopId,
                                 @Query("name") @Nullable String stopName);

    /**
     * One direction (path) of a route with its stops; the path id names the direction.
     */
    @GET("api/shuttle/routes/{routeId}/paths/{pathId}")
    @NotNull
    Single<InboundOutboundRoutesResponse> getInboundOutboundRoutes(@Path("routeId") @Nullable String routeId,
                                                                   @Path("pathId") @Nullable String pathId);
}
