/*
 * Declares sending one tracking event as a Completable that reports only completion or an error.
 */
package com.brilatix.services;

import com.brilatix.entities.track.TrackEntity;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

public interface TrackRepository {
    @NotNull Completable sendEvent(@NotNull final TrackEntity trackEntity);
}
