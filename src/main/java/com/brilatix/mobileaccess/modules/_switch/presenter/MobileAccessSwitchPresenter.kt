/*
 * Presenter for the switch screen. It holds its view only between bindView and unbindView. When
 * the view is created, it fetches texts for the view's localization keys and hands them back to
 * the view.
 */
package com.brilatix.mobileaccess.modules._switch.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.mobileaccess.modules._switch.contract.MobileAccessSwitchContract
import javax.inject.Inject

/**
 * Only loads the screen's texts; the choice itself is kept by the view in the preferences.
 */
class MobileAccessSwitchPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider
) : MobileAccessSwitchContract.Presenter {

    private var view: MobileAccessSwitchContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast leaves view null when the bound object is not a switch view, so later
        // calls do nothing instead of throwing.
        this.view = view as? MobileAccessSwitchContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun loadLocalization(strings: List<String>?) {
        strings?.let {
            // The callback reads view again when it runs, so texts that arrive after unbindView
            // are dropped.
            localizationProvider.getValues(it) { texts -> view?.setLocalization(texts) }
        }
    }

    override fun onViewCreated() {
        // The switch fragment returns an empty key list, so with it this still calls getValues,
        // but with no keys.
        loadLocalization(view?.getLocalizationKeys())
    }
}
