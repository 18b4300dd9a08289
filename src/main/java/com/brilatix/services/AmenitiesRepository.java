/*
 * Declares data access for amenities: one detail record fetched by uuid as a one-shot Single, and
 * per-category lists as an Observable stream of Resource-wrapped results.
 */
package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.entities.amenities.AmenityCategoryEntity;
import com.brilatix.entities.amenities.AmenityDetailsEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface AmenitiesRepository {
    @NotNull Single<AmenityDetailsEntity> getAmenityByUuid(@NotNull String uuid);
    @NotNull Observable<Resource<List<AmenityCategoryEntity>>> loadAmenitiesByCategory(@NotNull String categoryId, int updateDelay);
}
