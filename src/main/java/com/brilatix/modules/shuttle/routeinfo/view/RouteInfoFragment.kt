/*
 * Shows the name and description of a route stored in its arguments, then asks the presenter to
 * load that route by id. Its Dagger component is built lazily from the application's component and
 * this fragment, and injectDependencies runs that component on this fragment. Loading is shown
 * with the activity's progress indicator, and fonts and colors come from the injected providers.
 */
package com.brilatix.modules.shuttle.routeinfo.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentRouteInfoBinding
import com.brilatix.entities.shuttle.RouteEntity
import com.brilatix.modules.shuttle.routeinfo.contract.RouteInfoContract
import com.brilatix.modules.shuttle.routeinfo.di.DaggerRouteInfoComponent
import com.brilatix.modules.shuttle.routeinfo.presenter.RouteInfoPresenter

/**
 * The name and description of the route passed in the arguments.
 */
class RouteInfoFragment :
    BaseToolbarFragment<RouteInfoPresenter, RouteInfoContract.View, FragmentRouteInfoBinding>(),
    RouteInfoContract.View {

    override val toolbarId = R.id.toolbar

    override val viewForBind: RouteInfoContract.View get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRouteInfoBinding =
        FragmentRouteInfoBinding::inflate

    /**
     * Built on first use. It needs an attached activity whose application is HqoApplication,
     * otherwise the cast throws.
     */
    private val component by lazy {
        DaggerRouteInfoComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * A getter, so the arguments are read again on every access.
     */
    private val routeEntity: RouteEntity?
        get() = arguments?.getSerializableExtra(RouteEntity::class.java, ROUTE_ENTITY_ARGUMENT)

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no route, both texts are set to null.
        binding.name.text = routeEntity?.name
        binding.description.text = routeEntity?.description
        // Skipped when the route or its id is null, so nothing is loaded.
        routeEntity?.id?.let { presenter.loadRoute(it) }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * No keys are listed, and setLocalization below ignores whatever it receives.
     */
    override fun getLocalizationKeys(): List<String> = listOf()

    override fun setLocalization(texts: Map<String, String>) {
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyBoldFont, binding.name)
        applyToViews(fontsProvider.bodyFont, binding.description)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.name, binding.description)
    }

    companion object {
        private const val ROUTE_ENTITY_ARGUMENT = "route_entity"

        /**
         * The route goes into the arguments under the same key that routeEntity reads back.
         */
        fun newInstance(route: RouteEntity?) = RouteInfoFragment().apply {
            arguments = bundleOf(ROUTE_ENTITY_ARGUMENT to route)
        }
    }
}
