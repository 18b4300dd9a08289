package com.brilatix.modules.splash.base.presenter

import com.brilatix.modules.splash.base.contract.BaseSplashContract

class GetSegmentInfoSecondAction(
    private val presenter: BaseSplashPresenter<BaseSplashContract.View>,
    private val isFirstLoad: Boolean
) : Function0<Unit> {

    /**
     * Same as the first action: forwards isFirstLoad to onStartLoaded.
     */
    override fun invoke() {
        presenter.onStartLoaded(isFirstLoad)
    }
}
