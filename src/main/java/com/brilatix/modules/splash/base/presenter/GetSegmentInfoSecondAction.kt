/*
 * Wraps presenter.onStartLoaded as a no-argument function that uses the first-load flag given at
 * construction.
 */
package com.brilatix.modules.splash.base.presenter


class GetSegmentInfoSecondAction(
    private val presenter: BaseSplashPresenter<*>,
    private val isFirstLoad: Boolean
) : Function0<Unit> {

    override fun invoke() {
        presenter.onStartLoaded(isFirstLoad)
    }
}
