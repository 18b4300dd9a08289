/*
 * Shows the reports screen, whose only wired control is a report-incident button whose taps go to
 * the presenter. The fragment overrides the base fragment's hooks: it supplies its binding
 * inflater, returns itself as the contract view, injects through the application's component, and
 * styles the button. Fonts are the only styling it applies, and it asks for no localized texts.
 * Loading state is shown with the hosting activity's progress indicator rather than a view in this
 * layout.
 */
package com.brilatix.livesafe.modules.reports.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.livesafe.databinding.FragmentReportsBinding
import com.brilatix.livesafe.modules.reports.contract.ReportsContract
import com.brilatix.livesafe.modules.reports.di.ReportsComponent
import com.brilatix.livesafe.modules.reports.di.ReportsComponentProvider

/**
 * Its texts are the layout's own resources, so it asks for no localized texts.
 */
class ReportsFragment :
    BaseFragment<ReportsContract.Presenter, ReportsContract.View, FragmentReportsBinding>(),
    ReportsContract.View {

    /**
     * Built on first use; the application must implement ReportsComponentProvider.
     */
    private val component: ReportsComponent by lazy {
        (requireActivity().applicationContext as ReportsComponentProvider).provideReportsComponent(this)
    }

    /**
     * The method reference fits the (inflater, parent, attachToParent) shape that the base class
     * asks for.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportsBinding =
        FragmentReportsBinding::inflate

    /**
     * The fragment itself implements the contract view, so it hands over this.
     */
    override val viewForBind: ReportsContract.View
        get() = this

    override fun injectDependencies() {
        // Reading component here resolves the lazy value. requireActivity throws if the fragment
        // is not attached at that point.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment only forwards the tap; the presenter decides what happens next.
        binding.reportsReportIncident.setOnClickListener { presenter.onReportIncidentClick() }
    }

    override fun applyFonts() {
        // The button is the only view given the body font.
        fontsProvider.bodyFont.applyToViews(binding.reportsReportIncident)
    }

    override fun applyColors() {
        // no-op
    }

    /**
     * The list is empty, so setLocalization has nothing to apply.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: Map<String, String>) {
        // no-op
    }

    /**
     * Both loading calls toggle the activity's progress indicator.
     */
    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)
}
