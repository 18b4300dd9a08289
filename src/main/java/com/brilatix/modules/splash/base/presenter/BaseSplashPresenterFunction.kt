/*
 * Maps segment loading input by the mode set at construction. Mode 0 stores the segment data on
 * the presenter and returns the default building stream, mapped onto a copy of that data. Any
 * other mode logs the input as an error and returns the presenter's remote load instead.
 */
package com.brilatix.modules.splash.base.presenter

import io.reactivex.functions.Function

import timber.log.Timber

class BaseSplashPresenterFunction (
    private val presenter: BaseSplashPresenter<*>,
    // 0 attaches the default building to loaded segment data, any other value recovers from a loading error
    private val mode: Int
) : Function<Any, Any> {

    public override fun apply(input: Any): Any {
        val segmentData: BaseSplashPresenter.SegmentData
        when (mode) {
            0 -> {
                // In mode 0 the cast throws if the input is not segment data.
                segmentData = input as BaseSplashPresenter.SegmentData
                presenter.currentSegmentData = segmentData
                return presenter.buildingsPublicRepository.defaultBuilding
                    .map { building ->
                    segmentData.copy(defaultBuildingEntity = building)
                }
            }
            else -> {
                // In any other mode the input is cast to Throwable, so it must be the error being
                // recovered from.
                Timber.e(
                    input as Throwable,
                    "Unable to load cached buildings, user and default building"
                )
                return presenter.loadRemoteInfoForSegmentAnalytics()
            }
        }
    }
}
