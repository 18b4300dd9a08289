/*
 * Shows the check-your-email step with the email taken from its arguments. It lets its presenter
 * localize the title and description, and sends next and back clicks to it. Dependencies come from
 * a per-fragment component built on first use around this fragment, and that component's router
 * navigates from this fragment. Colors and loading are left as no-ops.
 */
package com.brilatix.modules.forgotpassword.verify.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.FragmentForgotPasswordVerifyAccountBinding
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract
import com.brilatix.modules.forgotpassword.verify.di.DaggerForgotPasswordVerifyAccountComponent
import com.brilatix.modules.forgotpassword.verify.di.ForgotPasswordVerifyAccountComponent
import com.brilatix.modules.forgotpassword.verify.presenter.ForgotPasswordVerifyAccountPresenter

class ForgotPasswordVerifyAccountFragment :
    BaseFragment<ForgotPasswordVerifyAccountPresenter, ForgotPasswordVerifyAccountContract.View, FragmentForgotPasswordVerifyAccountBinding>(),
    ForgotPasswordVerifyAccountContract.View {

    /**
     * First access needs an attached activity whose application is HqoApplication; otherwise the
     * cast throws.
     */
    private val component: ForgotPasswordVerifyAccountComponent by lazy {
        DaggerForgotPasswordVerifyAccountComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Read on each use. A missing argument gives an empty email, which is passed on unchanged.
     */
    private val email: String
        get() = arguments?.getString(EMAIL_KEY).orEmpty()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentForgotPasswordVerifyAccountBinding
        get() = FragmentForgotPasswordVerifyAccountBinding::inflate

    override val viewForBind: ForgotPasswordVerifyAccountContract.View
        get() = this

    override fun injectDependencies() = component.inject(this)

    override fun applyColors() {}

    override fun applyFonts() = with(binding) {
        applyToViews(fontsProvider.getTitleFont(), verifyTitle)
        applyToViews(fontsProvider.getBodyFont(), back, verifyDescription, next)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The email is read at click time, not when the listener is set.
        binding.next.setOnClickListener { presenter.handleNextClick(email) }
        binding.back.setOnClickListener { presenter.handleBackClick() }
    }

    override fun getLocalizationKeys() = listOf(KEY_TITLE, KEY_DESCRIPTION)

    // Keys missing from the map keep the layout's texts.
    override fun setLocalization(texts: Map<String, String>) {
        texts[KEY_TITLE]?.let { binding.verifyTitle.text = it }
        texts[KEY_DESCRIPTION]?.let { binding.verifyDescription.text = it }
    }

    override fun showLoading() {}

    override fun hideLoading() {}

    companion object {
        /**
         * The email key must match between newInstance and the email getter. The two text keys are
         * the ones getLocalizationKeys asks for and setLocalization reads.
         */
        private const val EMAIL_KEY = "email"
        private const val KEY_TITLE = "auth_check_your_email"
        private const val KEY_DESCRIPTION = "auth_reset_code_sent"

        /**
         * The email goes into a fresh bundle, so each instance carries only the email argument.
         */
        fun newInstance(email: String): ForgotPasswordVerifyAccountFragment =
            ForgotPasswordVerifyAccountFragment().apply { arguments = bundleOf(EMAIL_KEY to email) }
    }
}
