/*
 * Requests the UI metadata of one building through Retrofit, with the building UUID placed in the
 * request path. The parsed MACImplementationResponse comes back as a single RxJava result.
 */
package com.brilatix.app.data.macmanager.services;

import com.brilatix.app.data.macmanager.entities.MACImplementationResponse;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface MACApiService {
    @GET("api/verticals/MOBILE_ACCESS_CREDENTIALING/BUILDING/{buildingUuid}/ui-metadata")
    @NotNull
    Single<MACImplementationResponse> getMACImplementation(
            @Path("buildingUuid") @NotNull String buildingUuid
    );
}
