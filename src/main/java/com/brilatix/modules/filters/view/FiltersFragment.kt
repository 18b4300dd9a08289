/*
 * Shows the filter groups in a list, gives the presenter the options the screen was opened with,
 * and forwards option clicks, apply presses and back presses to it. The presenter answers through
 * setFiltersItems, which builds the adapter with the preselected options, and through the loading
 * and localization callbacks. Dependencies come from a per-fragment component built lazily around
 * this fragment.
 */
package com.brilatix.modules.filters.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.FragmentFiltersBinding
import com.brilatix.modules.filters.adapter.FilterItem
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.modules.filters.adapter.FiltersAdapter
import com.brilatix.modules.filters.contract.FiltersContract
import com.brilatix.modules.filters.di.DaggerFiltersComponent
import com.brilatix.modules.filters.presenter.FiltersPresenter
import com.thoughtbot.expandablecheckrecyclerview.listeners.OnCheckChildClickListener

/**
 * The filter groups (categories, content types) with the options checked that the screen was
 * opened with; back cancels, the apply button sends the selections.
 */
class FiltersFragment :
    BaseToolbarFragment<FiltersPresenter, FiltersContract.View, FragmentFiltersBinding>(),
    FiltersContract.View {

    override val toolbarId = R.id.toolbar

    override val viewForBind: FiltersContract.View get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentFiltersBinding =
        FragmentFiltersBinding::inflate

    /**
     * Built on first use, so the fragment must be attached when it is first read. The cast throws
     * if the application is not HqoApplication.
     */
    private val component by lazy {
        DaggerFiltersComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Recomputed on each read, with categories first and then content types. A missing key adds
     * nothing, so 2 categories and no content types give a list of 2.
     */
    private val preselected: List<FilterOption>
        get() = listOf(ARGUMENT_CATEGORIES, ARGUMENT_CONTENT_TYPES).flatMap { key ->
            arguments?.getParcelableArrayList<FilterOption>(key).orEmpty()
        }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The lists are passed on as read from the arguments, and either may be null when the
        // screen was opened without it.
        presenter.setPreselectedFilters(
            arguments?.getParcelableArrayList(ARGUMENT_CATEGORIES),
            arguments?.getParcelableArrayList(ARGUMENT_CONTENT_TYPES)
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.apply.setOnClickListener { presenter.applyFilters() }
    }

    /**
     * Each call replaces the adapter. A child click passes its checked state, group and index to
     * the presenter.
     */
    override fun setFiltersItems(items: ArrayList<FilterItem>) {
        binding.recyclerView.adapter = FiltersAdapter(items, preselected, fontsProvider, colorsProvider,
            OnCheckChildClickListener { _, checked, group, index -> presenter.onOptionsItemClick(checked, group, index) })
    }

    override fun handleBackButtonClick(): Boolean {
        presenter.handleCancelClick()
        // Returns true so the press counts as handled once the presenter has dealt with the
        // cancel.
        return true
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun getLocalizationKeys(): List<String> = listOf("Filter", "Apply")

    override fun setLocalization(texts: Map<String, String>) {
        // A key missing from the map sets a null title or text here.
        binding.toolbar.title = texts["Filter"]
        binding.apply.text = texts["Apply"]
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyBoldFont, binding.apply)
    }

    override fun applyColors() {
        binding.apply.setBackgroundColor(primaryColor)
    }

    companion object {
        private const val ARGUMENT_CATEGORIES = "selected_filter_categories"
        private const val ARGUMENT_CONTENT_TYPES = "selected_filter_content_types"

        /**
         * The starting extras become the arguments unchanged, so null extras leave no arguments
         * and therefore no preselected options.
         */
        fun newInstance(extras: Bundle?) = FiltersFragment().apply { arguments = extras }
    }
}
