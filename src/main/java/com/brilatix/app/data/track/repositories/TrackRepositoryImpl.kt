/*
 * Sends a tracking event to the API after converting it to its data form. The request runs on the
 * IO scheduler, and completion or error is reported on the Android main thread.
 */
package com.brilatix.app.data.track.repositories

import com.brilatix.app.data.track.services.TrackApiService
import com.brilatix.entities.track.TrackEntity
import com.brilatix.services.TrackRepository

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class TrackRepositoryImpl @Inject constructor(
    private val service: TrackApiService
) : TrackRepository {

    override fun sendEvent(event: TrackEntity): Completable = service.sendTrackEvent(event.toDataEntity())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
