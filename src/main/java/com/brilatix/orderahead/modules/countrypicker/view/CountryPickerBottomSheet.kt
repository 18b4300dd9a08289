/*
 * A bottom sheet that builds its dependency component from the application, injects itself, and
 * lets the presenter fill its list with countries. Injection happens in onViewCreated, before the
 * adapter is first touched, because the adapter's lazy initializer needs the injected font and
 * color providers. A tap closes the sheet after posting its result. Callers open the sheet through
 * show().
 */
package com.brilatix.orderahead.modules.countrypicker.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.orderahead.databinding.BottomSheetCountryPickerBinding
import com.brilatix.orderahead.entities.country.CountryEntity
import com.brilatix.orderahead.modules.countrypicker.adapter.CountryAdapter
import com.brilatix.orderahead.modules.countrypicker.contract.CountryPickerContract
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponent
import com.brilatix.orderahead.modules.countrypicker.di.CountryPickerComponentProvider
import com.brilatix.orderahead.modules.countrypicker.presenter.CountryPickerPresenter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/**
 * Lists the countries; the one tapped goes back as the fragment result COUNTRY_PICKED of the
 * fragment manager the sheet was shown in, under COUNTRY.
 */
class CountryPickerBottomSheet : BottomSheetDialogFragment(), CountryPickerContract.View {

    @Inject
    lateinit var presenter: CountryPickerPresenter

    @Inject
    lateinit var fontsProvider: FontsProvider

    @Inject
    lateinit var colorsProvider: ColorsProvider

    private var _binding: BottomSheetCountryPickerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * The application must implement CountryPickerComponentProvider, or this cast throws
     * ClassCastException on first use.
     */
    private val component: CountryPickerComponent by lazy {
        (requireActivity().applicationContext as CountryPickerComponentProvider).provideCountryPickerComponent(this)
    }

    private val countryAdapter: CountryAdapter by lazy {
        CountryAdapter({ country ->
            parentFragmentManager.setFragmentResult(COUNTRY_PICKED, bundleOf(COUNTRY to country))
            dismiss()
        }, fontsProvider, colorsProvider)
    }

    companion object {
        const val TAG = "CountryPickerBottomSheet"
        const val COUNTRY_PICKED = "country_picked"
        const val COUNTRY = "country"

        fun show(fragmentManager: FragmentManager) {
            CountryPickerBottomSheet().show(fragmentManager, TAG)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BottomSheetCountryPickerBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before the adapter is set: the adapter's lazy initializer reads fontsProvider
        // and colorsProvider, which are lateinit and throw until injected.
        component.inject(this)
        binding.recyclerView.adapter = countryAdapter
        presenter.bindView(this)
        presenter.onViewCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is injected only in onViewCreated, so a sheet destroyed before its view
        // was created has no presenter to unbind.
        if (this::presenter.isInitialized) presenter.unbindView()
    }

    override fun setCountries(countries: List<CountryEntity>) {
        countryAdapter.submitList(countries)
    }

    /**
     * The sheet shows no progress indicator while the countries load.
     */
    override fun showLoading() = Unit

    override fun hideLoading() = Unit

    /**
     * No keys are requested, which matches the presenter ignoring localization.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: Map<String, String>) = Unit
}
