/*
 * Shows the saved delivery addresses in a list and passes address taps, the add-address row and
 * the apply button to the presenter, which sends the list back through setAddresses. The fragment
 * reaches its dependency graph through the application context. The address adapter is created
 * lazily on first use and captures the presenter and the font and color providers.
 */
package com.brilatix.orderahead.modules.deliverydetails.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.FragmentDeliveryDetailsBinding
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.modules.deliverydetails.adapter.AddressAdapter
import com.brilatix.orderahead.modules.deliverydetails.contract.DeliveryDetailsContract
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponent
import com.brilatix.orderahead.modules.deliverydetails.di.DeliveryDetailsComponentProvider
import com.brilatix.orderahead.modules.deliverydetails.presenter.DeliveryDetailsPresenter

class DeliveryDetailsFragment :
    BaseToolbarFragment<DeliveryDetailsPresenter, DeliveryDetailsContract.View, FragmentDeliveryDetailsBinding>(),
    DeliveryDetailsContract.View {

    companion object {
        fun newInstance(bundle: Bundle?) = DeliveryDetailsFragment().apply { arguments = bundle }
    }

    /**
     * Built once per fragment on first access; the cast throws ClassCastException if the
     * application does not implement DeliveryDetailsComponentProvider.
     */
    private val component: DeliveryDetailsComponent by lazy {
        (requireActivity().applicationContext as DeliveryDetailsComponentProvider)
            .provideDeliveryDetailsComponent(this)
    }

    private val addressAdapter: AddressAdapter by lazy {
        // Created on first access in onViewCreated, when fontsProvider and colorsProvider are
        // read; presenter is read again at each tap.
        AddressAdapter({ presenter.handleAddressClick(it) }, fontsProvider, colorsProvider)
    }

    override val toolbarId: Int = R.id.toolbar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDeliveryDetailsBinding
        get() = FragmentDeliveryDetailsBinding::inflate

    override val viewForBind: DeliveryDetailsContract.View
        get() = this

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.adapter = addressAdapter
        binding.addAddress.setOnClickListener { presenter.handleAddAddressClick() }
        binding.applyButton.setOnClickListener { presenter.handleApplyClick() }
    }

    override fun setAddresses(addresses: List<AddressEntity>, selectedAddressUuid: String?) {
        addressAdapter.setAddresses(addresses, selectedAddressUuid)
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    override fun getLocalizationKeys() = listOf(
        "Order_Ahead_Delivery_Details",
        "Order_Ahead_Tap_To_Enter_New_Address",
        "Order_Ahead_Apply"
    )

    /**
     * Each key comes from getLocalizationKeys; a key missing from texts yields null, which leaves
     * that view without text.
     */
    override fun setLocalization(texts: Map<String, String>) {
        binding.toolbar.title = texts["Order_Ahead_Delivery_Details"]
        binding.addAddress.text = texts["Order_Ahead_Tap_To_Enter_New_Address"]
        binding.applyButton.text = texts["Order_Ahead_Apply"]
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyFont, binding.addAddress, binding.applyButton)
    }

    /**
     * Only the add-address row gets the default text color; the apply button keeps its own.
     */
    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.addAddress)
    }
}
