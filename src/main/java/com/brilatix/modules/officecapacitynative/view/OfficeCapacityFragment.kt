/*
 * Loads today's capacity when the view is created, then fills in the numbers, the attendance
 * policy and the terms as the presenter calls back. The policy entity the presenter sends is kept
 * so the details button can hand it back. That button is made visible when the policy arrives, and
 * taps before then do nothing. Links in the HTML terms become spans that report the URL and link
 * text to the presenter. The Dagger component is built lazily from the application component.
 */
package com.brilatix.modules.officecapacitynative.view

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentOfficeCapacityBinding
import com.brilatix.entities.officecapacity.DeskCapacityEntity
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.modules.officecapacitynative.contract.OfficeCapacityContract
import com.brilatix.modules.officecapacitynative.di.DaggerOfficeCapacityComponent
import com.brilatix.modules.officecapacitynative.presenter.OfficeCapacityPresenter
import java.util.Date

/**
 * Today's office capacity of the default building with its attendance policy; from here the user
 * reads the policy, follows the links of the terms, or requests a desk.
 */
class OfficeCapacityFragment :
    BaseToolbarFragment<OfficeCapacityPresenter, OfficeCapacityContract.View, FragmentOfficeCapacityBinding>(),
    OfficeCapacityContract.View {

    override val toolbarId = R.id.toolbar

    override val viewForBind: OfficeCapacityContract.View get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOfficeCapacityBinding =
        FragmentOfficeCapacityBinding::inflate

    /**
     * Built on first use; the cast throws if no activity is attached or its application is not
     * HqoApplication.
     */
    private val component by lazy {
        DaggerOfficeCapacityComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Set by setPolicyEntity; while it is null, details taps are ignored.
     */
    private var policy: OfficeAgreementPolicyEntity? = null

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument leaves the toolbar without a title.
        binding.toolbar.title = arguments?.getString(ARGUMENT_TOOLBAR_TITLE)
        binding.policyDetails.setOnClickListener { policy?.let { presenter.handlePolicyDetailsClick(it) } }
        // No reservation link is known to this screen; the request is made in the app.
        binding.create.setOnClickListener { presenter.handleCreateClick(null) }
        // Date() is taken when the view is created, so a recreated view loads for its own current
        // moment.
        presenter.loadData(Date())
    }

    override fun setCapacityInfo(deskCapacity: DeskCapacityEntity) {
        // Stops the progress indicator before the numbers are shown.
        hideLoading()
        with(binding) {
            // A null count shows as empty text in the formatted line; for example, a null capacity
            // leaves the value blank.
            capacity.text = getString(R.string.office_capacity_capacity, deskCapacity.capacity?.toString().orEmpty())
            booked.text = getString(R.string.office_capacity_booked, deskCapacity.booked?.toString().orEmpty())
            available.text = getString(R.string.office_capacity_available, deskCapacity.available?.toString().orEmpty())
            // The content is revealed only once the numbers are in place.
            content.setVisible(true)
        }
    }

    override fun setPolicyTitle(title: String?) {
        binding.policyTitle.text = title
    }

    override fun setPolicyDescription(description: String?) {
        binding.policyDescription.text = description
    }

    override fun setPolicyEntity(policy: OfficeAgreementPolicyEntity) {
        this.policy = policy
        // The details action appears only after a policy exists for it to open.
        binding.policyDetails.setVisible(true)
    }

    /**
     * The terms may hold links; each one opens in the app's web view with its text as the title.
     */
    override fun setTermsAndConditionsDescription(description: String?) {
        // A null description becomes empty HTML. Wrapping the result in SpannableString makes the
        // parsed spans replaceable.
        val text = SpannableString(HtmlCompat.fromHtml(description.orEmpty(), HtmlCompat.FROM_HTML_MODE_COMPACT))
        // Each URLSpan is replaced by a ClickableSpan over the same range. For example, a link
        // reading "Terms" gives handleUrlClick(url, "Terms").
        text.getSpans(0, text.length, URLSpan::class.java).forEach { span ->
            val start = text.getSpanStart(span)
            val end = text.getSpanEnd(span)
            // The link text is taken before the span is removed; it becomes the page title.
            val title = text.subSequence(start, end).toString()
            // Removing the URLSpan keeps its own click handler from opening the URL directly.
            text.removeSpan(span)
            text.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    presenter.handleUrlClick(span.url, title)
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.terms.text = text
        // Without LinkMovementMethod the TextView would not pass taps to the clickable spans.
        binding.terms.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun showCompanyNotAssociatedDialog() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.office_capacity_company_not_associated)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun getLocalizationKeys(): List<String> = listOf()

    override fun setLocalization(texts: Map<String, String>) {
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyBoldFont, binding.policyTitle)
        applyToViews(fontsProvider.bodyFont, binding.capacity, binding.booked, binding.available, binding.policyDescription, binding.policyDetails, binding.terms, binding.create)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.policyTitle, binding.policyDescription, binding.terms)
        // The details action uses the theme's primary colour, unlike the body text.
        setColorToViews(primaryColor, binding.policyDetails)
    }

    companion object {
        private const val ARGUMENT_TOOLBAR_TITLE = "toolbar_title"

        fun newInstance(toolbarTitle: String?) = OfficeCapacityFragment().apply {
            arguments = bundleOf(ARGUMENT_TOOLBAR_TITLE to toolbarTitle)
        }
    }
}
