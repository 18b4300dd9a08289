/*
 * Retrofit POST of one Track as the request body; the Completable reports only completion or
 * error.
 */
package com.brilatix.app.data.track.services

import com.brilatix.app.data.track.entities.Track
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface TrackApiService {

    @POST("api/track/events")
    fun sendTrackEvent(@Body track: Track): Completable
}
