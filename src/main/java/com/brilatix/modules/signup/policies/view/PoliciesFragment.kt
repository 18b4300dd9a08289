/*
 * Shows the sign-up step where the user accepts the terms and privacy policy and, behind a feature
 * flag, opts into marketing email. The arguments set by newInstance carry the sign-up entity, the
 * SSO flag, the transaction id and the step numbers. onViewCreated draws the progress bar and
 * wires the Next button, and setLocalization with the building flag fills every text and builds
 * the tappable links. Next is tied to the terms checkbox, and its click passes the entity to
 * sendBrazeIdentify, which registers the user identity and hands a UserUpdateEntity to the
 * presenter.
 */
package com.brilatix.modules.signup.policies.view

import android.graphics.drawable.StateListDrawable
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.ConstantsKt
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.getLong
import com.brilatix.core.utils.extensions.setColorToCheckedTextViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setSpannableText
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentSignUpPoliciesBinding
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.modules.signup.policies.contract.PoliciesContract
import com.brilatix.modules.signup.policies.di.DaggerPoliciesComponent
import com.brilatix.modules.signup.policies.di.PoliciesComponent
import com.brilatix.modules.signup.policies.presenter.PoliciesPresenter
import com.brilatix.utils.extensions.getCornerDrawable
import java.util.Locale

class PoliciesFragment :
    BaseSignUpFragment<PoliciesPresenter, PoliciesContract.View, FragmentSignUpPoliciesBinding>(),
    PoliciesContract.View {

    /**
     * Reads the flag stored by newInstance, and is false when the fragment has no arguments; it
     * decides the shape of the UserUpdateEntity built in sendBrazeIdentify.
     */
    val fromSso: Boolean
        get() = arguments?.getBoolean("from_sso") ?: false

    override fun injectDependencies() = component.inject(this)

    override val viewForBind: PoliciesContract.View
        get() = this

    override val toolbarId: Int
        get() = R.id.toolbar

    override fun getCancelView(): TextView? = binding.cancel

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpPoliciesBinding
        get() = FragmentSignUpPoliciesBinding::inflate

    /**
     * Tints the title, step line and both body texts with the provider's default text color after
     * the base class has applied its own colors.
     */
    override fun applyColors() {
        super.applyColors()

        val defaultColor = colorsProvider.defaultTextColor

        setColorToViews(
            defaultColor,
            binding.title,
            binding.stepInfo,
            binding.termsConditionsPrivacyPolicyText,
            binding.signinOptInText
        )

        setColorToCheckedTextViews(
            colorsProvider.defaultTextColor,
            emptyArray<CheckedTextView>(),
            requireContext().getColor(R.color.sign_up_verify_text_checked)
        )
    }

    /**
     * The title gets the title font, and every other label, checkbox and the Next button get the
     * body font.
     */
    override fun applyFonts() {
        super.applyFonts()

        applyToViews(fontsProvider.titleFont, binding.title)

        applyToViews(
            fontsProvider.bodyFont,
            binding.stepInfo,
            binding.termsConditionsPrivacyPolicyCheckbox,
            binding.termsConditionsPrivacyPolicyText,
            binding.signinOptInCheckbox,
            binding.signinOptInText,
            binding.next,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each step is worth 100 divided by the total, so with 4 steps and current step 3 the bar
        // shows 25.0 * 3 = 75. Bundle.getInt returns 0 for a missing key, so the fallbacks of 3
        // and the default count apply only when arguments is null.
        val percent = 100.0 / (arguments?.getInt("registration_total_steps") ?: ConstantsKt.DEFAULT_REGISTRATIONS_STEPS_COUNT)
        binding.progressBar.progress = (percent * (arguments?.getInt("registration_current_step") ?: 3)).toInt()
        // A missing or non-SignUpEntity value becomes null, which makes the Next click do nothing.
        val signUpEntity = arguments?.getSerializable("sign_up_entity") as? SignUpEntity

        setupNextButton(signUpEntity)
        setupCheckboxes()
    }

    private fun setupNextButton(signUpEntity: SignUpEntity?) {
        // The button background follows its enabled state: a rounded shape in the inactive color
        // while disabled, and in the primary color while enabled.
        binding.next.background = StateListDrawable().apply {
            addState(
                intArrayOf(-android.R.attr.state_enabled),
                requireContext().getCornerDrawable(
                    R.dimen.default_corners_radius,
                    ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)
                )
            )
            addState(
                intArrayOf(android.R.attr.state_enabled),
                requireContext().getCornerDrawable(R.dimen.default_corners_radius, getPrimaryColor())
            )
        }
        // Navigation happens inside sendBrazeIdentify, so this click both sends the identity and
        // moves to the next screen.
        binding.next.setOnClickListener { signUpEntity?.let(::sendBrazeIdentify) }
    }

    private fun setupCheckboxes() {
        // Next is enabled only while the terms box is checked, so the user cannot continue without
        // agreeing.
        binding.termsConditionsPrivacyPolicyCheckbox.setOnCheckedChangeListener { _, _ ->
            binding.next.isEnabled = binding.termsConditionsPrivacyPolicyCheckbox.isChecked
        }
    }

    override fun getLocalizationKeys(): List<String> = emptyList()

    /**
     * Returns the keys to look up together with the building uuid from the arguments; isCf swaps
     * which email-acceptance key is requested, and setLocalization later detects the choice by
     * checking which key came back.
     */
    override fun getLocalizationKeys(isCf: Boolean) = Pair(
        listOf(
            "login_agree_to",
            "login_and_the",
            "login_terms_and_conditions",
            "settings_Privacy_Policy",
            "auth_Next",
            "Cancel",
            "signup_Step",
            "signup_of",
            "password_Contact_Us",
            "auth_Review_app_policies",
            if (isCf) "login_cf_email_acceptance" else "login_email_acceptance"
        ),
        (arguments?.getSerializable("sign_up_entity") as? SignUpEntity)?.buildingUuid
    )

    // Texts are applied by the overload that also receives the building flag.
    override fun setLocalization(texts: Map<String, String>) {
    }

    override fun setLocalization(texts: Map<String, String>, isPartnerBuilding: Boolean) {
        // Kept so that the link handlers below read the latest texts when they are tapped, not
        // only the map passed now.
        localizedStrings = texts
        binding.title?.text = texts["auth_Review_app_policies"]
        binding.cancel.text = texts["Cancel"]
        binding.next?.text = texts["auth_Next"]
        binding.stepInfo?.text =
            "${texts["signup_Step"]} ${
                arguments?.getInt(
                    "registration_current_step"
                ) ?: 3
            } ${texts["signup_of"]} ${
                arguments?.getInt("registration_total_steps") ?: ConstantsKt.DEFAULT_REGISTRATIONS_STEPS_COUNT
            }"

        // Joins the four pieces with spaces, then marks the terms and privacy phrases inside that
        // sentence so each opens its own URL through the presenter; a missing piece shows as
        // "null" in the sentence and gets no link.
        texts.let { map ->
            val termsConditionsPolicyConst = SpannableString(
                "${map["login_agree_to"]} " +
                        "${map["login_terms_and_conditions"]} " +
                        "${map["login_and_the"]} " +
                        "${map["settings_Privacy_Policy"]}"
            )

            map["login_terms_and_conditions"]?.let { termsText ->
                termsConditionsPolicyConst.setSpannableText(termsText) {
                    presenter.handleUrlClick(
                        getString(R.string.terms_conditions_url),
                        localizedStrings?.get("login_terms_and_conditions")
                    )
                }
            }

            map["settings_Privacy_Policy"]?.let { privacyText ->
                termsConditionsPolicyConst.setSpannableText(privacyText) {
                    presenter.handleUrlClick(
                        getString(R.string.privacy_policy_url),
                        localizedStrings?.get("settings_Privacy_Policy")
                    )
                }
            }

            binding.termsConditionsPrivacyPolicyText.text = termsConditionsPolicyConst
            // Without LinkMovementMethod the TextView does not pass taps to the clickable spans in
            // its text.
            binding.termsConditionsPrivacyPolicyText.movementMethod =
                LinkMovementMethod.getInstance()
        }

        texts.let { map ->
            val signInText = if (map.containsKey("login_cf_email_acceptance")) {
                map["login_cf_email_acceptance"]
            } else {
                map["login_email_acceptance"]
            }

            val emailString = map["password_Contact_Us"]?.lowercase(Locale.getDefault())
            // Same test as for signInText: the cf key is present only when getLocalizationKeys was
            // called with isCf true.
            val cfStatus = texts.containsKey("login_cf_email_acceptance")
            // When the flag is off, or no flag client is available, both opt-in views are hidden;
            // sendBrazeIdentify reads that visibility to send null instead of a checkbox value.
            if (darklyListener.getLaunchDarkly(this)?.boolVariation("signup-email-opt-in-checkbox", false) == true) {
                // With the flag on but no contact-us text, the opt-in views keep their layout
                // state and get no text.
                emailString?.let {
                    // Both variants put the lowercased contact text in place of {link}; only the
                    // non-cf text also fills {appBrand}.
                    val optInLink = if (cfStatus) {
                        signInText?.replace("{link}", emailString)
                    } else {
                        signInText?.replace("{link}", emailString)
                            ?.replace("{appBrand}", "NORTHWIND")
                    }
                    val spannableOptInString = SpannableString(optInLink)

                    spannableOptInString.setSpannableText(emailString) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                    getString(
                                        when {
                                            // The URL is picked in order: cf texts first, then a
                                            // partner building, otherwise the generic address.
                                            cfStatus -> R.string.cf_email_acceptance_url
                                            isPartnerBuilding -> R.string.ivanhoe_email_acceptance_url
                                            else -> R.string.generic_email_acceptance_url
                                        }
                                    )
                                )
                            )
                        )
                    }

                    binding.signinOptInText.text = spannableOptInString
                    binding.signinOptInText.movementMethod =
                        LinkMovementMethod.getInstance()
                }
            } else {
                binding.signinOptInText.setVisible(false)
                binding.signinOptInCheckbox.setVisible(false)
            }
        }
    }

    override fun showLoading() {
        binding.progressPolicies.setVisible(true)
        // Spins the indicator around its own center, endlessly and at a constant speed, until
        // hideLoading clears it.
        binding.progressPolicies.startAnimation(
            RotateAnimation(
                0F, 360F,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply {
                interpolator = LinearInterpolator()
                repeatCount = Animation.INFINITE
                duration = resources.getLong(R.integer.button_progress_animation_duration)
            }
        )
    }

    override fun hideLoading() =
        binding.progressPolicies.run {
            // The animation is cleared before hiding so the infinite rotation does not keep
            // running on a hidden view.
            clearAnimation()
            setVisible(false)
        }

    override fun onNavigateBack() {
        // The base class gets the first chance to consume back; the presenter navigates only when
        // it does not.
        if (!handleBackButtonClick()) {
            presenter.handleNavigationBack()
        }
    }

    override fun sendBrazeIdentify(signUpEntity: SignUpEntity) {
        // The identity is sent only when the entity has a user uuid, but the presenter call below
        // runs either way. Marketing consent is null when the opt-in checkbox is hidden.
        signUpEntity.userUuid?.let { userUuid ->
            sendRegisterBrazeIdentify(
                userUuid = userUuid,
                firstName = signUpEntity.firstName,
                lastName = signUpEntity.lastName,
                emailId = signUpEntity.email,
                isPromotionalOn =
                if (binding.signinOptInCheckbox.visibility == View.VISIBLE) binding.signinOptInCheckbox.isChecked else null
            )
        }
        // Blank names and building uuids become null. getIfOrElse receives fromSso followed by two
        // alternatives, so the building uuid goes either into buildingUuid or into a one-item
        // connectedBuildings list, and isEmailVerified is either true or null.
        presenter.goToNextScreen(
            email = signUpEntity.email ?: "",
            isSsoFlow = fromSso,
            ssoTransactionUuid = arguments?.getString("sso_transaction_uuid") ?: "",
            userUpdate = UserUpdateEntity(
                buildingUuid = getIfOrElse(
                    fromSso,
                    null,
                    signUpEntity.buildingUuid.takeIf { buildingUuid -> !buildingUuid.isNullOrBlank() }
                ),
                haveAgreedToTerms = binding.termsConditionsPrivacyPolicyCheckbox.isChecked,
                hasOptedInForMarketing = if (binding.signinOptInCheckbox.visibility == View.VISIBLE) binding.signinOptInCheckbox.isChecked else null,
                firstName = signUpEntity.firstName.takeIf { firstName -> !firstName.isNullOrBlank() },
                lastName = signUpEntity.lastName.takeIf { lastName -> !lastName.isNullOrBlank() },
                connectedBuildings = getIfOrElse(
                    fromSso,
                    signUpEntity.buildingUuid
                        .takeIf { buildingUuid -> !buildingUuid.isNullOrBlank() }
                        ?.let { buildingUuid -> listOf(buildingUuid) }, null
                ),
                isEmailVerified = getIfOrElse(
                    fromSso,
                    true,
                    null
                )
            )
        )
    }

    /**
     * Built on first use, which is the injectDependencies call, from the application-wide
     * component and this view.
     */
    private val component: PoliciesComponent by lazy {
        DaggerPoliciesComponent
            .factory()
            .create(
                (activity?.application as HqoApplication).component,
                this
            )
    }

    companion object {
        fun newInstance(
            signUpEntity: SignUpEntity,
            fromSso: Boolean,
            ssoTransactionUuid: String,
            registrationCurrentStep: Int,
            registrationTotalSteps: Int,
        ): PoliciesFragment =
            PoliciesFragment().apply {
                // These keys are the ones read back by fromSso, onViewCreated,
                // getLocalizationKeys, setLocalization and sendBrazeIdentify, so renaming one
                // means changing every reader.
                arguments = bundleOf(
                    "sign_up_entity" to signUpEntity,
                    "from_sso" to fromSso,
                    "sso_transaction_uuid" to ssoTransactionUuid,
                    "registration_current_step" to registrationCurrentStep,
                    "registration_total_steps" to registrationTotalSteps,
                )
            }

    }
}
