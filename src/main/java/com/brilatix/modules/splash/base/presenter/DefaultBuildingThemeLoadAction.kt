package com.brilatix.modules.splash.base.presenter

import com.brilatix.modules.sso.presenter.LogErrorConsumer
import android.view.View
import io.reactivex.functions.Action

/**
 * Action that loads the theme for the default building and hands the result to the theme branch
 * (id 1) of LegacySessionOrThemeConsumer.
 */
class DefaultBuildingThemeLoadAction(
    private val presenter: BaseSplashPresenter<*>,
    private val defaultBuildingUuid: String,
    private val sharedElements: Map<View, String>,
    private val content: String?,
    private val flag: Boolean,
) : Action {
    override fun run() {
        presenter.themeRepository.loadTheme(defaultBuildingUuid)
            .subscribe(LegacySessionOrThemeConsumer(presenter, sharedElements, content, flag, 1),
                LogErrorConsumer)
    }
}
