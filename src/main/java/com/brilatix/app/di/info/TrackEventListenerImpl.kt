/*
 * Forwards analytics events to the track repository, copying the event type and properties into
 * the entity type the repository takes. sendEvent returns a Completable that subscribes on the IO
 * scheduler and delivers its result on the Android main thread. sendHelixEvent reuses sendEvent,
 * but only when a preference flag is set, and subscribes to the result itself.
 */
package com.brilatix.app.di.info

import android.content.SharedPreferences
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.entities.track.TrackEntity
import com.brilatix.services.TrackRepository
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

class TrackEventListenerImpl @Inject constructor(
    private val trackRepository: TrackRepository,
    private val sharedPreferences: SharedPreferences
) : TrackEventListener {

    override fun sendEvent(track: TrackEntity): Completable {
        return trackRepository.sendEvent(com.brilatix.entities.track.TrackEntity(track.eventType, track.properties))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun sendHelixEvent(track: TrackEntity) {
        val shouldSendToHelix = sharedPreferences
            .getBoolean("SEND_ACCESS_ANALYTICS_TO_HELIX", false)
        if (shouldSendToHelix) {
            // Success is ignored and errors are only logged, so callers get no result back from
            // this method.
            sendEvent(track)
                .subscribe({ /* NoOp */ }, { Timber.e(it) })
        }
    }
}
