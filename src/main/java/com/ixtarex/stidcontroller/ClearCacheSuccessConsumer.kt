package com.ixtarex.stidcontroller

import com.brilatix.modules.settings.presenter.SettingsPresenter
import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Success handler of the proxy logout started by "clear cache" in settings: the result is only
 * logged.
 */
class ClearCacheSuccessConsumer(private val presenter: SettingsPresenter) : Consumer<Any?> {
    override fun accept(result: Any?) {
        Timber.d("Mobile access cache cleared: $result")
    }
}
