package com.brilatix.modules.splash.base.presenter

import android.view.View

import io.reactivex.functions.Consumer

class BaseSplashPresenterSubscriber(
    private val presenter: BaseSplashPresenter<*>,
    private val value: String,
    private val sharedElements: Map<View, String>,
    private val extra: String?,
    private val isFirstLoad: Boolean
) : Consumer<Any> {

    /**
     * The emitted value is ignored; loads content with no bitmap and the building uuid as third
     * argument.
     */
    override fun accept(it: Any) {
        presenter.apply {
            loadContent(null,sharedElements,value, isFirstLoad)
        }
    }
}
