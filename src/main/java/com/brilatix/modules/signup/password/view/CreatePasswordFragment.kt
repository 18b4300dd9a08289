/*
 * Runs the sign-up step where the user sets a password and accepts the terms. It reads its step
 * numbers and SignUpEntity from the arguments bundle that newInstance builds, then styles and
 * localizes its views. It checks the typed password against four rules on every edit. Next, and
 * the keyboard Done action, only act while all four rules pass and the terms box is checked. A
 * press writes the password and consent choices into the SignUpEntity and hands it to the
 * presenter. The presenter answers through the view contract: it shows loading, opens support
 * mail, or reports the created account through sendBrazeIdentify, which moves to the next step.
 */
package com.brilatix.modules.signup.password.view

import android.content.Intent
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.ConstantsKt
import com.brilatix.core.utils.extensions.setColorToCheckedTextViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setHintSpannableString
import com.brilatix.core.utils.extensions.setSpannableText
import com.brilatix.core.utils.extensions.onSubmit
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.core.utils.extensions.isMatchesRegexp
import com.brilatix.databinding.FragmentSignUpCreatePasswordBinding
import com.brilatix.entities.signup.SignUpAuthEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.modules.signup.password.contract.CreatePasswordContract
import com.brilatix.modules.signup.password.di.CreatePasswordComponent
import com.brilatix.modules.signup.password.di.DaggerCreatePasswordComponent
import com.brilatix.modules.signup.password.presenter.CreatePasswordPresenter
import com.brilatix.utils.extensions.getCornerDrawable
import java.util.Locale

/**
 * The fragment is also its own contract view, because viewForBind returns this, so the presenter
 * calls back into this same instance.
 */
class CreatePasswordFragment: BaseSignUpFragment<CreatePasswordPresenter, CreatePasswordContract.View, FragmentSignUpCreatePasswordBinding>(), CreatePasswordContract.View {

    /**
     * Bundle.getInt returns 0 for a missing key, so the fallback of 3 applies only when no
     * arguments bundle is set at all.
     */
    private val currentRegistrationStep: Int
        get() = arguments?.getInt("registration_current_step") ?: 3

    private val totalRegistrationSteps: Int
        get() = arguments?.getInt("registration_total_steps") ?: ConstantsKt.DEFAULT_REGISTRATIONS_STEPS_COUNT

    /**
     * validate recomputes this on every edit or terms change. Together with
     * isTermsConditionsAgreed it decides whether Next is enabled.
     */
    private var isPasswordValid = false
    private var isTermsConditionsAgreed = false
    /**
     * True means the password is masked. It starts true, which matches the "auth_show" label that
     * setLocalization gives the toggle.
     */
    private var isPasswordSecure = true

    /**
     * Built on first access in injectDependencies. The fragment must be attached to an activity
     * whose application is HqoApplication, otherwise the cast throws.
     */
    private val component: CreatePasswordComponent by lazy {
        DaggerCreatePasswordComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Empty because this screen supplies its keys through the overload that takes
     * isPartnerBuilding; the no-flag setLocalization below is empty for the same reason.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: MutableMap<String, String>) {
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpCreatePasswordBinding
        get() = FragmentSignUpCreatePasswordBinding::inflate

    override val toolbarId: Int
        get() = R.id.toolbar

    override fun applyColors() {
        super.applyColors()
        binding.run {
            val textColor = colorsProvider.getDefaultTextColor()
            setColorToViews(
                textColor,
                *arrayOf(
                    title,
                    stepInfo,
                    password,
                    passwordToggleButton,
                    termsConditionsPrivacyPolicyText,
                    signinOptInText,
                )
            )
            // The four rule rows get the default text color plus the sign_up_verify_text_checked
            // color, which validate relies on when it flips their isChecked.
            setColorToCheckedTextViews(
                colorsProvider.getDefaultTextColor(),
                arrayOf(
                    lettersCaseVerify,
                    oneNumberVerify,
                    oneSpecialSymbolVerify,
                    charactersCountVerify,
                ),
                requireContext().getColor(R.color.sign_up_verify_text_checked)
            )
        }
    }

    override fun getCancelView(): TextView? = binding.cancel

    override fun applyFonts() {
        super.applyFonts()
        binding.run {
            applyToViews(fontsProvider.getTitleFont(), title)
            applyToViews(
                fontsProvider.getBodyFont(),
                stepInfo,
                password,
                passwordInput,
                lettersCaseVerify,
                oneNumberVerify,
                oneSpecialSymbolVerify,
                charactersCountVerify,
                termsConditionsPrivacyPolicyCheckbox,
                termsConditionsPrivacyPolicyText,
                signinOptInCheckbox,
                signinOptInText,
                next
            )
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.progressBar.apply {
            // Integer percentage of the flow that is done. With step 3 of 4 this gives 75; with
            // step 1 of 3 it gives 33.33, which toInt truncates to 33.
            val progress = 100.0 / totalRegistrationSteps * currentRegistrationStep
            setProgress(progress.toInt())
        }

        // When this is null, neither the Next button nor the Done key has any effect, because
        // handleNextButtonClick does nothing without an entity.
        val signUpEntity = arguments?.getSerializable("sign_up_entity") as? SignUpEntity
        binding.run {
            // Inactive color while disabled, primary color once enabled
            next.background = StateListDrawable().apply {
                addState(
                    intArrayOf(-android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(R.dimen.default_corners_radius, ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive))
                )
                addState(
                    intArrayOf(android.R.attr.state_enabled),
                    requireContext().getCornerDrawable(R.dimen.default_corners_radius, primaryColor)
                )
            }
            next.setOnClickListener { handleNextButtonClick(signUpEntity) }
            // Ticking or unticking the terms box re-runs the full check, because Next needs both
            // the password rules and the agreement.
            termsConditionsPrivacyPolicyCheckbox.setOnCheckedChangeListener { _, _ -> validate() }
            passwordInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

                // Re-checks the whole password after each edit, so every rule row and the Next
                // state always match the current text.
                override fun afterTextChanged(editable: Editable?) {
                    validate()
                }
            })
            passwordToggleButton?.setOnClickListener {
                isPasswordSecure = !isPasswordSecure
                switchPasswordRule()
            }
            // Done follows the same gate as the button, so the keyboard cannot submit a password
            // that fails the rules or lacks agreement.
            passwordInput.onSubmit(EditorInfo.IME_ACTION_DONE) {
                if (next.isEnabled) {
                    handleNextButtonClick(signUpEntity)
                }
            }
        }
    }

    /**
     * The presenter handles back navigation only when handleBackButtonClick reports that it did
     * not handle the event.
     */
    override fun onNavigateBack() {
        if (!handleBackButtonClick()) {
            presenter.handleNavigationBack()
        }
    }

    /**
     * Stores the texts in localizedStrings first, because switchPasswordRule and the link handlers
     * read labels from there later.
     */
    override fun setLocalization(texts: MutableMap<String, String>, isPartnerBuilding: Boolean) {
        localizedStrings = texts
        binding.run {
            cancel.text = texts["Cancel"]
            title?.text = texts["signup_Create_password"]
            password?.text = texts["auth_Password"]
            passwordInput?.hint = texts["auth_tap_to_type_password"]
            passwordInput?.setHintSpannableString(texts["auth_tap_to_type_password"] ?: getString(R.string.auth_tap_to_type_password), R.dimen.text_size_14)
            lettersCaseVerify?.text = texts["auth_upper_and_lower_cases"]
            oneNumberVerify?.text = texts["auth_one_number"]
            oneSpecialSymbolVerify?.text = texts["auth_one_special_character"]
            charactersCountVerify?.text = texts["auth_8_characters"]
            next?.text = texts["auth_Next"]
            // Builds the step counter from the two localized parts, for example "Step 3 of 5".
            stepInfo?.text = StringBuilder(texts["signup_Step"] + " $currentRegistrationStep " + "${texts["signup_of"]} $totalRegistrationSteps")
            passwordToggleButton?.text = texts["auth_show"]

            val agreeText = texts["login_agree_to"]
            val termsConditionsText = texts["login_terms_and_conditions"]
            val andThe = texts["login_and_the"]
            val privacyText = texts["settings_Privacy_Policy"]

            // The whole consent sentence is one string. The terms and privacy phrases then each
            // get a click handler that sends the matching URL and localized title to the
            // presenter.
            val textToDisplay = "$agreeText $termsConditionsText $andThe $privacyText"
            val spannableString = SpannableString(textToDisplay)

            termsConditionsText?.run {
                spannableString.setSpannableText(this, {
                    presenter.handleUrlClick(getString(R.string.terms_conditions_url), localizedStrings?.get("login_terms_and_conditions"))
                })
            }

            privacyText?.run {
                spannableString.setSpannableText(this, {
                    presenter.handleUrlClick(getString(R.string.privacy_policy_url), localizedStrings?.get("settings_Privacy_Policy"))
                })
            }
            termsConditionsPrivacyPolicyText.run {
                text = spannableString
                movementMethod = LinkMovementMethod.getInstance()
            }

            // Uses the cf variant when it arrived, which getLocalizationKeys requests for partner
            // buildings; otherwise it uses the generic text.
            val emailAcceptanceTag = if (texts.containsKey("login_cf_email_acceptance")) "login_cf_email_acceptance" else "login_email_acceptance"
            val emailAcceptanceContent = texts[emailAcceptanceTag]
            val contactUsString = texts.get("password_Contact_Us")?.lowercase(Locale.getDefault())
            val isCfEmailAcceptance = texts.containsKey("login_cf_email_acceptance")
            val launchDarkly = darklyListener.getLaunchDarkly(this@CreatePasswordFragment)
            // The opt-in row depends on a feature flag that defaults to false, including when no
            // flag client is returned. If the flag is on but "password_Contact_Us" is missing, the
            // opt-in views get no text here.
            val changeEmailPrefsEnabled = launchDarkly?.boolVariation("signup-email-opt-in-checkbox", false) ?: false
            if (changeEmailPrefsEnabled) {
                contactUsString?.let { contactUs ->
                    // Only the generic text carries an app brand placeholder
                    val emailAcceptanceContentPressedTerms = if (isCfEmailAcceptance) {
                        // The lowercased contact-us phrase replaces "{link}" and becomes the
                        // clickable part.
                        SpannableString(emailAcceptanceContent?.replace("{link}", contactUs))
                    } else {
                        SpannableString(emailAcceptanceContent?.replace("{link}", contactUs)?.replace("{appBrand}", "SAMPLEBRAND"))
                    }
                    emailAcceptanceContentPressedTerms.setSpannableText(contactUs, {
                        // Link routing: cf text opens the cf URL, partner buildings without cf
                        // text open their own URL, and every other case asks the presenter to
                        // handle support.
                        if (isCfEmailAcceptance || isPartnerBuilding) {
                            val url = when {
                                isCfEmailAcceptance -> R.string.cf_email_acceptance_url
                                isPartnerBuilding -> R.string.ivanhoe_email_acceptance_url
                                else -> R.string.generic_email_acceptance_url
                            }
                            openUrl(url)
                        } else {
                            presenter.handleSupportClick()
                        }
                    })
                    signinOptInText.run {
                        text = emailAcceptanceContentPressedTerms
                        movementMethod = LinkMovementMethod.getInstance()
                    }
                }
            } else {
                // Hiding the checkbox means handleNextButtonClick and sendBrazeIdentify send null
                // for email consent rather than false.
                signinOptInText.setVisible(false)
                signinOptInCheckbox.setVisible(false)
            }
        }
    }

    private fun openUrl(urlResId: Int) {
        // Opens the string resource as a URL in whichever app handles ACTION_VIEW.
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(getString(urlResId)))
        startActivity(browserIntent)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun sendBrazeIdentify(signUpAuthEntity: SignUpAuthEntity) {
        // Identification runs only when the response carries a user with a uuid. The opt-in value
        // is null whenever the checkbox is hidden.
        signUpAuthEntity.user?.run {
            uuid?.run {
                sendRegisterBrazeIdentify(this, firstName, lastName, email, if (binding.signinOptInCheckbox.isVisible) binding.signinOptInCheckbox.isChecked else null)
            }
        }
        // Runs whether or not identification ran. It advances the step counter by one and passes
        // the SSO flag, which defaults to false.
        presenter.goToNextScreen(signUpAuthEntity, arguments?.getBoolean("from_sso") ?: false, currentRegistrationStep + 1, totalRegistrationSteps)
    }

    override fun sendMailToSupport(intent: Intent) {
        // Starts the mail intent only when some app can resolve it; otherwise the call does
        // nothing.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    /**
     * Asks for a single email-acceptance key, chosen by the partner flag, which is why
     * setLocalization checks which of the two keys is present.
     */
    override fun getLocalizationKeys(isPartnerBuilding: Boolean): Pair<List<String>, String?> {
        val signUpEntity = arguments?.getSerializable("sign_up_entity") as? SignUpEntity

        val keys = listOf(
            "signup_Create_password",
            "auth_Password",
            "auth_tap_to_type_password",
            "auth_upper_and_lower_cases",
            "auth_one_number",
            "auth_8_characters",
            "auth_one_special_character",
            "login_agree_to",
            "login_and_the",
            "login_terms_and_conditions",
            "settings_Privacy_Policy",
            "auth_Next",
            "Cancel",
            "signup_Step",
            "signup_of",
            "auth_show",
            "auth_hide",
            "password_Contact_Us",
            if (isPartnerBuilding) "login_cf_email_acceptance" else "login_email_acceptance",
        )
        // The building UUID goes with the keys, or null when no entity was passed.
        return keys to signUpEntity?.buildingUuid
    }

    override val viewForBind: CreatePasswordContract.View
        get() = this

    // Shows or hides the typed password; the toggle names the next action (show or hide).
    private fun switchPasswordRule() {
        // Saved before the transformation method changes and restored afterwards, so the cursor
        // stays where the user left it.
        val selection = binding.passwordInput.selectionEnd
        binding.passwordInput.transformationMethod =
            if (isPasswordSecure) PasswordTransformationMethod.getInstance() else null
        // The label names the next action: "auth_show" while masked, "auth_hide" while visible. It
        // stays null until setLocalization has stored the texts.
        binding.passwordToggleButton.text = localizedStrings?.get(if (isPasswordSecure) "auth_show" else "auth_hide")
        binding.passwordInput.setSelection(selection)
    }

    private fun isPasswordMatch(regex: String): Boolean {
        // Rules are checked on the trimmed text, so leading and trailing spaces do not count
        // toward length or symbols.
        return binding.passwordInput.text?.trim().toString().isMatchesRegexp(regex)
    }

    /**
     * Updates each rule row, then the Next state. For example, "Abcdef1!" passes all four rules,
     * while "abcdef1!" fails only the case rule and keeps Next disabled.
     */
    private fun validate() {
        val containCapitalNonCap = isPasswordMatch("(?=.*[a-z])(?=.*[A-Z])")
        binding.lettersCaseVerify.isChecked = containCapitalNonCap

        val containNumber = isPasswordMatch("^(?=.*\\d).+\$")
        binding.oneNumberVerify.isChecked = containNumber

        val containSymbol = isPasswordMatch("(?=.*[@#\$&+()\\/*\"':;!?.,~`\\-\\_\\[\\]|•√π÷×¶∆£¢€¥^°={}\\%©®™✓])")
        binding.oneSpecialSymbolVerify.isChecked = containSymbol

        // Minimum length of eight characters: "Ab1!xyz9" passes, "Ab1!xyz" does not.
        val checkMinLength = isPasswordMatch(".{8,}")
        binding.charactersCountVerify.isChecked = checkMinLength

        isPasswordValid = containCapitalNonCap && containNumber && containSymbol && checkMinLength

        isTermsConditionsAgreed = binding.termsConditionsPrivacyPolicyCheckbox.isChecked
        // Next is enabled only when every password rule passes and the terms box is checked.
        binding.next.isEnabled = isTermsConditionsAgreed && isPasswordValid
    }

    private fun handleNextButtonClick(signUpEntity: SignUpEntity?) {
        // Changes the passed entity in place and hands that same object to the presenter, carrying
        // the password as typed and both consent choices.
        signUpEntity?.run {
            presenter.handleNextClick(
                apply {
                    password = binding.passwordInput.text.toString()
                    termAccepted = binding.termsConditionsPrivacyPolicyCheckbox.isChecked
                    // Null when the opt-in row is hidden by the feature flag; otherwise the
                    // checkbox state.
                    emailAccepted = binding.signinOptInCheckbox.takeIf { it.isVisible }?.isChecked
                }
            )
        }
    }

    companion object {
        /**
         * Packs every value this fragment reads back from arguments, under the same keys that its
         * getters and methods use.
         */
        fun newInstance(signUpEntity: SignUpEntity, fromSso: Boolean, currentRegistrationStep: Int, totalRegistrationSteps: Int) = CreatePasswordFragment()
            .apply {
                arguments = bundleOf(
                    "sign_up_entity" to signUpEntity,
                    "from_sso" to fromSso,
                    "registration_current_step" to currentRegistrationStep,
                    "registration_total_steps" to totalRegistrationSteps,
                )
            }
    }
}
