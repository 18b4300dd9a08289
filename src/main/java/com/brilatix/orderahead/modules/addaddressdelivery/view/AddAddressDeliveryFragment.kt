/*
 * Form screen for a new delivery address. On apply it reads the text fields into an AddressEntity
 * and hands it to the presenter, which checks and saves it. The country comes only from the picker
 * sheet: its result arrives through a child fragment manager listener and is forwarded to the
 * presenter, which calls setCountry back. Localized strings are kept when they arrive and reused
 * later as the error text for invalid fields.
 */
package com.brilatix.orderahead.modules.addaddressdelivery.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.FragmentAddAddressDeliveryBinding
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.entities.country.CountryEntity
import com.brilatix.orderahead.modules.addaddressdelivery.contract.AddAddressDeliveryContract
import com.brilatix.orderahead.modules.addaddressdelivery.contract.AddAddressDeliveryContract.Field
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponent
import com.brilatix.orderahead.modules.addaddressdelivery.di.AddAddressDeliveryComponentProvider
import com.brilatix.orderahead.modules.addaddressdelivery.presenter.AddAddressDeliveryPresenter
import com.brilatix.orderahead.modules.countrypicker.view.CountryPickerBottomSheet

class AddAddressDeliveryFragment :
    BaseToolbarFragment<AddAddressDeliveryPresenter, AddAddressDeliveryContract.View, FragmentAddAddressDeliveryBinding>(),
    AddAddressDeliveryContract.View {

    companion object {
        fun newInstance() = AddAddressDeliveryFragment()
    }

    /**
     * Built on first use, from injectDependencies; the application context must implement
     * AddAddressDeliveryComponentProvider or the cast throws.
     */
    private val component: AddAddressDeliveryComponent by lazy {
        (requireActivity().applicationContext as AddAddressDeliveryComponentProvider)
            .provideAddAddressDeliveryComponent(this)
    }

    /**
     * Null until setLocalization runs; before that showInvalidFields sets every error to null, so
     * no field is marked.
     */
    private var localizedStrings: Map<String, String>? = null

    override val toolbarId: Int = R.id.toolbar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentAddAddressDeliveryBinding
        get() = FragmentAddAddressDeliveryBinding::inflate

    override val viewForBind: AddAddressDeliveryContract.View
        get() = this

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on the child manager because the router shows the picker there; bound to
        // viewLifecycleOwner so results arrive only while the view exists. A result with no
        // CountryEntity under COUNTRY is ignored.
        childFragmentManager.setFragmentResultListener(CountryPickerBottomSheet.COUNTRY_PICKED, viewLifecycleOwner) { _, result ->
            result.getSerializableExtra(CountryEntity::class.java, CountryPickerBottomSheet.COUNTRY)
                ?.let { presenter.handleCountrySelected(it) }
        }
        binding.country.setOnClickListener { presenter.handleCountryClick() }
        binding.applyButton.setOnClickListener {
            // Country is not read from the form; the presenter fills it from the picked country.
            // Blank fields arrive as null.
            presenter.handleApplyClick(
                AddressEntity(
                    street1 = binding.street1.textOrNull(),
                    suite = binding.suite.textOrNull(),
                    floor = binding.floor.textOrNull(),
                    city = binding.city.textOrNull(),
                    state = binding.state.textOrNull(),
                    zip = binding.zip.textOrNull(),
                    deliveryNotes = binding.deliveryNotes.textOrNull()
                )
            )
        }
    }

    /**
     * Trims the text and turns an empty result into null: "  " gives null and " Main St " gives
     * "Main St", so blank checks and the saved address see no padding.
     */
    private fun EditText.textOrNull(): String? = text.toString().trim().takeIf { it.isNotEmpty() }

    override fun setCountry(country: CountryEntity) {
        binding.country.text = country.name
        // Clears an earlier country error once a country is picked.
        binding.country.error = null
    }

    override fun showInvalidFields(fields: Set<Field>) {
        // Each field gets the message only when it is in fields; the rest get null, which clears
        // any earlier error. With {ZIP}, only zip shows the message.
        val message = localizedStrings?.get("Valid_input")
        binding.street1.error = message.takeIf { Field.STREET in fields }
        binding.city.error = message.takeIf { Field.CITY in fields }
        binding.zip.error = message.takeIf { Field.ZIP in fields }
        binding.country.error = message.takeIf { Field.COUNTRY in fields }
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    /**
     * Requested by the presenter when the view is created; each key matches a lookup in
     * setLocalization, and "Valid_input" is read later by showInvalidFields.
     */
    override fun getLocalizationKeys() = listOf(
        "Order_Ahead_Delivery_Details",
        "Order_Ahead_Street_1",
        "Order_Ahead_Suite_Apartment",
        "Order_Ahead_Floor",
        "Order_Ahead_City",
        "Order_Ahead_State",
        "Order_Ahead_Zip",
        "Order_Ahead_Country",
        "Order_Ahead_Delivery_Notes",
        "Order_Ahead_Apply",
        "Valid_input"
    )

    override fun setLocalization(texts: Map<String, String>) {
        // Kept for showInvalidFields; a key missing from texts leaves that title, hint or text
        // null.
        localizedStrings = texts
        binding.toolbar.title = texts["Order_Ahead_Delivery_Details"]
        binding.street1.hint = texts["Order_Ahead_Street_1"]
        binding.suite.hint = texts["Order_Ahead_Suite_Apartment"]
        binding.floor.hint = texts["Order_Ahead_Floor"]
        binding.city.hint = texts["Order_Ahead_City"]
        binding.state.hint = texts["Order_Ahead_State"]
        binding.zip.hint = texts["Order_Ahead_Zip"]
        binding.country.hint = texts["Order_Ahead_Country"]
        binding.deliveryNotes.hint = texts["Order_Ahead_Delivery_Notes"]
        binding.applyButton.text = texts["Order_Ahead_Apply"]
    }

    /**
     * All inputs and the apply button get the body font; applyColors leaves the button out.
     */
    override fun applyFonts() {
        applyToViews(
            fontsProvider.bodyFont,
            binding.street1, binding.suite, binding.floor, binding.city, binding.state,
            binding.zip, binding.country, binding.deliveryNotes, binding.applyButton
        )
    }

    override fun applyColors() {
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.street1, binding.suite, binding.floor, binding.city, binding.state,
            binding.zip, binding.country, binding.deliveryNotes
        )
    }
}
