/*
 * Declares two reads of universal content, both emitted as Observable streams of Resource-wrapped
 * results: one driven by a request object, the other by content uuid plus building uuid.
 */
package com.brilatix.services;

import com.brilatix.app.data.homecontent.entities.UniversalContentRequest;
import com.brilatix.core.data.repository.Resource;
import com.brilatix.entities.homecontent.UniversalContentEntity;

import io.reactivex.Observable;

import org.jetbrains.annotations.NotNull;

public interface UniversalContentRepository {
    @NotNull Observable<Resource<UniversalContentEntity>> loadContent(@NotNull final UniversalContentRequest request);
    /**
     * The content item by its uuid, seen from the given building.
     */
    @NotNull Observable<Resource<UniversalContentEntity>> getUniversalContentById(@NotNull String contentUuid, @NotNull String buildingUuid);
}
