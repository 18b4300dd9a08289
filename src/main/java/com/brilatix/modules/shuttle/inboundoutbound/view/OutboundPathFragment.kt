/*
 * Outbound variant: pathId fills the outbound format string with the route id, and pathName uses
 * the outbound label. newInstance stores the route under the same "route_entity" key.
 */
package com.brilatix.modules.shuttle.inboundoutbound.view

import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.entities.shuttle.RouteEntity

class OutboundPathFragment : BasePathFragment() {
    override val pathId: String
        get() = getString(R.string.outbound_id_format, routeEntity?.id)

    override val pathName: String
        get() = getString(R.string.outbound)

    companion object {
        fun newInstance(routeEntity: RouteEntity?) = OutboundPathFragment().apply {
            arguments = bundleOf("route_entity" to routeEntity)
        }
    }
}
