package com.ixtarex.stidcontroller

import com.brilatix.macmanager.entities.MACResponse
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * Fetches the user's vCard: the STid server names it, ArcBlue downloads it, and
 * VcardDownloadListener emits the card list once the download ends. A failed lookup ends the
 * Single with that error.
 */
class ActiveCredentialsEmitter(
    private val controller: StidController,
    private val configName: String?,
    private val siteName: String?,
    private val accessToken: String,
    private val email: String?
) : SingleOnSubscribe<List<MACResponse>> {

    override fun subscribe(emitter: SingleEmitter<List<MACResponse>>) {
        // The listener is in place before the download can start. The lookup's answer (and so the
        // download and the card list, or the error) is handed over on the main thread.
        controller.arcBlue.setOnVcardOnlineEventListener(VcardDownloadListener(controller, emitter))
        controller.stidRepository.getVcardUuid(configName, siteName, accessToken, email)
            .observeOn(controller.observeOnScheduler)
            .subscribe(StidControllerConsumer(controller), StidControllerConsumer(emitter))
    }
}
