/*
 * Shows a paged list of in-person companies, or an empty state, as the View driven by the
 * in-person presenter. Each page the presenter sends is appended to the rows already shown.
 * Reaching the end of the list asks the presenter for the next page. Taps on a company go to the
 * parent fragment.
 */
package com.brilatix.orderahead.modules.inperson.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.modules.view.fragments.FragmentNavigator
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.databinding.FragmentInPersonBinding
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.common.inpersoncompanies.adapter.InPersonCompanyAdapter
import com.brilatix.orderahead.modules.inperson.contract.InPersonContract
import com.brilatix.orderahead.modules.inperson.di.InPersonComponent
import com.brilatix.orderahead.modules.inperson.di.InPersonComponentProvider
import com.brilatix.orderahead.modules.inperson.presenter.InPersonPresenter
import com.brilatix.orderahead.modules.parent.OrderAheadParentCallback
import com.brilatix.orderahead.utils.extensions.addOnListEndListener

class InPersonFragment : BaseFragment<InPersonPresenter, InPersonContract.View, FragmentInPersonBinding>(),
    InPersonContract.View {

    companion object {
        fun newInstance(): InPersonFragment {
            return InPersonFragment()
        }
    }

    /**
     * Built on first use. The application object must implement InPersonComponentProvider, or the
     * cast throws ClassCastException.
     */
    private val component: InPersonComponent by lazy {
        (requireActivity().applicationContext as InPersonComponentProvider)
            .provideInPersonComponent(this)
    }

    /**
     * The click lambda reads parentCallback at tap time, so a tap does nothing if the parent
     * fragment is not an OrderAheadParentCallback.
     */
    private val companyAdapter: InPersonCompanyAdapter by lazy {
        InPersonCompanyAdapter({ company -> parentCallback?.openCompany(company) }, fontsProvider, colorsProvider)
    }

    private val parentCallback: OrderAheadParentCallback?
        get() = parentFragment as? OrderAheadParentCallback

    /**
     * Appends rather than replaces: with 20 rows shown and a page of 10, the adapter gets a new
     * list of 30. A fresh list is built because ListAdapter ignores a submitList call with the
     * instance it already holds.
     */
    override fun setCompanies(companies: List<CompanyEntity>) {
        val list = companyAdapter.currentList.toMutableList()
        list.addAll(companies)
        companyAdapter.submitList(list)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentInPersonBinding
        get() = FragmentInPersonBinding::inflate

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // The list-end listener is the paging trigger and calls loadNextPageCompanies.
        binding.recyclerView.adapter = companyAdapter
        binding.recyclerView.addOnListEndListener { presenter.loadNextPageCompanies() }
    }

    /**
     * The keys match getLocalizationKeys. A key missing from the map sets that text to null.
     */
    override fun setLocalization(texts: Map<String, String>) {
        binding.emptyStateTitle.text = texts["Order_Ahead_No_In_Person_Found_Title"]
        binding.emptyStateSubtitle.text = texts["Order_Ahead_No_In_Person_Found_Subtitle"]
    }

    /**
     * Only hides the list and shows the empty group. Nothing here shows the list again.
     */
    override fun handleEmptyCompaniesList() {
        binding.recyclerView.setVisible(false)
        binding.emptyStateGroup.setVisible(true)
    }

    override fun applyColors() {

    }

    override val viewForBind: InPersonContract.View
        get() = this

    override fun applyFonts() {
        applyToViews(
            fontsProvider.bodyFont,
            binding.emptyStateTitle,
            binding.emptyStateSubtitle
        )
    }

    override fun getLocalizationKeys() = listOf(
        "Order_Ahead_No_In_Person_Found_Title",
        "Order_Ahead_No_In_Person_Found_Subtitle"
    )
}
