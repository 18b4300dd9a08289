/*
 * Shared screen for the inbound and outbound stop lists of one route. Subclasses supply pathId and
 * pathName, and the route comes from the fragment arguments. Once the view exists, the route id
 * and pathId go to the presenter's loadStops. The presenter calls back with localized strings,
 * which are kept for the header, adapter and dialog, and then with the stops.
 */
package com.brilatix.modules.shuttle.inboundoutbound.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentPathBinding
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.entities.shuttle.StopEntity
import com.brilatix.modules.shuttle.inboundoutbound.adapter.StopsAdapter
import com.brilatix.modules.shuttle.inboundoutbound.contract.PathContract
import com.brilatix.modules.shuttle.inboundoutbound.di.DaggerPathComponent
import com.brilatix.modules.shuttle.inboundoutbound.di.PathComponent
import com.brilatix.modules.shuttle.inboundoutbound.presenter.PathPresenter

abstract class BasePathFragment : BaseFragment<PathPresenter, PathContract.View, FragmentPathBinding>(), PathContract.View {

    /**
     * Built on first access from the application component, so it needs the fragment attached to
     * an activity.
     */
    protected val component: PathComponent by lazy {
        DaggerPathComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override val viewForBind: PathContract.View get() = this
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPathBinding
        get() = FragmentPathBinding::inflate

    /**
     * Created on the first non-empty setStops call. It receives whatever localizedStrings holds at
     * that moment, because the map reference is passed by value.
     */
    private val adapter by lazy {
        StopsAdapter(
            { stop -> presenter.handleStopClick(routeEntity, pathId, pathName, stop) },
            { showDialogForNoConnection() },
            localizedStrings, fontsProvider, colorsProvider
        )
    }

    /**
     * Re-read from the arguments on each access; null if none was stored under "route_entity".
     */
    val routeEntity: RouteEntity?
        get() = arguments?.getSerializableExtra(RouteEntity::class.java, "route_entity")

    abstract val pathId: String
    abstract val pathName: String

    private var localizedStrings: Map<String, String>? = null
    /**
     * Every string this screen, its rows and the no-connection dialog look up must appear in this
     * list to be loaded.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
                "notifications_page_pop_up_header_warning",
                "OK",
                "error_warning_no_connection",
                "shuttle_screen_min",
                "shuttle_screen_next_at",
                "shuttle_screen_not_active",
                "shuttle_screen_shuttle_inactive",
                "shuttle_screen_warning_text"
        )
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyFont, binding.notInService, binding.notInServiceDescription)
    }

    override fun applyColors() {
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stops load only when both the route and its id are present. The route id goes in as
        // inboundId and pathId as outboundId.
        routeEntity?.let { routeEntity -> routeEntity.id?.let { presenter.loadStops(it, pathId) } }
    }

    override fun setLocalization(localizedStrings: Map<String, String>) {
        this.localizedStrings = localizedStrings

        binding.notInService.text = localizedStrings["shuttle_screen_shuttle_inactive"]
        binding.notInServiceDescription.text = "${routeEntity?.name} ${localizedStrings["shuttle_screen_warning_text"]}"
    }

    override fun setStops(stops: List<StopEntity>) {
        // An empty list shows the empty group and never attaches the adapter. A non-empty one
        // reattaches the adapter and submits the new list.
        if (stops.isEmpty()) {
            binding.emptyViewGroup.setVisible(true)
        } else {
            binding.recyclerView.adapter = adapter.apply { submitList(stops) }
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Title, message and button text are null if localization has not arrived yet.
     */
    private fun showDialogForNoConnection() {
        AlertDialog.Builder(requireContext())
            .setTitle(localizedStrings?.get("notifications_page_pop_up_header_warning"))
            .setMessage(localizedStrings?.get("error_warning_no_connection"))
            .setPositiveButton(localizedStrings?.get("OK")) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .show()
    }
}
