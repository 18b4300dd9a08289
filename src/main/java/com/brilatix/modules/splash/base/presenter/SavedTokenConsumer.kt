package com.brilatix.modules.splash.base.presenter

import android.graphics.Bitmap
import android.view.View

import io.reactivex.functions.Consumer

import timber.log.Timber

/**
 * Runs once a saved token is found; the token's own value is never read.
 */
class SavedTokenConsumer(
    private val presenter: BaseSplashPresenter<*>,
    private val sharedElements: Map<View, String>,
    private val bitmap: Bitmap?,
    private val deeplinkParams: String?,
    private val isFirstLoad: Boolean
) : Consumer<String> {

    override fun accept(token: String) {
        // Confirmed only when confirmed is true; null segment data or user info counts as
        // unconfirmed.
        val isConfirmed = presenter.currentSegmentData?.userInfoEntity?.confirmed == true
        // Unconfirmed users without a verified code still have to enter the code
        if (!isConfirmed && !presenter.sharedPreferences.getBoolean("verifiedCode", false)) {
            presenter.router.openEnterCode()
        } else {
            Timber.d("Token found. Open main screen")
            presenter.loadHomeScreenContent(sharedElements, bitmap, deeplinkParams, isFirstLoad)
        }
    }
}
