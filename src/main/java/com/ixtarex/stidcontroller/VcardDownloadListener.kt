/*
 * Receives ArcBlue online vcard events for one controller and one emitter, logging download start
 * and end through the controller. Every download end, whatever its status, completes the emitter
 * with the controller's freshly read card list. UUID and revocation events are ignored.
 */
package com.ixtarex.stidcontroller

import com.brilatix.macmanager.entities.MACResponse
import com.ixtarex.stidcontroller.entities.StidStatusCode
import com.stidmobileid.developmentkit.OnVcardOnlineEvent
import io.reactivex.SingleEmitter

public class VcardDownloadListener(
    private val controller: StidController,
    private val emitter: SingleEmitter<List<MACResponse>>
) : OnVcardOnlineEvent {
    override fun onUUIDReceived(status: Int, vcardUUID: String?, vcardName: String?) {}

    override fun onVcardDownloadStart() {
        controller.logStidEvent("Downloading Card")
    }

    override fun onVcardDownloadEnd(status: Int) {
        // This line is logged before the status is examined, so it also appears for error codes.
        controller.logStidEvent("Card Downloaded Successfully")
        // Each listed code adds one more log line, and any other result of StidStatusCode.from
        // adds nothing.
        when (StidStatusCode.from(status)) {
            StidStatusCode.CODE_DOWNLOAD_COMPLETE -> controller.logStidEvent("Card Downloaded Successfully")
            StidStatusCode.CODE_BAD_UUID -> controller.logStidEvent("Bad UUID")
            StidStatusCode.CODE_ERROR_LINK_EXPIRED -> controller.logStidEvent("Link Expired")
            StidStatusCode.CODE_ERROR_KEY_MISMATCH -> controller.logStidEvent("Key Mismatch")
            StidStatusCode.CODE_ERROR_BAD_DATA -> controller.logStidEvent("Bad Data")
            StidStatusCode.CODE_ERROR_CSN_ALREADY_UPDATED -> controller.logStidEvent("CSN Already Updated")
            StidStatusCode.CODE_ERROR_MISMATCH_CARD_TYPE -> controller.logStidEvent("Mismatch Card Type")
            StidStatusCode.CODE_ERROR_BAD_JSON -> controller.logStidEvent("Bad JSON")
            StidStatusCode.CODE_ERROR_INSUFFICIENT_CREDITS -> controller.logStidEvent("Insufficient Credits")
            StidStatusCode.CODE_ERROR_SHARED_KEY_MISMATCH -> controller.logStidEvent("Shared Key Mismatch")
            StidStatusCode.CODE_ERROR_HASH_SIGNATURE_MISMATCH -> controller.logStidEvent("Hash Signature Mismatch")
            StidStatusCode.CODE_SERVER_SIDE_ERROR -> controller.logStidEvent("Server Side Error")
            StidStatusCode.CODE_ERROR_NO_REVOKED_CARD -> controller.logStidEvent("No Revoked VCard")
            StidStatusCode.CODE_ERROR_UNKNOWN -> controller.logStidEvent("Error Unknown")
            StidStatusCode.CODE_ERROR_DOMAIN_NOT_ALLOWED -> controller.logStidEvent("Domain Not Allowed")
            StidStatusCode.CODE_ERROR_UPDATE_FAILURE -> controller.logStidEvent("Update Failure")
            StidStatusCode.CODE_ERROR_INCOMPATIBLE_VCARD -> controller.logStidEvent("Incompatible VCard")
            else -> {}
        }

        // Runs for error statuses too, completing with whatever cards the list holds. A
        // SingleEmitter delivers only its first terminal signal, so results from any later call
        // are dropped.
        emitter.onSuccess(controller.startScanAndGetCardsList())
    }

    override fun onVcardsRevoked() {}

}
