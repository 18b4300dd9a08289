/*
 * Lists pick-up vendors inside the tabbed order-ahead screen, page by page. The presenter delivers
 * each page through setCompanies, which appends it to what the adapter already holds, and reaching
 * the end of the list by scrolling asks the presenter for the next page. A vendor click is not
 * handled here but passed up to the parent fragment, which knows the current tab. An empty result
 * shows the localized empty-state texts, which are the only views this fragment styles.
 */
package com.brilatix.orderahead.modules.pickup.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.databinding.FragmentInPersonBinding
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.common.inpersoncompanies.adapter.InPersonCompanyAdapter
import com.brilatix.orderahead.modules.parent.OrderAheadParentCallback
import com.brilatix.orderahead.modules.pickup.contract.PickUpContract
import com.brilatix.orderahead.modules.pickup.di.PickUpComponent
import com.brilatix.orderahead.modules.pickup.di.PickUpComponentProvider
import com.brilatix.orderahead.modules.pickup.presenter.PickUpPresenter
import com.brilatix.orderahead.utils.extensions.addOnListEndListener

/**
 * The pick-up tab. It shows the same vendor list as the in-person tab, for pick-up vendors.
 */
class PickUpFragment : BaseFragment<PickUpPresenter, PickUpContract.View, FragmentInPersonBinding>(),
    PickUpContract.View {

    companion object {
        fun newInstance() = PickUpFragment()
    }

    private val component: PickUpComponent by lazy {
        (requireActivity().applicationContext as PickUpComponentProvider).providePickUpComponent(this)
    }

    /**
     * Created once per fragment; a click does nothing when the parent fragment is not an
     * OrderAheadParentCallback.
     */
    private val companyAdapter: InPersonCompanyAdapter by lazy {
        InPersonCompanyAdapter({ company -> parentCallback?.openCompany(company) }, fontsProvider, colorsProvider)
    }

    /**
     * Looked up on each click, so it follows the fragment's current parent.
     */
    private val parentCallback: OrderAheadParentCallback?
        get() = parentFragment as? OrderAheadParentCallback

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInPersonBinding
        get() = FragmentInPersonBinding::inflate

    override val viewForBind: PickUpContract.View
        get() = this

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set after the base setup, unlike the parent screen, since nothing here needs the adapter
        // earlier.
        binding.recyclerView.adapter = companyAdapter
        // The presenter decides whether a next page exists; this only reports that the end was
        // reached.
        binding.recyclerView.addOnListEndListener { presenter.loadNextPageCompanies() }
    }

    override fun setCompanies(companies: List<CompanyEntity>) {
        // Pages accumulate, e.g. 20 shown plus 10 new submits a list of 30; repeated entries are
        // not removed.
        companyAdapter.submitList(companyAdapter.currentList + companies)
    }

    override fun handleEmptyCompaniesList() {
        // This fragment only ever shows the group; none of its methods hide it.
        binding.emptyStateGroup.setVisible(true)
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    override fun getLocalizationKeys() = listOf(
        "Order_Ahead_No_Pickup_Found_Title",
        "Order_Ahead_No_Pickup_Found_Subtitle"
    )

    override fun setLocalization(texts: Map<String, String>) {
        // A missing text leaves the view's text null.
        binding.emptyStateTitle.text = texts["Order_Ahead_No_Pickup_Found_Title"]
        binding.emptyStateSubtitle.text = texts["Order_Ahead_No_Pickup_Found_Subtitle"]
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyFont, binding.emptyStateTitle, binding.emptyStateSubtitle)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.emptyStateTitle, binding.emptyStateSubtitle)
    }
}
