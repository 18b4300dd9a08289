/*
 * Declares storage and lookup of localized strings per language: saving a key-to-value map yields
 * a Long, and reads return one value, a subset chosen by keys, or the full map.
 */
package com.brilatix.services;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface LocalizationRepository {

    @NotNull Single<Long> saveLocalization(@NotNull String language, @NotNull Map<String, String> keys);
    @NotNull Single<Map<String, String>> getValues(@NotNull String language, @NotNull List<String> key);
    @NotNull Single<Map<String, String>> loadLocalization(@NotNull String language);
    @NotNull Single<String> getValue(@NotNull String language, @NotNull String key);

}
