/*
 * Shows the sign-up name step. It reads the sign-up data, SSO flag, transaction UUID and step
 * counters from its arguments, prefills both name fields and keeps Next enabled only while both
 * hold text. On Next it hands a copy of the data with the trimmed names to the presenter, together
 * with the following step number. The arguments bundle written by newInstance is the only state,
 * and the step getters re-read it on every access, so the progress bar, the step label and the
 * forwarded counters all agree. Dependencies come from a per-fragment component that is built
 * lazily from the application graph.
 */
package com.brilatix.modules.signup.account.view

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentSignUpCreateAccountBinding
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.account.contract.CreateAccountContract
import com.brilatix.modules.signup.account.di.CreateAccountComponent
import com.brilatix.modules.signup.account.di.DaggerCreateAccountComponent
import com.brilatix.modules.signup.account.presenter.CreateAccountPresenter
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.utils.extensions.getCornerDrawable

/**
 * Sign-up step for the user's first and last name (prefilled from the SSO profile when there is
 * one); both are needed to go on.
 */
class CreateAccountFragment :
    BaseSignUpFragment<CreateAccountPresenter, CreateAccountContract.View, FragmentSignUpCreateAccountBinding>(),
    CreateAccountContract.View {

    companion object {
        /**
         * These are bundle keys: newInstance writes them, and the getters and onViewCreated read
         * them back, so any renamed key must change on both sides.
         */
        private const val SIGN_UP_ENTITY = "sign_up_entity"
        private const val FROM_SSO = "from_sso"
        private const val SSO_TRANSACTION_UUID = "sso_transaction_uuid"
        private const val CURRENT_STEP = "registration_current_step"
        private const val TOTAL_STEPS = "registration_total_steps"

        /**
         * The SSO flag and transaction UUID default to false and empty for the plain route. The
         * step counters have no defaults and must always be passed.
         */
        fun newInstance(
            signUpEntity: SignUpEntity,
            fromSso: Boolean = false,
            ssoTransactionUuid: String = "",
            currentRegistrationStep: Int,
            totalRegistrationSteps: Int
        ) = CreateAccountFragment().apply {
            arguments = bundleOf(
                SIGN_UP_ENTITY to signUpEntity,
                FROM_SSO to fromSso,
                SSO_TRANSACTION_UUID to ssoTransactionUuid,
                CURRENT_STEP to currentRegistrationStep,
                TOTAL_STEPS to totalRegistrationSteps
            )
        }
    }

    /**
     * Falls back to 1 only when there are no arguments at all; a bundle that lacks the key yields
     * getInt's 0 instead.
     */
    private val currentStep: Int
        get() = arguments?.getInt(CURRENT_STEP) ?: 1
    /**
     * Follows the same fallback rule: 4 without arguments, 0 when the key is missing. A zero total
     * makes 100.0 / totalSteps infinite in the progress computation.
     */
    private val totalSteps: Int
        get() = arguments?.getInt(TOTAL_STEPS) ?: 4

    /**
     * Built on first access, which needs the fragment attached to an activity whose application is
     * HqoApplication; otherwise the non-null cast throws.
     */
    private val component: CreateAccountComponent by lazy {
        DaggerCreateAccountComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpCreateAccountBinding
        get() = FragmentSignUpCreateAccountBinding::inflate

    override val viewForBind: CreateAccountContract.View
        get() = this

    override val toolbarId: Int
        get() = R.id.toolbar

    override fun getCancelView(): TextView? = binding.cancel

    /**
     * Fills the presenter and the base-class fields; this first access triggers the lazy component
     * build.
     */
    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the argument is missing or is not a SignUpEntity. The name fields then stay
        // empty, and Next does nothing because of the click guard below.
        val signUpEntity = arguments?.getSerializable(SIGN_UP_ENTITY) as? SignUpEntity
        // Computes the percent of the flow reached in Double before truncating. For example, step
        // 5 of 6 gives 100.0 / 6 * 5 = 83.3, shown as 83, whereas integer division first would
        // give 16 * 5 = 80.
        binding.progressBar.progress = (100.0 / totalSteps * currentStep).toInt()
        binding.firstNameInput.setText(signUpEntity?.firstName)
        binding.lastNameInput.setText(signUpEntity?.lastName)
        // The background follows isEnabled, which validate() sets: the inactive colour when
        // disabled and the primary colour when enabled, both with the default corner radius.
        binding.next.background = StateListDrawable().apply {
            addState(
                intArrayOf(-android.R.attr.state_enabled),
                requireContext().getCornerDrawable(
                    R.dimen.default_corners_radius,
                    ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)
                )
            )
            addState(intArrayOf(android.R.attr.state_enabled), requireContext().getCornerDrawable(R.dimen.default_corners_radius, primaryColor))
        }
        // Re-checks after every edit to either field, so Next tracks the current text.
        binding.firstNameInput.doAfterTextChanged { validate() }
        binding.lastNameInput.doAfterTextChanged { validate() }
        // Runs the initial check for the prefilled names; without it, Next keeps whatever enabled
        // state the layout gave it, even with empty fields.
        validate()
        binding.next.setOnClickListener {
            // With no sign-up data to carry forward, the click is ignored.
            signUpEntity ?: return@setOnClickListener
            // validate() only requires non-blank text, and the names are trimmed here, so "  Ann "
            // arrives as "Ann". The next screen is told its own number, currentStep + 1, while the
            // total passes through as is.
            presenter.handleNextClick(
                signUpEntity.copy(
                    firstName = binding.firstNameInput.text.toString().trim(),
                    lastName = binding.lastNameInput.text.toString().trim()
                ),
                arguments?.getBoolean(FROM_SSO) ?: false,
                arguments?.getString(SSO_TRANSACTION_UUID).orEmpty(),
                currentStep + 1,
                totalSteps
            )
        }
    }

    /**
     * Each field needs at least one non-whitespace character; input made only of spaces keeps Next
     * disabled.
     */
    private fun validate() {
        binding.next.isEnabled = binding.firstNameInput.text.isNotBlank() && binding.lastNameInput.text.isNotBlank()
    }

    /**
     * The base class gets the back event first, and the presenter handles it only when the base
     * class does not consume it.
     */
    override fun onNavigateBack() {
        if (!handleBackButtonClick()) {
            presenter.handleNavigationBack()
        }
    }

    /**
     * A key read in setLocalization has to be listed here, or it is never delivered.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "signup_Create_account", "auth_First_name", "auth_Last_name", "signup_Step", "signup_of", "auth_Next", "Cancel"
    )

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        // Each label changes only when its key is present, so a missing translation leaves the
        // layout's text in place.
        texts["Cancel"]?.let { binding.cancel.text = it }
        texts["signup_Create_account"]?.let { binding.title.text = it }
        texts["auth_First_name"]?.let { binding.firstNameInput.hint = it }
        texts["auth_Last_name"]?.let { binding.lastNameInput.hint = it }
        texts["auth_Next"]?.let { binding.next.text = it }
        // This line always runs; a missing signup_Step or signup_of prints as "null", for example
        // "null 2 null 4".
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
        setColorToViews(colorsProvider.defaultTextColor, binding.title, binding.stepInfo)
    }

    override fun applyFonts() {
        super.applyFonts()
        applyToViews(fontsProvider.titleFont, binding.title)
        applyToViews(fontsProvider.bodyFont, binding.stepInfo, binding.firstNameInput, binding.lastNameInput, binding.next)
    }
}
