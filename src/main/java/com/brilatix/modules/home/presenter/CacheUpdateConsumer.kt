/*
 * Reacts to the outcome of a home-screen cache refresh, with one class serving as both callbacks
 * and classId choosing the role. On success it disposes the subscription, hides the cache banner
 * and hands the new content to the presenter. On failure it logs, disposes and shows a warning
 * banner.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.modules.home.contract.HomeScreenContentData
import com.brilatix.modules.home.contract.UpdateCachedDataStatus
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber

// classId 0 handles the updated cache, any other id handles the error
internal class CacheUpdateConsumer(
    private val disposable: Disposable,
    private val presenter: HomePresenter,
    private val classId: Int
) : Consumer<Any?> {
    override fun accept(o: Any?) {
        when (classId) {
            0 -> {
                o as HomeScreenContentData
                Timber.d("cache updated")
                // Disposing first ends the refresh subscription after its first result, before the
                // view is touched.
                disposable.dispose()
                presenter.view
                    ?.hideCacheBanner()
                presenter.setHomeScreenData(o)
            }
            else -> {
                o as Throwable
                Timber.e(o, "unable to update cache")
                disposable.dispose()
                presenter.view
                    ?.showCacheBanner(UpdateCachedDataStatus.WARNING)

            }
        }
    }
}
