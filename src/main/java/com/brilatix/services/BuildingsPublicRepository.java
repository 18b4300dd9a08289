package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.core.entities.building.BuildingEntity;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The buildings of the signed-in user, and which of them the app shows: the one selected in the
 * app, else the user's primary (default) building, else the first one stored.
 */
public interface BuildingsPublicRepository {
    @NotNull Observable<Resource<List<BuildingEntity>>> loadBuildings();
    @NotNull Single<List<BuildingEntity>> loadCachedBuildings();
    @NotNull Single<BuildingEntity> getDefaultBuilding();
    /**
     * The default building read at once (blocking), or null when none is stored.
     */
    @Nullable BuildingEntity getDefaultBuildingEntity();
    @Nullable String getBlockingDefaultBuildingUuid();
    @NotNull Single<BuildingEntity> getPrimaryBuilding();
    /**
     * Selects the building in the app; with updateProfile it also becomes the user's primary
     * building on the server.
     */
    @NotNull Completable updateDefaultBuildingUuid(@NotNull String buildingUuid, boolean updateProfile);
    @NotNull default Completable updateDefaultBuildingUuid(@NotNull String buildingUuid) {
        return updateDefaultBuildingUuid(buildingUuid, true);
    }
    @NotNull Completable resetSelectedBuildingUuid();
}
