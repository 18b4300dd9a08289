/*
 * Picks where the splash presenter's segment data comes from and ignores its own input. A first
 * load zips cached buildings and cached user info into segment data. On any error it falls back to
 * a mode-1 BaseSplashPresenterFunction, which logs and loads remotely. Other loads go straight to
 * the remote load.
 */
package com.brilatix.modules.splash.base.presenter

import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.functions.Function

import java9.util.function.SplashSegmentDataZipper

class  BaseSplashPresenterLoadFunction(
    private val presenter: BaseSplashPresenter<*>,
    private val isFirstLoad: Boolean
) : Function<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    public override fun apply(t: Any): Any {
        return if (isFirstLoad) {
            Single.zip(
                presenter.buildingsPublicRepository.loadCachedBuildings(),
                presenter.userInfoRepository.loadCachedUserInfo(),
                SplashSegmentDataZipper.INSTANCE
            )
                .toObservable()
                .onErrorResumeNext(
                    BaseSplashPresenterFunction(
                        presenter,
                        1
                    ) as Function<Throwable, ObservableSource<BaseSplashPresenter.SegmentData>>
                )
        } else {
            presenter.loadRemoteInfoForSegmentAnalytics()
        }
    }
}
