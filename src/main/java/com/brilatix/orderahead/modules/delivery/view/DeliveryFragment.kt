/*
 * The delivery tab's screen: a paged vendor list, the current delivery address and a link to
 * change it. The presenter feeds pages through setCompanies and the address through
 * setSelectedAddress; reaching the list end asks for the next page. The change-address link goes
 * through the presenter and router to a launcher registered in onCreate. Whatever the details
 * screen returns triggers a fresh read of the stored address. Vendor taps are forwarded to the
 * parent fragment.
 */
package com.brilatix.orderahead.modules.delivery.view

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.databinding.FragmentDeliveryBinding
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.common.inpersoncompanies.adapter.InPersonCompanyAdapter
import com.brilatix.orderahead.modules.delivery.contract.DeliveryContract
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponent
import com.brilatix.orderahead.modules.delivery.di.DeliveryComponentProvider
import com.brilatix.orderahead.modules.delivery.presenter.DeliveryPresenter
import com.brilatix.orderahead.modules.deliverydetails.contract.DeliveryDetailsActivityResultContract
import com.brilatix.orderahead.modules.parent.OrderAheadParentCallback
import com.brilatix.orderahead.utils.extensions.addOnListEndListener

class DeliveryFragment : BaseFragment<DeliveryPresenter, DeliveryContract.View, FragmentDeliveryBinding>(),
    DeliveryContract.View {

    companion object {
        fun newInstance() = DeliveryFragment()
    }

    /**
     * The application must implement DeliveryComponentProvider, or this cast throws
     * ClassCastException; the component is built once per fragment and bound to it.
     */
    private val component: DeliveryComponent by lazy {
        (requireActivity().applicationContext as DeliveryComponentProvider).provideDeliveryComponent(this)
    }

    private val companyAdapter: InPersonCompanyAdapter by lazy {
        InPersonCompanyAdapter({ company -> parentCallback?.openCompany(company) }, fontsProvider, colorsProvider)
    }

    /**
     * Read on each tap; when the parent fragment is absent or is not an OrderAheadParentCallback,
     * a tap does nothing.
     */
    private val parentCallback: OrderAheadParentCallback?
        get() = parentFragment as? OrderAheadParentCallback

    private lateinit var deliveryDetailsLauncher: ActivityResultLauncher<Bundle>

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeliveryBinding
        get() = FragmentDeliveryBinding::inflate

    override val viewForBind: DeliveryContract.View
        get() = this

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * Registering in onCreate keeps the rule that a fragment registers for activity results before
     * it passes CREATED; a later registration throws IllegalStateException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The details screen stores the chosen address, so it is read again whatever it returned.
        deliveryDetailsLauncher = registerForActivityResult(DeliveryDetailsActivityResultContract()) {
            presenter.loadSelectedAddress()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = companyAdapter
        binding.recyclerView.addOnListEndListener { presenter.loadNextPageCompanies() }
        binding.changeAddress.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.changeAddress.setOnClickListener { presenter.handleAddressClick(deliveryDetailsLauncher) }
    }

    override fun setCompanies(companies: List<CompanyEntity>) {
        // Each call appends a page to what is shown, e.g. 20 rows plus 10 new ones submits a list
        // of 30.
        companyAdapter.submitList(companyAdapter.currentList + companies)
    }

    override fun handleEmptyCompaniesList() {
        binding.emptyStateGroup.setVisible(true)
    }

    override fun setSelectedAddress(address: AddressEntity) {
        // Uses street1, or street2 when street1 is null, then the city when it is not empty,
        // joined by a comma. For example, street1 null, street2 "Main St 5" and city "Berlin" give
        // "Main St 5, Berlin"; with an empty city the text is just "Main St 5".
        binding.deliveryAddress.text = listOfNotNull(address.street1 ?: address.street2, address.city?.takeIf { it.isNotEmpty() })
            .joinToString(", ")
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    override fun getLocalizationKeys() = listOf(
        "Order_Ahead_No_Delivery_Found_Title",
        "Order_Ahead_No_Delivery_Found_Subtitle",
        "Order_Ahead_Where",
        "Order_Ahead_Change_Address"
    )

    override fun setLocalization(texts: Map<String, String>) {
        // A key missing from texts sets null, which a TextView shows as empty.
        binding.emptyStateTitle.text = texts["Order_Ahead_No_Delivery_Found_Title"]
        binding.emptyStateSubtitle.text = texts["Order_Ahead_No_Delivery_Found_Subtitle"]
        binding.whereTitle.text = texts["Order_Ahead_Where"]
        binding.changeAddress.text = texts["Order_Ahead_Change_Address"]
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.headerFont, binding.whereTitle)
        applyToViews(
            fontsProvider.bodyFont,
            binding.deliveryAddress,
            binding.changeAddress,
            binding.emptyStateTitle,
            binding.emptyStateSubtitle
        )
    }

    /**
     * changeAddress is left out here and keeps its color from the layout.
     */
    override fun applyColors() {
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.whereTitle,
            binding.deliveryAddress,
            binding.emptyStateTitle,
            binding.emptyStateSubtitle
        )
    }
}
