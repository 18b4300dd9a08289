/*
 * Loads the screen's texts when the view is created. It forwards the settings button click to the
 * router, which opens the system notification settings.
 */
package com.brilatix.modules.notificationssettings.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.notificationssettings.contract.NotificationsSettingsContract
import javax.inject.Inject

class NotificationsSettingsPresenter @Inject constructor(
    private val router: NotificationsSettingsContract.Router,
    private val localizedStringsProvider: LocalizedStringsProvider
) : NotificationsSettingsContract.Presenter {

    private var view: NotificationsSettingsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract leaves this null, so texts are dropped.
        this.view = view as? NotificationsSettingsContract.View
    }

    override fun onViewCreated() {
        // With no bound view the keys are null and loading is skipped.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(keys: List<String>?) {
        // The view may be unbound by the time the texts arrive.
        keys?.let {
            localizedStringsProvider.getValues(it) { texts -> view?.setLocalization(texts) }
        }
    }

    override fun handleOpenSettingsClick() {
        // Works without a bound view, since only the router is used.
        router.openSystemNotificationsSettings()
    }

    override fun unbindView() {
        view = null
    }
}
