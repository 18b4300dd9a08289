/*
 * Shows the enter-code step of signup: a progress bar and a step label derived from the fragment
 * arguments, a code input that controls whether Next is enabled, and a resend link. Clicks are
 * forwarded to the presenter, which calls back through the contract's View methods to show
 * loading, toggle the incorrect-code label and open the resend dialog. Texts come from the
 * localization keys listed here. The whole returned map is kept in localizedStrings so the dialog
 * can read its strings later.
 */
package com.brilatix.modules.signup.entercode.view

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.ConstantsKt
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentSignUpEnterCodeBinding
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.modules.signup.entercode.di.DaggerEnterCodeComponent
import com.brilatix.modules.signup.entercode.di.EnterCodeComponent
import com.brilatix.modules.signup.entercode.presenter.EnterCodePresenter
import com.brilatix.utils.extensions.getCornerDrawable
import io.embrace.android.embracesdk.Embrace

class EnterCodeFragment : BaseSignUpFragment<EnterCodePresenter,
        com.brilatix.modules.signup.entercode.contract.EnterCodeContract.View,
        FragmentSignUpEnterCodeBinding>(), com.brilatix.modules.signup.entercode.contract.EnterCodeContract.View {

    /**
     * The component is built lazily on first access. That requires the fragment to be attached to
     * an activity whose application is an HqoApplication; otherwise the cast fails.
     */
    private val component: EnterCodeComponent by lazy {
        DaggerEnterCodeComponent.factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpEnterCodeBinding
        get() = FragmentSignUpEnterCodeBinding::inflate

    override val viewForBind: com.brilatix.modules.signup.entercode.contract.EnterCodeContract.View
        get() = this

    override val toolbarId: Int
        get() = R.id.toolbar

    override fun getCancelView(): TextView? = binding.cancel

    /**
     * Several of these keys are never set on a view in setLocalization. showResendModal reads them
     * from localizedStrings instead, so dropping one here leaves that dialog text empty.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
            "auth_Enter_code",
            "signup_Step",
            "signup_of",
            "auth_Enter_the_four_digit_code",
            "auth_Codes_expire_after_24_hours",
            "auth_not_get_code",
            "auth_Code_incorrect",
            "auth_Next",
            "Success",
            "auth_Check_email_four_digit_code",
            "OK",
            "Oops",
            "mobile_access_screen_went_wrong",
            "auth_try_later",
            "Cancel"
        )

    companion object {
        fun newInstance(isFromSSO: Boolean, currentStep: Int?, totalSteps: Int?) = EnterCodeFragment().apply {
            arguments = bundleOf(
                "from_sso" to isFromSSO,
                "registration_current_step" to currentStep,
                "registration_total_steps" to totalSteps
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The defaults apply when arguments is null or a step is missing or null.
        // Example: step 4 of 5 gives 100.0 / 5 * 4 = 80.
        binding.progressBar.progress = ((100.0 / (arguments?.getInt("registration_total_steps", ConstantsKt.DEFAULT_REGISTRATIONS_STEPS_COUNT) ?: ConstantsKt.DEFAULT_REGISTRATIONS_STEPS_COUNT)) *
                (arguments?.getInt("registration_current_step", 4) ?: 4)).toInt()

        // After the first callback, Next is enabled exactly while the code view reports that every
        // digit is filled.
        binding.codeView.setCodeFilledListener { isFilled ->
            binding.next.isEnabled = isFilled
        }
        // The minus sign makes the first entry match the disabled state, which is drawn in the
        // inactive color. The enabled state uses primaryColor, so the background follows isEnabled
        // without further code.
        binding.next.background = StateListDrawable().apply {
            addState(
                intArrayOf(-android.R.attr.state_enabled),
                getCornerDrawable(
                    requireContext(), R.dimen.default_corners_radius, ContextCompat.getColor(
                        requireContext(),
                        R.color.signin_next_button_inactive
                    )
                )
            )
            addState(intArrayOf(android.R.attr.state_enabled), getCornerDrawable(requireContext(), R.dimen.default_corners_radius, primaryColor))
        }
        binding.next.setOnClickListener {
            // The code is read at click time and passed to the presenter as an Int.
            presenter.handleNextClick(binding.codeView.getCode())
        }

        binding.doNotGetCode.setOnClickListener {
            presenter.handleDidNotGetCodeClick()
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts

        binding.cancel.text = texts["Cancel"]

        binding.title?.text = texts["auth_Enter_code"]
        // This uses the same argument defaults as the progress bar. For example, with no arguments
        // it reads the localized Step text, then 4, then the localized of text, then
        // DEFAULT_REGISTRATIONS_STEPS_COUNT.
        binding.stepInfo?.text =
            "${texts["signup_Step"]} ${arguments?.getInt("registration_current_step", 4) ?: 4} ${texts["signup_of"]} ${
                arguments?.getInt("registration_total_steps", ConstantsKt.DEFAULT_REGISTRATIONS_STEPS_COUNT) ?: ConstantsKt.DEFAULT_REGISTRATIONS_STEPS_COUNT
            }"
        binding.description?.text = "${texts["auth_Enter_the_four_digit_code"]} ${texts["auth_Codes_expire_after_24_hours"]}"
        binding.next?.text = texts["auth_Next"]
        binding.doNotGetCode?.text = texts["auth_not_get_code"]
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun applyColors() {
        super.applyColors()
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.title,
            binding.stepInfo,
            binding.description
        )
    }

    override fun applyFonts() {
        super.applyFonts()
        applyToViews(
            fontsProvider.titleFont,
            binding.title
        )
        applyToViews(
            fontsProvider.bodyFont,
            binding.stepInfo,
            binding.description,
            binding.next,
            binding.doNotGetCode
        )
    }

    override fun setIncorrectCodeVisible(isVisible: Boolean) {
        setVisible(binding.codeIncorrect, isVisible)
    }

    override fun onNavigateBack() {
        // The base class gets the first chance to consume back. Only when it returns false does
        // the presenter clear the session and open login.
        if (!handleBackButtonClick()) {
            presenter.handleNavigationBack()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tells the Embrace SDK that app startup has ended once this screen is attached.
        Embrace.getInstance().endAppStartup()
    }

    override fun showResendModal(isSuccess: Boolean) {
        // The resend link is enabled again whether the request succeeded or failed.
        binding.doNotGetCode.isEnabled = true
        // Before setLocalization runs, localizedStrings is null, so the title, message parts and
        // button label come out null.
        AlertDialog.Builder(requireContext())
            .setTitle(if (isSuccess) localizedStrings?.get("Success") else localizedStrings?.get("Oops"))
            .setIcon(if (isSuccess) R.drawable.ic_card_action_done_mark else R.drawable.ic_close_error)
            .setMessage(
                if (isSuccess) {
                    localizedStrings?.get("auth_Check_email_four_digit_code")
                } else {
                    // On failure, the message is formatted from the auth_resend_error_message
                    // resource with the two localized fragments as its arguments.
                    getString(
                        R.string.auth_resend_error_message,
                        localizedStrings?.get("mobile_access_screen_went_wrong"),
                        localizedStrings?.get("auth_try_later")
                    )
                }
            )
            .setPositiveButton(
                localizedStrings?.get("OK")
            ) { _, _ -> }
            .setCancelable(true)
            .show()
    }
}
