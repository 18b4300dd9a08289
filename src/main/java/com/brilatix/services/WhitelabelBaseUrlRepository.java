package com.brilatix.services;

import io.reactivex.Completable;

import org.jetbrains.annotations.NotNull;

public interface WhitelabelBaseUrlRepository {
    /**
     * Reads the brand's runtime config and stores the API base url from it. Completes also when
     * the current base url is kept.
     */
    @NotNull Completable loadBaseUrl();
}
