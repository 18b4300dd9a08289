/*
 * Connects the shuttle routes screen to the route repository, the localization provider and the
 * router. The view is a nullable reference set by bindView and cleared by unbindView, so calls
 * made while unbound are dropped. onViewCreated requests localized texts for the view's keys and
 * subscribes to the route stream, handing route data to the view.
 */
package com.brilatix.modules.shuttle.routes.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.routes.contract.RoutesContract
import com.brilatix.services.ShuttleRepository
import javax.inject.Inject

class RoutesPresenter @Inject constructor(
        private val router: RoutesContract.Router,
        private val shuttleRepository: ShuttleRepository,
        private val localizationProvider: LocalizedStringsProvider
) : RoutesContract.Presenter {

    private var view: RoutesContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // If the view does not implement RoutesContract.View, the cast yields null and the
        // presenter updates no view.
        this.view = view as? RoutesContract.View
    }

    override fun handleItemClick(entity: RouteEntity?) {
        router.openRoute(entity)
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys skip the request, so the view never receives texts.
        keys?.let {
            localizationProvider.getValues(it) { texts: Map<String, String> ->
                view?.setLocalization(texts)
            }
        }
    }

    override fun onViewCreated() {
        // bindView must run first; otherwise the keys are null and results are lost.
        loadLocalization(view?.localizationKeys)
        shuttleRepository.loadRoutes()
                .skipWhile {
                    // Only the leading LOADING emissions are dropped; after the first other
                    // status, later LOADING items pass through.
                    it.status == Status.LOADING
                }
                .withDefaultProgressObserver(view)
                .subscribe(
                        { view?.setRoutes(it.data) },
                        { it.printStackTrace() }
                )
    }

    override fun unbindView() {
        view = null
    }

}
