package com.brilatix.core.di

import com.brilatix.core.entities.track.TrackEntity
import io.reactivex.Completable

/**
 * Analytics events from modules: sendEvent always sends, sendHelixEvent only when access analytics
 * are enabled.
 */
interface TrackEventListener {
    fun sendEvent(track: TrackEntity): Completable
    fun sendHelixEvent(track: TrackEntity)
}
