package com.brilatix.modules.splash.base.presenter

import android.view.View

import io.reactivex.functions.Action

class BaseSplashPresenterSubscriber(
    private val presenter: BaseSplashPresenter<*>,
    private val value: String,
    private val sharedElements: Map<View, String>,
    private val extra: String?,
    private val isFirstLoad: Boolean
) : Action {

    /**
     * Runs once the migrated building is the default: the segment (user, buildings, default
     * building) loads again with the migrated token, then analytics and flags start and content
     * loads for that building.
     */
    override fun run() {
        presenter.apply {
            loadInfoForSegmentAnalytics(false) {}
        }
    }
}
