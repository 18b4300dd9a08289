/*
 * Retrofit interface with one GET call whose query parameters are fixed in the relative URL; the
 * Single emits the parsed farm list once, or an error.
 */
package com.brilatix.app.data.farms.services;

import com.brilatix.app.data.farms.entities.Farm;

import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import retrofit2.http.GET;

public interface FarmsApiService {
   @GET("list-farms?repo=helix&key=YOUR_API_KEY")
   @NotNull
   Single<List<Farm>> getFarms();
}
