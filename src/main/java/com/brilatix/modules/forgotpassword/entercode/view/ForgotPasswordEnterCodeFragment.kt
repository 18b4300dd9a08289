/*
 * Shows the screen where the user types the emailed code, passing clicks to the presenter and
 * drawing what it sends back. The email arrives through the fragment arguments built by
 * newInstance and is read again on each Next or resend. The Next button stays disabled until the
 * code view reports it is full. Localized texts are stored in localizedStrings by setLocalization
 * and read later by showResendModal. The resend link is disabled while a request is in flight and
 * re-enabled when the modal shows.
 */
package com.brilatix.modules.forgotpassword.entercode.view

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
import com.brilatix.core.utils.extensions.applyToDialog
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentForgotPasswordEnterCodeBinding
import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract
import com.brilatix.modules.forgotpassword.entercode.di.DaggerForgotPasswordEnterCodeComponent
import com.brilatix.modules.forgotpassword.entercode.di.ForgotPasswordEnterCodeComponent
import com.brilatix.modules.forgotpassword.entercode.presenter.ForgotPasswordEnterCodePresenter
import com.brilatix.modules.signup.base.BaseSignUpFragment
import com.brilatix.utils.extensions.getCornerDrawable

class ForgotPasswordEnterCodeFragment :
    BaseSignUpFragment<ForgotPasswordEnterCodePresenter, ForgotPasswordEnterCodeContract.View, FragmentForgotPasswordEnterCodeBinding>(),
    ForgotPasswordEnterCodeContract.View {

    companion object {

        /**
         * Bundle key shared by newInstance, which writes the email, and getEmail, which reads it.
         */
        private const val EMAIL_KEY = "email"
        /**
         * Denominator of the "Step 1 of N" label built in setLocalization.
         */
        const val TOTAL_STEPS = 2

        /**
         * A null email is stored as is; getEmail turns it into an empty string.
         */
        fun newInstance(email: String?): ForgotPasswordEnterCodeFragment {
            val arguments = bundleOf(EMAIL_KEY to email)
            val fragment = ForgotPasswordEnterCodeFragment()
            fragment.arguments = arguments
            return fragment
        }
    }

    /**
     * Built lazily on first use in injectDependencies, from the application-level component, so
     * the fragment must already be attached to an activity.
     */
    private val component: ForgotPasswordEnterCodeComponent by lazy {
        DaggerForgotPasswordEnterCodeComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override fun injectDependencies() {
        component.inject(this)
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

        applyToViews(fontsProvider.headerFont, binding.title)
        applyToViews(
            fontsProvider.bodyFont,
            binding.stepInfo,
            binding.description,
            binding.next,
            binding.doNotGetCode
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener runs with true when every code digit is entered and false otherwise, and it
        // drives Next's enabled state.
        binding.codeView.setCodeFilledListener(this::onCodeFilled)
        // The disabled state uses the inactive colour, so the button looks greyed out until
        // onCodeFilled enables it.
        binding.next.background = StateListDrawable().apply {
            addState(
                intArrayOf(-android.R.attr.state_enabled),
                getCornerDrawable(
                    requireContext(),
                    R.dimen.default_corners_radius,
                    ContextCompat.getColor(requireContext(), R.color.signin_next_button_inactive)
                )
            )
            // The enabled state uses the primary colour with the same corner radius.
            addState(
                intArrayOf(android.R.attr.state_enabled),
                getCornerDrawable(requireContext(), R.dimen.default_corners_radius, getPrimaryColor())
            )
        }
        // The code is sent as an Int, so the digits "0423" reach the presenter as 423.
        binding.next.setOnClickListener { presenter.handleNextClick(getEmail(), binding.codeView.getValue().toInt()) }
        binding.doNotGetCode.setOnClickListener { handleDidNotGetCodeClick() }
    }

    private fun onCodeFilled(isFilled: Boolean) {
        binding.next.isEnabled = isFilled
    }

    /**
     * Disabling the link first stops repeated resend requests until showResendModal enables it
     * again.
     */
    private fun handleDidNotGetCodeClick() {
        binding.doNotGetCode.isEnabled = false
        presenter.handleDidNotGetCodeClick(getEmail())
    }

    /**
     * Returns an empty string when there are no arguments or no email.
     */
    fun getEmail(): String {
        return arguments?.getString(EMAIL_KEY).orEmpty()
    }

    /**
     * The stored map is read later by showResendModal, so the dialog texts exist only after this
     * has run.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts

        binding.cancel.text = texts["Cancel"]
        binding.title?.text = texts["auth_Enter_code"]
        // With "Step" and "of" as the values, this reads "Step 1 of 2". A missing key becomes the
        // text "null".
        binding.stepInfo?.text = "${texts["signup_Step"]} 1 ${texts["signup_of"]} $TOTAL_STEPS"
        binding.description?.text = "${texts["auth_Enter_the_four_digit_code"]}. ${texts["auth_Codes_expire_after_24_hours"]}"
        binding.next?.text = texts["auth_Next"]
        binding.doNotGetCode?.text = texts["auth_not_get_code"]
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override val viewForBind: ForgotPasswordEnterCodeContract.View
        get() = this

    /**
     * The list must include the keys showResendModal reads, not only the labels set in
     * setLocalization; a key left out yields a null dialog text.
     */
    override fun getLocalizationKeys(): List<String> {
        return listOf(
            "auth_Enter_code",
            "signup_Step",
            "signup_of",
            "auth_Enter_the_four_digit_code",
            "auth_Codes_expire_after_24_hours",
            "auth_Next",
            "auth_not_get_code",
            "Success",
            "auth_Check_email_four_digit_code",
            "OK",
            "Oops",
            "mobile_access_screen_went_wrong",
            "auth_try_later",
            "Cancel"
        )
    }

    /**
     * Closes the whole activity only when handleBackButtonClick returns false.
     */
    override fun onNavigateBack() {
        if (!handleBackButtonClick()) {
            activity?.finish()
        }
    }

    override val toolbarId: Int
        get() = R.id.toolbar

    /**
     * Re-enables the link disabled in handleDidNotGetCodeClick. Success and failure each choose a
     * title, icon and message. The failure message fills the format resource with two localized
     * phrases.
     */
    override fun showResendModal(isSuccess: Boolean) {
        binding.doNotGetCode.isEnabled = true
        AlertDialog.Builder(requireContext())
            .setTitle(if (isSuccess) localizedStrings?.get("Success") else localizedStrings?.get("Oops"))
            .setIcon(if (isSuccess) R.drawable.ic_card_action_done_mark else R.drawable.ic_close_error)
            .setMessage(
                if (isSuccess) localizedStrings?.get("auth_Check_email_four_digit_code")
                else getString(
                    R.string.auth_resend_error_message,
                    localizedStrings?.get("mobile_access_screen_went_wrong"),
                    localizedStrings?.get("auth_try_later")
                )
            )
            .setPositiveButton(localizedStrings?.get("OK")) { dialog, _ -> dialog.dismiss() }
            .setCancelable(true)
            .create()
            .let { dialog ->
                applyToDialog(fontsProvider.bodyFont, dialog)
                dialog.show()
            }
    }

    override fun getCancelView(): TextView? = binding.cancel
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentForgotPasswordEnterCodeBinding
        get() = FragmentForgotPasswordEnterCodeBinding::inflate
}
