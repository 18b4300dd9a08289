/*
 * Reads a single argument, whether the screen ends a password reset, and uses it twice: to pick
 * the description text and to tell the presenter where Next leads. The component is built lazily
 * from the application graph at injection, and the rounded Next button forwards its clicks to the
 * presenter.
 */
package com.brilatix.modules.signup.congrats.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentSignUpCongratsBinding
import com.brilatix.modules.signup.congrats.contract.CongratsContract
import com.brilatix.modules.signup.congrats.di.CongratsComponent
import com.brilatix.modules.signup.congrats.di.DaggerCongratsComponent
import com.brilatix.modules.signup.congrats.presenter.CongratsPresenter
import com.brilatix.utils.extensions.getCornerDrawable
import com.brilatix.R

/**
 * Last step of sign-up (account verified) and of the password reset: a short confirmation and a
 * button that goes on to the app or back to sign-in.
 */
class CongratsFragment : BaseFragment<CongratsPresenter, CongratsContract.View, FragmentSignUpCongratsBinding>(),
    CongratsContract.View {

    companion object {
        /**
         * This bundle key is written by newInstance and read back by isResetPassword.
         */
        private const val IS_RESET_PASSWORD = "is_reset_password"

        fun newInstance(isResetPassword: Boolean) = CongratsFragment().apply {
            arguments = bundleOf(IS_RESET_PASSWORD to isResetPassword)
        }
    }

    /**
     * False without arguments or without the key, so a bare instance behaves as the end of
     * sign-up.
     */
    private val isResetPassword: Boolean
        get() = arguments?.getBoolean(IS_RESET_PASSWORD) ?: false

    /**
     * Needs the fragment attached to an activity whose application is HqoApplication; otherwise
     * the cast throws on first use.
     */
    private val component: CongratsComponent by lazy {
        DaggerCongratsComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpCongratsBinding
        get() = FragmentSignUpCongratsBinding::inflate

    override val viewForBind: CongratsContract.View
        get() = this

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives Next a rounded background in the primary colour with the default corner radius.
        binding.next.background = getCornerDrawable(requireContext(), R.dimen.default_corners_radius, primaryColor)
        binding.next.setOnClickListener { presenter.handleNextClick(isResetPassword) }
    }

    /**
     * Both description keys are requested because setLocalization picks one of them at display
     * time.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "signup_Congrats",
        "signup_account_ready",
        "auth_password_updated",
        "auth_Next"
    )

    override fun setLocalization(texts: Map<String, String>) {
        texts["signup_Congrats"]?.let { binding.title.text = it }
        // With isResetPassword true, auth_password_updated is shown; with false,
        // signup_account_ready.
        texts[if (isResetPassword) "auth_password_updated" else "signup_account_ready"]?.let { binding.description.text = it }
        texts["auth_Next"]?.let { binding.next.text = it }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.title, binding.description)
    }

    /**
     * The title gets the title font; the description and the button get the body font.
     */
    override fun applyFonts() {
        applyToViews(fontsProvider.titleFont, binding.title)
        applyToViews(fontsProvider.bodyFont, binding.description, binding.next)
    }
}
