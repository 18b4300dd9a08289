/*
 * Declares loading of a string for a given uuid, emitted as an Observable of Resource-wrapped
 * results.
 */
package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface MACRepository {
    @NotNull Observable<Resource<String>> loadMACImplementation(@NotNull final String uuid);
}
