package com.brilatix.modules.profile.presenter

import com.brilatix.modules.settings.presenter.SettingsPresenter
import io.reactivex.functions.Action
import timber.log.Timber

/**
 * Success handler of the logout started in settings: the mobile access user is cleared and the
 * app returns to authorization, as the profile's logout does.
 */
class LogoutSuccessConsumer(private val presenter: SettingsPresenter) : Action {
    override fun run() {
        Timber.d("logout succeed")
        presenter.macManager.clearUser()
        presenter.router.openAuthorization()
    }
}
