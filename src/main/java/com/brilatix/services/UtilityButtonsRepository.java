/*
 * Declares two reads of a building's trait list: an Observable stream of Resource-wrapped results,
 * and loadCachedUtilityButtons, a one-shot Single of the list.
 */
package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.entities.trait.TraitEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface UtilityButtonsRepository {
    @NotNull Observable<Resource<List<TraitEntity>>> loadUtilityButtons(@NotNull String buildingId);
    @NotNull Single<List<TraitEntity>> loadCachedUtilityButtons(@NotNull String buildingId);
}
