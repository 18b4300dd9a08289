/*
 * A screen with a description field and a send button; a click passes the field's raw text to the
 * presenter, which trims and checks it. The localized title, hint, button label and required-field
 * message arrive through setLocalization. The message is kept in a field until
 * showDescriptionRequired puts it on the description field as its error. Dependencies come from a
 * component that the application builds on first use.
 */
package com.brilatix.livesafe.modules.reportincident.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.livesafe.databinding.FragmentReportIncidentBinding
import com.brilatix.livesafe.modules.reportincident.contract.ReportIncidentContract
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponent
import com.brilatix.livesafe.modules.reportincident.di.ReportIncidentComponentProvider

class ReportIncidentFragment :
    BaseFragment<ReportIncidentContract.Presenter, ReportIncidentContract.View, FragmentReportIncidentBinding>(),
    ReportIncidentContract.View {

    /**
     * Built on first use; the application must implement ReportIncidentComponentProvider.
     */
    private val component: ReportIncidentComponent by lazy {
        (requireActivity().applicationContext as ReportIncidentComponentProvider).provideReportIncidentComponent(this)
    }

    /**
     * This stays null until setLocalization runs, and setting a null error clears the error, so a
     * send tapped before the texts arrive shows no message.
     */
    private var descriptionRequiredText: String? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentReportIncidentBinding =
        FragmentReportIncidentBinding::inflate

    override val viewForBind: ReportIncidentContract.View
        get() = this

    override fun injectDependencies() {
        // The first call here builds the lazy component, so the fragment must already be attached,
        // or requireActivity throws.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.reportIncidentSend.setOnClickListener {
            presenter.onSendClick(binding.reportIncidentDescription.text.toString())
        }
    }

    override fun applyFonts() {
        fontsProvider.titleFont.applyToViews(binding.reportIncidentTitle)
        fontsProvider.bodyFont.applyToViews(binding.reportIncidentDescription, binding.reportIncidentSend)
    }

    override fun applyColors() {
        // no-op
    }

    override fun getLocalizationKeys() = listOf(TITLE_KEY, HINT_KEY, SEND_KEY, REQUIRED_KEY)

    override fun setLocalization(texts: Map<String, String>) {
        binding.reportIncidentTitle.text = texts[TITLE_KEY]
        // The prompt goes in the hint, so it disappears once the user types.
        binding.reportIncidentDescription.hint = texts[HINT_KEY]
        binding.reportIncidentSend.text = texts[SEND_KEY]
        descriptionRequiredText = texts[REQUIRED_KEY]
    }

    override fun showDescriptionRequired() {
        binding.reportIncidentDescription.error = descriptionRequiredText
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)
}

/**
 * This is the same key as the take-action screen's report button, so that button's label and this
 * title are one string.
 */
private const val TITLE_KEY = "Livesafe_Report_Incident"
private const val HINT_KEY = "Livesafe_Report_Incident_Hint"
private const val SEND_KEY = "Livesafe_Report_Incident_Send"
private const val REQUIRED_KEY = "Livesafe_Report_Incident_Required"
