/*
 * Declares one read of a string-to-string map, emitted as an Observable stream of Resource-wrapped
 * results.
 */
package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;

import io.reactivex.Observable;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface RKStorageRepository {
    @NotNull Observable<Resource<Map<String, String>>> getValues();
}
