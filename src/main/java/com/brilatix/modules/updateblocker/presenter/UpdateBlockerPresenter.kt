/*
 * Drives the update blocker screen in two chained steps. Once the view is created, the presenter
 * fetches localized strings for the view's keys and applies them. Only after that callback does it
 * load whitelabel data and pass the first entry on. The view lives in a nullable field between
 * bindView and unbindView, so results that arrive after unbinding are dropped by the safe calls.
 * Market link taps go straight to the router.
 */
package com.brilatix.modules.updateblocker.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.modules.updateblocker.contract.UpdateBlockerContract
import com.brilatix.modules.updateblocker.router.UpdateBlockerRouter
import com.brilatix.services.UpdateBlockerRepository
import javax.inject.Inject

class UpdateBlockerPresenter @Inject constructor(
    private val localizationProvider: LocalizedStringsProvider,
    private val updateBlockerRepository: UpdateBlockerRepository,
    private val router: UpdateBlockerRouter
) : UpdateBlockerContract.Presenter {

    private var view: UpdateBlockerContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // With a safe cast, a view that does not implement the contract leaves the field null, and
        // every later view call does nothing.
        this.view = view as? UpdateBlockerContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun handleMarketLink(link: String?) {
        router.goToMarket(link)
    }

    override fun loadData() {
        // The whitelabel identifier is a fixed literal. An empty or null list sends null to the
        // view, and errors are ignored, so the screen keeps what it already shows.
        updateBlockerRepository.getUpdateBlockerWhitelabel("INDUSTRYCITY")
            .withDefaultProgressObserver(view)
            .subscribe(
                { data ->
                    view?.setData(data.data?.firstOrNull())
                },
                {
                    // no-op
                }
            )
    }

    override fun loadLocalization(keys: List<String>?) {
        // A null key list stops the chain here, so loadData is never reached.
        keys?.let {
            localizationProvider.getValues(it) { localizedStrings ->
                view?.setLocalization(localizedStrings)
                loadData()
            }
        }
    }
}
