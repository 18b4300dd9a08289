/*
 * Exposes presenter.onStartLoaded as a no-argument function, using the first-load flag fixed when
 * the object is built.
 */
package com.brilatix.modules.splash.base.presenter


class LoadInfoSegmentAnalyticsAction(
    private val presenter: BaseSplashPresenter<*>,
    private val isFirstLoad: Boolean
) : Function0<Unit> {

    override fun invoke() {
        presenter.onStartLoaded(isFirstLoad)
    }
}
