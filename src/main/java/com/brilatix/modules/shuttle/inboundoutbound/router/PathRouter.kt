package com.brilatix.modules.shuttle.inboundoutbound.router

import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract
import com.brilatix.modules.shuttle.inboundoutbound.view.BasePathFragment
import javax.inject.Inject

class PathRouter @Inject constructor(
    private val fragment: BasePathFragment
) : PathContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    /**
     * The program has no stop screen to open, so a tapped stop leads nowhere.
     */
    override fun openStop(route: RouteEntity?, inboundId: String?, outboundId: String?, stopId: String?) {}
}
