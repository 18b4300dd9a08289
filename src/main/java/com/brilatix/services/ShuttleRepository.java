/*
 * Declares shuttle lookups: all routes as an Observable stream of Resource-wrapped results, and
 * one route, path or stop as one-shot Singles.
 */
package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.entities.shuttle.PathEntity;
import com.brilatix.entities.shuttle.RouteEntity;
import com.brilatix.entities.shuttle.StopEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ShuttleRepository {
    @NotNull Observable<Resource<List<RouteEntity>>> loadRoutes();
    /**
     * Every id argument in the single-item lookups is annotated Nullable, so callers may pass null
     * and implementations have to handle it.
     */
    @NotNull Single<RouteEntity> loadRoute(@Nullable final String stopId);
    @NotNull Single<PathEntity> loadInboundOutboundRoutes(@Nullable final String pathId, @Nullable final String firstStopOnRoute);
    @NotNull Single<StopEntity> loadStop(@Nullable final String stopId, @Nullable final String pathId, @Nullable final String stopName);
}
