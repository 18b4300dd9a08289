/*
 * Presenter for the route info screen. It holds the view from bindView until unbindView, and asks
 * for localized strings for the view's keys once the view is created. loadRoute fetches a route
 * through the repository with the default progress observer tied to the view. Callbacks read view
 * when they fire, so results that arrive after unbind reach no one.
 */
package com.brilatix.modules.shuttle.routeinfo.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.routeinfo.contract.RouteInfoContract
import com.brilatix.services.ShuttleRepository
import javax.inject.Inject

class RouteInfoPresenter @Inject constructor(
        private val router: RouteInfoContract.Router,
        private val shuttleRepository: ShuttleRepository,
        private val localizationProvider: LocalizedStringsProvider
) : RouteInfoContract.Presenter {
    private var view: RouteInfoContract.View? = null


    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of another type is stored as null.
        this.view = view as? RouteInfoContract.View
    }

    override fun onViewCreated() {
        // bindView must run first; otherwise view is null, the keys are null and nothing is
        // requested.
        loadLocalization(view?.localizationKeys)
    }

    override fun unbindView() {
        this.view = null
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        // Null keys skip the request entirely; an empty list is still sent to the provider.
        localizationKeys?.let {

            localizationProvider.getValues(localizationKeys, success = { localizedStrings ->
                view?.setLocalization(localizedStrings)
            })
        }
    }

    override fun loadRoute(id: String?) {
        // The view passed to the progress observer is the one bound at call time, and a null id is
        // forwarded as is.
        shuttleRepository.loadRoute(id).withDefaultProgressObserver(view = view)
                .subscribe(this::handleRoute, {})
    }

    private fun handleRoute(route: RouteEntity?) {

    }
}
