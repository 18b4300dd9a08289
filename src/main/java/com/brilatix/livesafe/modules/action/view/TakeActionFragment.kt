/*
 * Shows the organization name and three buttons that lead to the safety screens. Each click goes
 * to the presenter, which decides where to go. The name arrives as a fragment argument set by
 * newInstance. The button labels come later through setLocalization, from the keys this fragment
 * lists. Dependencies come from a component that the application builds on demand.
 */
package com.brilatix.livesafe.modules.action.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.livesafe.databinding.FragmentTakeActionBinding
import com.brilatix.livesafe.modules.action.contract.TakeActionContract
import com.brilatix.livesafe.modules.action.di.TakeActionComponent
import com.brilatix.livesafe.modules.action.di.TakeActionComponentProvider

class TakeActionFragment :
    BaseFragment<TakeActionContract.Presenter, TakeActionContract.View, FragmentTakeActionBinding>(),
    TakeActionContract.View {

    companion object {
        private const val ORGANIZATION_NAME = "organization_name"

        /**
         * This is the only factory that sets the name; a fragment built any other way has no
         * arguments and shows an empty organization line.
         */
        fun newInstance(organizationName: String) = TakeActionFragment().apply {
            arguments = bundleOf(ORGANIZATION_NAME to organizationName)
        }
    }

    /**
     * Built on first use; the application must implement TakeActionComponentProvider.
     */
    private val component: TakeActionComponent by lazy {
        (requireActivity().applicationContext as TakeActionComponentProvider).provideTakeActionComponent(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentTakeActionBinding =
        FragmentTakeActionBinding::inflate

    override val viewForBind: TakeActionContract.View
        get() = this

    override fun injectDependencies() {
        // The first access here builds the lazy component, so the fragment must already be
        // attached to an activity or requireActivity throws.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The name is read from the arguments rather than a field, so it survives the fragment
        // being recreated from saved state.
        binding.takeActionOrganization.text = arguments?.getString(ORGANIZATION_NAME)
        binding.takeActionEmergencyOptions.setOnClickListener { presenter.onEmergencyOptionsClick() }
        binding.takeActionReportIncident.setOnClickListener { presenter.onReportIncidentClick() }
        binding.takeActionReports.setOnClickListener { presenter.onReportsClick() }
    }

    override fun applyFonts() {
        fontsProvider.titleFont.applyToViews(binding.takeActionOrganization)
        fontsProvider.bodyFont.applyToViews(
            binding.takeActionEmergencyOptions,
            binding.takeActionReportIncident,
            binding.takeActionReports
        )
    }

    override fun applyColors() {
        // no-op
    }

    /**
     * Each key listed here is read back in setLocalization; a key missing from the result map
     * leaves that button's text empty.
     */
    override fun getLocalizationKeys() = listOf(EMERGENCY_OPTIONS_KEY, REPORT_INCIDENT_KEY, REPORTS_KEY)

    override fun setLocalization(texts: Map<String, String>) {
        binding.takeActionEmergencyOptions.text = texts[EMERGENCY_OPTIONS_KEY]
        binding.takeActionReportIncident.text = texts[REPORT_INCIDENT_KEY]
        binding.takeActionReports.text = texts[REPORTS_KEY]
    }

    /**
     * Only the reports button can be hidden; the other two buttons stay visible.
     */
    override fun setSecondaryActionVisible(visible: Boolean) {
        binding.takeActionReports.setVisible(visible)
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)
}

/**
 * This is the same key as the emergency options screen's title, so the button and that screen's
 * title show one localized string.
 */
private const val EMERGENCY_OPTIONS_KEY = "Livesafe_Emergency_Options"
private const val REPORT_INCIDENT_KEY = "Livesafe_Report_Incident"
private const val REPORTS_KEY = "Livesafe_Reports"
