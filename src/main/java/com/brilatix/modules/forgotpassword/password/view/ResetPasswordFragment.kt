/*
 * Shows the second step of a password reset, where the user types a new password and accepts the
 * terms before submitting. `newInstance` stores the email and code in the arguments, and the Next
 * click reads them back to pass them with the password to the presenter. Every password edit and
 * checkbox change runs `validate`, which ticks four rule rows and enables Next only when all rules
 * pass and the box is checked. `setLocalization` saves the strings that the show/hide toggle and
 * the no-connection dialog read later.
 */
package com.brilatix.modules.forgotpassword.password.view

import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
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
import com.brilatix.core.utils.extensions.isMatchesRegexp
import com.brilatix.core.utils.extensions.setColorToCheckedTextViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setSpannableText
import com.brilatix.databinding.FragmentForgotPasswordResetPasswordBinding
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract
import com.brilatix.modules.forgotpassword.password.di.DaggerResetPasswordComponent
import com.brilatix.modules.forgotpassword.password.di.ResetPasswordComponent
import com.brilatix.modules.forgotpassword.password.presenter.ResetPasswordPresenter
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.modules.updatepassword.view.UpdatePasswordResultDialogFragment
import com.brilatix.utils.extensions.getCornerDrawable

class ResetPasswordFragment :
    BaseSignUpFragment<ResetPasswordPresenter, ResetPasswordContract.View, FragmentForgotPasswordResetPasswordBinding>(),
    ResetPasswordContract.View {

    /**
     * Written only by `validate`, so it stays false until the first text or checkbox change.
     */
    var isPasswordValid = false
    var isTermsConditionsAgreed = false

    override val toolbarId: Int
        get() = R.id.toolbar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentForgotPasswordResetPasswordBinding
        get() = FragmentForgotPasswordResetPasswordBinding::inflate

    /**
     * Built on first access, from `injectDependencies`. This needs an attached activity whose
     * application is an `HqoApplication`, or the cast fails.
     */
    private val component: ResetPasswordComponent by lazy {
        DaggerResetPasswordComponent.factory().create(
            (activity?.application as HqoApplication).component,
            this@ResetPasswordFragment
        )
    }

    override fun getCancelView(): TextView? = binding.cancel

    override val viewForBind: ResetPasswordContract.View
        get() = this

    /**
     * Each key here is either read in `setLocalization` or looked up later through
     * `localizedStrings` by the toggle and the dialog.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
            "signup_Reset_password",
            "signup_Step",
            "signup_of",
            "auth_Password",
            "auth_tap_to_type_password",
            "auth_upper_and_lower_cases",
            "auth_one_number",
            "auth_one_special_character",
            "auth_8_characters",
            "login_agree_to",
            "login_terms_and_conditions",
            "login_and_the",
            "settings_Privacy_Policy",
            "auth_Next",
            "Cancel",
            "auth_show",
            "auth_hide",
            "constants_Uh_Oh",
            "work_order_try_later_error_message",
            "OK"
        )

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Gives the Next button a rounded background that changes with its enabled state: the
            // inactive colour when disabled and `primaryColor` when enabled. So `validate` only
            // has to flip `isEnabled`.
            next.background =
                StateListDrawable().apply {
                    addState(
                        intArrayOf(-android.R.attr.state_enabled),
                        requireContext().getCornerDrawable(
                            R.dimen.default_corners_radius,
                            ContextCompat.getColor(
                                requireContext(),
                                R.color.signin_next_button_inactive
                            )
                        )
                    )
                    addState(
                        intArrayOf(android.R.attr.state_enabled),
                        requireContext().getCornerDrawable(
                            R.dimen.default_corners_radius,
                            primaryColor
                        )
                    )
                }
            next.setOnClickListener {
                // With no arguments bundle the email becomes "" and the code -1. A bundle without
                // the code key gives 0 from `getInt`. The password is sent as raw text, without
                // the trimming that `validate` applies.
                presenter.handleNextClick(
                    email = arguments?.getString(ResetPasswordFragment.EMAIL_KEY) ?: "",
                    code = arguments?.getInt(ResetPasswordFragment.CODE_KEY) ?: -1,
                    newPassword = passwordInput.text.toString()
                )
            }
            // Unchecking the box disables Next again even if the password still passes every rule.
            termsConditionsPrivacyPolicyCheckbox.setOnCheckedChangeListener { _, _ ->
                validate()
            }
            passwordInput.doAfterTextChanged { validate() }
            // The toggle is nullable in the binding, so the listener is attached only when the
            // layout contains it.
            passwordToggleButton?.setOnClickListener {
                onPasswordToggleButtonClick(
                    it
                )
            }
        }
    }

    override fun setLocalization(texts: Map<String, String>) {
        // Kept so that code running after localization, such as the toggle and the error dialog,
        // can read the same map.
        localizedStrings = texts
        binding.run {
            cancel.text = texts["Cancel"]
            title?.text = texts["signup_Reset_password"]
            // This screen is the second and last step of the reset flow
            stepInfo?.text = "${texts["signup_Step"]} 2 ${texts["signup_of"]} 2"
            password?.text = texts["auth_Password"]
            passwordInput?.hint = texts["auth_tap_to_type_password"]
            lettersCaseVerify?.text = texts["auth_upper_and_lower_cases"]
            oneNumberVerify?.text = texts["auth_one_number"]
            oneSpecialSymbolVerify?.text = texts["auth_one_special_character"]
            charactersCountVerify?.text = texts["auth_8_characters"]
            next?.text = texts["auth_Next"]
            passwordToggleButton?.text = texts["auth_show"]
            val agreeTo = texts["login_agree_to"]
            val termsAndConditions = texts["login_terms_and_conditions"]
            val and = texts["login_and_the"]
            val privacyPolicy = texts["settings_Privacy_Policy"]
            // A missing key is interpolated as the text "null", and that is also what would appear
            // in the sentence.
            val termsConditionsPrivacyPolicyString = SpannableString("$agreeTo $termsAndConditions $and $privacyPolicy")

            // Marks the terms phrase inside the sentence so that tapping it asks the presenter to
            // handle the terms URL. This is skipped when the key is absent.
            termsAndConditions?.let {
                termsConditionsPrivacyPolicyString.setSpannableText(it) {
                    presenter.handleUrl(getString(R.string.terms_conditions_url))
                }
            }

            privacyPolicy?.let {
                termsConditionsPrivacyPolicyString.setSpannableText(it) {
                    presenter.handleUrl(getString(R.string.privacy_policy_url))
                }
            }

            termsConditionsPrivacyPolicyText.apply {
                text = termsConditionsPrivacyPolicyString
                // Without a link movement method, taps on the clickable spans would not reach
                // their handlers.
                movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    override fun applyFonts() {
        super.applyFonts()
        binding.run {
            fontsProvider.headerFont.applyToViews(title)
            fontsProvider.bodyFont.applyToViews(
                stepInfo,
                password,
                passwordInput,
                lettersCaseVerify,
                oneNumberVerify,
                oneSpecialSymbolVerify,
                charactersCountVerify,
                termsConditionsPrivacyPolicyCheckbox,
                termsConditionsPrivacyPolicyText,
                next
            )
        }
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    /**
     * Shows the presenter's message in the inline error label.
     */
    override fun showNewPasswordAlreadyUsedError(message: String) {
        binding.errorText.apply {
            setText(message)
            visibility = View.VISIBLE
        }
    }

    /**
     * Every text is taken from `localizedStrings`, so each one is null if localization has not
     * arrived yet.
     */
    override fun showNoInternetDialog() {
        UpdatePasswordResultDialogFragment.newInstance(
            title = localizedStrings?.get("constants_Uh_Oh"),
            description = localizedStrings?.get("work_order_try_later_error_message"),
            buttonText = localizedStrings?.get("OK"),
            buttonColor = primaryColor,
            isSuccess = false
        ).show(childFragmentManager, "dialogTag")
    }

    /**
     * The base class gets the first chance to handle back. Only when it reports it did not is the
     * host activity finished.
     */
    override fun onNavigateBack() {
        if (!handleBackButtonClick()) {
            activity?.finish()
        }
    }

    private fun onPasswordToggleButtonClick(view: View) {
        // The clicked view is assumed to be a `TextView`, because its label is what records the
        // current mode.
        with(view as TextView) {
            val passwordEditText = binding.passwordInput
            binding.passwordInputLayout.setEndIconOnClickListener { }
            // The selection is saved first because changing the transformation method can move the
            // cursor. It is restored afterwards.
            val selectionStart = passwordEditText.selectionStart
            val selectionEnd = passwordEditText.selectionEnd

            // Toggles between showing and masking the password, keeping the cursor selection
            when (view.text.toString()) {
                // If `localizedStrings` is null, this branch cannot match the label, so every tap
                // falls to the masking branch.
                localizedStrings?.get("auth_show") -> {
                    setText(localizedStrings?.get("auth_hide"))
                    passwordEditText.transformationMethod = null
                }
                else -> {
                    setText(localizedStrings?.get("auth_show"))
                    passwordEditText.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }
            }

            passwordEditText.setSelection(selectionStart, selectionEnd)
        }
    }

    fun validate() {
        // Requires at least one lowercase and one uppercase ASCII letter somewhere in the trimmed
        // password.
        val lettersCaseMatches = isPasswordMatch("(?=.*[a-z])(?=.*[A-Z])")
        binding.lettersCaseVerify.isChecked = lettersCaseMatches

        // Requires at least one digit.
        val oneNumberMatches = isPasswordMatch("^(?=.*\\d).+\$")
        binding.oneNumberVerify.isChecked = oneNumberMatches

        // Requires at least one character from this fixed symbol set. Letters, digits and spaces
        // do not count.
        val oneSpecialSymbolMatches = isPasswordMatch("(?=.*[@#\$&+()\\/*\"':;!?.,~`\\-\\_\\[\\]|\u2022\u221a\u03c0\u00f7\u00d7\u00b6\u2206\u00a3\u00a2\u20ac\u00a5^\u00b0={}\\%\u00a9\u00ae\u2122\u2713])")
        binding.oneSpecialSymbolVerify.isChecked = oneSpecialSymbolMatches

        // Requires a length of at least eight. After trimming, " Ab1!xyz " has 7 characters and
        // fails this rule even though the other three pass.
        val charactersCountMatches = isPasswordMatch(".{8,}")
        binding.charactersCountVerify.isChecked = charactersCountMatches

        // All four results are already computed, so the non-short-circuit `and` only combines
        // them. Any single failure makes the password invalid.
        isPasswordValid = lettersCaseMatches and oneNumberMatches and oneSpecialSymbolMatches and charactersCountMatches
        isTermsConditionsAgreed = binding.termsConditionsPrivacyPolicyCheckbox.isChecked

        // Next is enabled only when both conditions hold, and this is where the button's
        // background state changes.
        binding.next.isEnabled = isTermsConditionsAgreed && isPasswordValid
    }

    /**
     * Trims before matching, so leading and trailing spaces never count toward length or any other
     * rule.
     */
    fun isPasswordMatch(pattern: String): Boolean =
        binding.passwordInput.text?.trim().toString().isMatchesRegexp(pattern)

    override fun applyColors() {
        super.applyColors()
        binding.run {
            setColorToViews(
                colorsProvider.defaultTextColor,
                title,
                stepInfo,
                password,
                passwordToggleButton,
                termsConditionsPrivacyPolicyText
            )
            // Rule rows use the default text colour until `validate` checks them. Then they switch
            // to the checked colour.
            setColorToCheckedTextViews(
                colorsProvider.defaultTextColor,
                lettersCaseVerify,
                oneNumberVerify,
                oneSpecialSymbolVerify,
                charactersCountVerify,
                checkedColor = requireContext().getColor(R.color.sign_up_verify_text_checked)
            )
        }
    }

    companion object {
        private const val EMAIL_KEY = "email"
        private const val CODE_KEY = "code"
        /**
         * The email and code saved here are read back on the Next click under the same keys.
         */
        fun newInstance(email: String, code: Int): ResetPasswordFragment =
            ResetPasswordFragment().apply {
                arguments = bundleOf(
                    EMAIL_KEY to email,
                    CODE_KEY to code
                )
            }
    }
}
