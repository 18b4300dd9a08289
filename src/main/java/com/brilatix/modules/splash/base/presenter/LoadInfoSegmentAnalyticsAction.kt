package com.brilatix.modules.splash.base.presenter

import com.brilatix.modules.splash.base.contract.BaseSplashContract

class LoadInfoSegmentAnalyticsAction(
    private val presenter: BaseSplashPresenter<BaseSplashContract.View>,
    private val isFirstLoad: Boolean
) : Function0<Unit> {

    /**
     * Forwards isFirstLoad to onStartLoaded; nothing else happens here.
     */
    override fun invoke() {
        presenter.onStartLoaded(isFirstLoad)
    }
}
