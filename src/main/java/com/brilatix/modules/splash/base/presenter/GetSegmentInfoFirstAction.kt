package com.brilatix.modules.splash.base.presenter

import com.brilatix.modules.splash.base.contract.BaseSplashContract

class GetSegmentInfoFirstAction(
    private val presenter: BaseSplashPresenter<BaseSplashContract.View>,
    private val isFirstLoad: Boolean
) : Function0<Unit> {

    /**
     * Only forwards isFirstLoad to onStartLoaded when run.
     */
    override fun invoke() {
        presenter.onStartLoaded(isFirstLoad)
    }
}
