/*
 * Fetches one language's strings as a JSON object of string keys to string values, with the
 * language code placed in the request path.
 */
package com.brilatix.app.data.localization.services;

import io.reactivex.Single;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface LocalizationApiService {
    @GET("i18n/Languages/{languageCode}.json")
    @NotNull
    Single<Map<String, String>> loadLocalization(@Path("languageCode") @NotNull String languageCode);
}
