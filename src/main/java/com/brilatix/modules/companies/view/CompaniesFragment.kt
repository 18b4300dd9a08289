/*
 * Shows the paged company list and connects the adapter, presenter and scrolling. When the view is
 * created it sets up the RecyclerView, adds a listener that asks the presenter for more once the
 * list cannot scroll further down, and starts the first load with the filter from the arguments.
 * The presenter answers through setCompanies, which replaces the adapter's list and shows the
 * empty text for an empty list; taps on a row go back to the presenter, which routes to the
 * details screen. The toolbar title and empty text come from localization keys.
 */
package com.brilatix.modules.companies.view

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
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentCompaniesBinding
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.modules.companies.adapter.CompaniesAdapter
import com.brilatix.modules.companies.contract.CompaniesContract
import com.brilatix.modules.companies.di.DaggerCompaniesComponent
import com.brilatix.modules.companies.presenter.CompaniesPresenter

/**
 * The building's companies; scrolling to the end loads the next page.
 */
class CompaniesFragment :
    BaseToolbarFragment<CompaniesPresenter, CompaniesContract.View, FragmentCompaniesBinding>(),
    CompaniesContract.View {

    override val toolbarId = R.id.toolbar

    override val viewForBind: CompaniesContract.View get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompaniesBinding =
        FragmentCompaniesBinding::inflate

    /**
     * Built on first use in injectDependencies; it needs an attached activity whose application is
     * HqoApplication, otherwise the cast throws.
     */
    private val component by lazy {
        DaggerCompaniesComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * One adapter per fragment instance; the click lambda reads presenter at tap time, so it uses
     * whatever the presenter field holds then.
     */
    private val companiesAdapter by lazy {
        CompaniesAdapter(fontsProvider) { presenter.handleCompanyClick(it) }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.companiesList) {
            layoutManager = LinearLayoutManager(context)
            adapter = companiesAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // canScrollVertically(1) is false once the last row is in view. Each further
                    // scroll event at the bottom calls again, and the presenter ignores the calls
                    // while a page is loading or after the last one.
                    if (!recyclerView.canScrollVertically(1)) presenter.loadNextPage()
                }
            })
        }
        // The filter is the one set by newInstance; null means no filter.
        presenter.loadCompanies(arguments?.getString(ARGUMENT_FILTERED_TYPES))
    }

    override fun setCompanies(companies: List<CompanyEntity>) {
        companiesAdapter.submitList(companies)
        // Only successful loads reach here, so the empty text means the building returned no
        // companies for this filter.
        binding.emptyView.setVisible(companies.isEmpty())
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * Must match the keys read in setLocalization; a key with no value leaves the layout's own
     * text.
     */
    override fun getLocalizationKeys(): List<String> = listOf("companies_Companies", "companies_No_companies")

    override fun setLocalization(texts: Map<String, String>) {
        texts["companies_Companies"]?.let { binding.toolbar.title = it }
        texts["companies_No_companies"]?.let { binding.emptyView.text = it }
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyRegularFont, binding.emptyView)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.getDefaultTextColor(), binding.emptyView)
    }

    companion object {
        /**
         * Same key as the intent extra that CompaniesActivity reads.
         */
        private const val ARGUMENT_FILTERED_TYPES = "filteredTypes"

        fun newInstance(filteredTypes: String?) = CompaniesFragment().apply {
            // Stores null when there is no filter, and getString then returns null.
            arguments = bundleOf(ARGUMENT_FILTERED_TYPES to filteredTypes)
        }
    }
}
