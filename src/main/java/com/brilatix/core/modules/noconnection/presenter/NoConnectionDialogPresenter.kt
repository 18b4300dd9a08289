/*
 * Connects the no-connection dialog view to a localized-strings provider. The view is kept in a
 * nullable field between bindView and unbindView, and every call to it is null-safe, so nothing
 * happens after unbinding.
 */
package com.brilatix.core.modules.noconnection.presenter

import com.brilatix.core.modules.noconnection.contract.NoConnectionDialogContract
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider

import javax.inject.Inject

class NoConnectionDialogPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider
) : NoConnectionDialogContract.Presenter {

    private var view: NoConnectionDialogContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Throws ClassCastException if the view does not implement the contract's View.
        this.view = view as NoConnectionDialogContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun handleRetryButtonClick() {
        // The progress overlay is shown before the click goes back to the view.
        view?.showLoading()
        view?.handleRetryButtonClick()
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let {
            // The view is read again inside the callback, so a result that arrives after
            // unbindView is dropped.
            localizationProvider.getValues(it) { localizedStrings ->
                view?.setLocalization(localizedStrings)
            }
        }
    }
}
