/*
 * Turns presenter.onStartLoaded into a no-argument function, with its first-load flag bound at
 * construction.
 */
package com.brilatix.modules.splash.base.presenter


class GetSegmentInfoFirstAction(
    private val presenter: BaseSplashPresenter<*>,
    private val isFirstLoad: Boolean
) : Function0<Unit> {

    override fun invoke() {
        presenter.onStartLoaded(isFirstLoad)
    }
}
