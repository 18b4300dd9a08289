package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.entities.homecontent.CategoryDataEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Home screen categories of a building, page by page, with the spotlight items leading the first
 * page.
 */
public interface HomeScreenContentRepository {
    @NotNull Observable<Resource<List<CategoryDataEntity>>> loadHomeScreenContent(@NotNull String buildingUuid, int pageNumber);
    @NotNull Single<List<CategoryDataEntity>> loadCachedFirstHomeScreenContent(@NotNull String buildingUuid);
    @NotNull Single<List<CategoryDataEntity>> loadCachedSpotlightItems(@NotNull String buildingUuid);
    @NotNull Single<List<CategoryDataEntity>> loadFirstHomeScreenContent(@NotNull String buildingUuid, int pageNumber);
    /**
     * The first page, as the splash and home screens ask for it.
     */
    default @NotNull Single<List<CategoryDataEntity>> loadFirstHomeScreenContent(@NotNull String buildingUuid) {
        return loadFirstHomeScreenContent(buildingUuid, 0);
    }
    @NotNull Single<List<CategoryDataEntity>> loadHomeScreenCategories(@NotNull String buildingUuid);
    @NotNull Single<List<CategoryDataEntity>> loadSpotlightItems(@NotNull String buildingUuid);
    /**
     * One page of the building's content for Discover. Past the last page it fails with
     * the end-of-content exception of the implementation.
     */
    @NotNull Observable<Resource<List<CategoryDataEntity>>> getHomeScreenContentByCategory(@NotNull String buildingUuid, int pageNumber);
    /**
     * The content categories of a building (by its id), as offered in the Discover filters.
     */
    @NotNull Single<List<CategoryDataEntity>> getItemsDetails(long buildingId);
}
