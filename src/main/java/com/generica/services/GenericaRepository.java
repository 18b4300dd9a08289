package com.generica.services;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public interface GenericaRepository {
    /**
     * Delivered on the main thread.
     */
    @NotNull Single<String> getText();
}
