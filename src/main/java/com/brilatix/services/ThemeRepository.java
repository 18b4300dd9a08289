package com.brilatix.services;

import com.brilatix.core.data.repository.Resource;
import com.brilatix.entities.theme.ThemeEntity;

import io.reactivex.Observable;
import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

/**
 * Building themes, keyed by building uuid.
 */
public interface ThemeRepository {
    @NotNull Observable<Resource<ThemeEntity>> loadTheme(@NotNull String buildingUuid);
    /**
     * One-shot read of the stored theme, without a network call.
     */
    @NotNull Single<ThemeEntity> loadCachedTheme(@NotNull String buildingUuid);
}
