package com.dallanex.kastlecontroller

import com.dallanex.kastlesdk.KSInitBLECallback
import com.dallanex.kastlesdk.permission.KSPermission
import timber.log.Timber

/**
 * Receives the outcome of DallanexManager.init. It only logs: the BLE start that follows reports to
 * the response listener on its own.
 */
class DallanexInitListener : KSInitBLECallback {
    override fun onInitSuccess() {
        Timber.d("Dallanex SDK initialized")
    }

    override fun onInitFailure(errorCode: Int, errorMessage: String?) {
        Timber.e("Dallanex SDK init failed: $errorCode $errorMessage")
    }

    override fun onInitFailure(errorCode: Int, errorMessage: String?, permissions: List<KSPermission>?) {
        Timber.e("Dallanex SDK init failed: $errorCode $errorMessage, missing ${permissions?.map { it.permission }}")
    }
}
