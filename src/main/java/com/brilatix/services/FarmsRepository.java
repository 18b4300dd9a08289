/*
 * Declares one source of the farm list, emitted as an Observable stream of Resource-wrapped
 * results.
 */
package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.entities.farm.FarmEntity;

import io.reactivex.Observable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface FarmsRepository {
    @NotNull Observable<Resource<List<FarmEntity>>> loadFarms();
}
