/*
 * Presenter for one direction's stop list. bindView stores a nullable view reference, and
 * unbindView clears it. Because every callback goes through view?., results that arrive after
 * unbinding are dropped. onViewCreated fetches the view's localization keys, loadStops pushes the
 * repository's stops to the view, and stop clicks go to the router.
 */
package com.brilatix.modules.shuttle.inboundoutbound.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract
import com.brilatix.services.ShuttleRepository
import javax.inject.Inject

class PathPresenter @Inject constructor(
    private val router: PathContract.Router,
    private val repository: ShuttleRepository,
    private val localizationProvider: LocalizedStringsProvider
) : PathContract.Presenter {
    private var view: PathContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that is not a PathContract.View leaves the reference null, so all later callbacks
        // do nothing.
        this.view = view as? PathContract.View
    }

    override fun handleStopClick(route: RouteEntity?, inboundId: String?, outboundId: String?, stop: StopEntity?) {
        router.openStop(route, inboundId, outboundId, stop?.id)
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        // A null key list sends no localization request.
        localizationKeys?.let { keys ->
            localizationProvider.getValues(keys) { values -> view?.setLocalization(values) }
        }
    }

    override fun loadStops(inboundId: String?, outboundId: String?) {
        // Errors are consumed by the empty handler without feedback beyond the progress observer.
        // Null stops become an empty list, which the view shows as its empty state.
        repository.loadInboundOutboundRoutes(inboundId, outboundId)
            .withDefaultProgressObserver(view)
            .subscribe(
                { path -> view?.setStops(path.stops.orEmpty()) },
                { }
            )
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun unbindView() {
        view = null
    }
}
