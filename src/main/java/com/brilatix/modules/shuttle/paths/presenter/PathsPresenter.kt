/*
 * Presenter for the paths screen that keeps the bound view and forwards the info action to the
 * router.
 */
package com.brilatix.modules.shuttle.paths.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.paths.contract.PathsContract
import javax.inject.Inject

class PathsPresenter @Inject constructor(
        private val router: PathsContract.Router
) : PathsContract.Presenter {

    private var view: PathsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast stores null instead of throwing when the view is not a PathsContract.View.
        this.view = view as? PathsContract.View
    }

    override fun onViewCreated() {
        // left empty intentionally
    }

    override fun unbindView() {
        // left empty intentionally
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        // left empty intentionally
    }

    override fun handleInfoClick(routeEntity: RouteEntity?) {
        // The route goes through unchanged, even when null.
        router.openRouteInfo(routeEntity)
    }
}
