/*
 * Shows the account verification sign-up step: a progress bar and step label built from the step
 * numbers in its arguments, a localized title and description, and a Next button that hands those
 * numbers to the presenter. Its Dagger component is created lazily from the application component
 * with this fragment bound. Back navigation falls through to the presenter when
 * handleBackButtonClick returns false.
 */
package com.brilatix.modules.signup.verify.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.ConstantsKt
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentSignUpVerifyAccountBinding
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.modules.signup.verify.contract.VerifyAccountContract
import com.brilatix.modules.signup.verify.di.DaggerVerifyAccountComponent
import com.brilatix.modules.signup.verify.di.VerifyAccountComponent
import com.brilatix.modules.signup.verify.presenter.VerifyAccountPresenter
import com.brilatix.utils.extensions.getCornerDrawable

class VerifyAccountFragment :
    BaseSignUpFragment<VerifyAccountPresenter, VerifyAccountContract.View, FragmentSignUpVerifyAccountBinding>(),
    VerifyAccountContract.View {

    companion object {
        private const val CURRENT_STEP = "registration_current_step"
        private const val TOTAL_STEPS = "registration_total_steps"

        /**
         * Stores both step numbers in the arguments so they survive recreation; Next forwards them
         * unchanged, not incremented, to the code entry step.
         */
        fun newInstance(currentStep: Int, totalSteps: Int) = VerifyAccountFragment().apply {
            arguments = bundleOf(CURRENT_STEP to currentStep, TOTAL_STEPS to totalSteps)
        }
    }

    /**
     * The fallbacks apply only when there is no arguments bundle; a bundle lacking the key yields
     * 0 from getInt.
     */
    private val currentStep: Int
        get() = arguments?.getInt(CURRENT_STEP) ?: 4
    private val totalSteps: Int
        get() = arguments?.getInt(TOTAL_STEPS) ?: ConstantsKt.DEFAULT_REGISTRATIONS_STEPS_COUNT

    /**
     * Built once on first use; the fragment must be attached, since a null activity fails the cast
     * to HqoApplication.
     */
    private val component: VerifyAccountComponent by lazy {
        DaggerVerifyAccountComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpVerifyAccountBinding
        get() = FragmentSignUpVerifyAccountBinding::inflate

    override val viewForBind: VerifyAccountContract.View
        get() = this

    override val toolbarId: Int
        get() = R.id.toolbar

    override fun getCancelView(): TextView? = binding.cancel

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Percent of sign-up done, e.g. step 4 of 5 gives 100.0 / 5 * 4 = 80.
        binding.progressBar.progress = (100.0 / totalSteps * currentStep).toInt()
        binding.next.background = requireContext().getCornerDrawable(R.dimen.default_corners_radius, primaryColor)
        binding.next.setOnClickListener { presenter.handleNextClick(currentStep, totalSteps) }
    }

    override fun onNavigateBack() {
        // The presenter drops the session only when the base class did not consume the back press.
        if (!handleBackButtonClick()) {
            presenter.handleNavigationBack()
        }
    }

    override fun getLocalizationKeys(): List<String> =
        listOf("auth_Verify_account", "auth_verification_code_sent", "signup_Step", "signup_of", "auth_Next", "Cancel")

    override fun setLocalization(texts: Map<String, String>) {
        // Keeps the full map before applying it; a missing key leaves that view's current text.
        localizedStrings = texts
        texts["Cancel"]?.let { binding.cancel.text = it }
        texts["auth_Verify_account"]?.let { binding.title.text = it }
        texts["auth_verification_code_sent"]?.let { binding.description.text = it }
        texts["auth_Next"]?.let { binding.next.text = it }
        // Always rewritten; a missing label key appears as the text null inside the template.
        binding.stepInfo.text = "${texts["signup_Step"]} $currentStep ${texts["signup_of"]} $totalSteps"
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun applyColors() {
        super.applyColors()
        // Applied after the base colors so these views take the default text color.
        setColorToViews(colorsProvider.defaultTextColor, binding.title, binding.stepInfo, binding.description)
    }

    override fun applyFonts() {
        super.applyFonts()
        applyToViews(fontsProvider.titleFont, binding.title)
        applyToViews(fontsProvider.bodyFont, binding.stepInfo, binding.description, binding.next)
    }
}
