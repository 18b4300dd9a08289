/*
 * Shows the amenities list. The presenter pushes each list through setAmenities, which gives it to
 * the adapter and toggles the empty-state text. Dependencies come from a per-fragment component
 * built on the application's component. Once the view exists, the fragment asks for the first
 * load. A scroll listener requests more at the bottom, and row clicks go back to the presenter.
 */
package com.brilatix.modules.amenities.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToCollapsingToolbar
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentAmenitiesBinding
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.modules.amenities.adapter.AmenitiesAdapter
import com.brilatix.modules.amenities.contract.AmenitiesContract
import com.brilatix.modules.amenities.di.DaggerAmenitiesComponent
import com.brilatix.modules.amenities.presenter.AmenitiesPresenter

/**
 * The building's amenities under the title the module was opened with; scrolling to the end loads
 * the next page.
 */
class AmenitiesFragment :
    BaseToolbarFragment<AmenitiesPresenter, AmenitiesContract.View, FragmentAmenitiesBinding>(),
    AmenitiesContract.View {

    override val toolbarId = R.id.toolbar

    override val viewForBind: AmenitiesContract.View get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAmenitiesBinding =
        FragmentAmenitiesBinding::inflate

    /**
     * Needs an attached activity whose application is an HqoApplication; otherwise the cast throws
     * when injectDependencies first reads this.
     */
    private val component by lazy {
        DaggerAmenitiesComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Lazy, so fontsProvider is read when the list is first set up in onViewCreated, not when the
     * fragment is constructed.
     */
    private val amenitiesAdapter by lazy {
        AmenitiesAdapter(fontsProvider) { presenter.handleAmenityClick(it) }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.title = arguments?.getString(ARGUMENT_TITLE)
        binding.noContentTitle.setText(R.string.amenities_empty)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = amenitiesAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) stays false while the last row is shown, so every
                    // scroll callback at the bottom calls loadNextPage, possibly several times in
                    // a row.
                    if (!recyclerView.canScrollVertically(1)) presenter.loadNextPage()
                }
            })
        }
        // Runs on each view creation, including when the fragment's view is rebuilt after coming
        // back from the back stack.
        presenter.loadAmenities()
    }

    override fun setAmenities(amenities: List<AmenityEntity>) {
        amenitiesAdapter.submitList(amenities)
        // The empty-state text shows only for an empty list, e.g. a first page with zero
        // amenities.
        binding.noContentTitle.setVisible(amenities.isEmpty())
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * No keys are requested, so setLocalization has nothing to apply.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: Map<String, String>) {
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyRegularFont, binding.noContentTitle)
        applyToCollapsingToolbar(fontsProvider, binding.collapsing)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.getDefaultTextColor(), binding.noContentTitle)
    }

    companion object {
        private const val ARGUMENT_TITLE = "title"

        /**
         * The title travels in the arguments bundle so it survives fragment recreation; a null
         * title leaves the toolbar untitled.
         */
        fun newInstance(title: String?) = AmenitiesFragment().apply {
            arguments = bundleOf(ARGUMENT_TITLE to title)
        }
    }
}
