/*
 * Email step of sign-in: the Next button is enabled only while the field holds non-blank text, and
 * Next and the no-work-email link hand their taps to the presenter. The presenter drives loading,
 * the empty-buildings error and the localized texts back through the view methods. Its Dagger
 * component is built lazily from the application's component and this fragment.
 */
package com.brilatix.modules.email.view

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentEmailBinding
import com.brilatix.modules.email.contract.EmailContract
import com.brilatix.modules.email.di.DaggerEmailComponent
import com.brilatix.modules.email.di.EmailComponent
import com.brilatix.modules.email.presenter.EmailPresenter
import com.brilatix.utils.TextWatcherAdapter

/**
 * First sign-in step: the user types a work email and the presenter routes on from it.
 */
class EmailFragment : BaseFragment<EmailPresenter, EmailContract.View, FragmentEmailBinding>(), EmailContract.View {

    /**
     * Built on first access and then reused; the cast needs the fragment attached to an activity
     * whose application is HqoApplication.
     */
    private val component: EmailComponent by lazy {
        DaggerEmailComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEmailBinding
        get() = FragmentEmailBinding::inflate

    override val viewForBind: EmailContract.View
        get() = this

    override fun injectDependencies() = component.inject(this)

    override fun applyColors() {}

    override fun applyFonts() = with(binding) {
        applyToViews(fontsProvider.getTitleFont(), emailTitle)
        applyToViews(fontsProvider.getBodyFont(), inputField, error, next, noWorkEmail)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.inputField.addTextChangedListener(object : TextWatcherAdapter {
            override fun afterTextChanged(s: Editable) {
                // Any edit re-derives the button state and hides the error, so an error shown by
                // onBuildingsListEmpty lasts only until the user types again.
                binding.next.isEnabled = s.isNotBlank()
                binding.error.setVisible(false)
            }
        })
        // Leading and trailing spaces are dropped before the presenter sees the address.
        binding.next.setOnClickListener { presenter.handleNextClick(binding.inputField.text.toString().trim()) }
        binding.noWorkEmail.setOnClickListener { presenter.handleCreateAccountClick() }
    }

    /**
     * These are the same four keys that setLocalization reads back.
     */
    override fun getLocalizationKeys() = listOf(KEY_TITLE, KEY_HINT, KEY_NEXT, KEY_NO_WORK_EMAIL)

    // Keys missing from the map keep the layout's texts.
    override fun setLocalization(texts: Map<String, String>) {
        with(binding) {
            texts[KEY_TITLE]?.let { emailTitle.text = it }
            texts[KEY_HINT]?.let { inputField.hint = it }
            texts[KEY_NEXT]?.let { next.text = it }
            texts[KEY_NO_WORK_EMAIL]?.let { noWorkEmail.text = it }
        }
    }

    override fun showLoading() {
        binding.progressBar.setVisible(true)
        // Next stays disabled while a request runs, so repeated taps cannot start a second one.
        binding.next.isEnabled = false
    }

    override fun hideLoading() {
        binding.progressBar.setVisible(false)
        // Re-enables Next only if the field is still non-blank, the same rule the text watcher
        // applies.
        binding.next.isEnabled = binding.inputField.text.isNotBlank()
    }

    override fun getSsoSignInFlag(): Boolean? = checkSsoSignInFlag()

    override fun onBuildingsListEmpty() = binding.error.setVisible(true)

    override fun sendMailToSupport(intent: Intent) = startActivity(intent)

    companion object {
        private const val KEY_TITLE = "auth_whats_your_work_email"
        private const val KEY_HINT = "auth_tap_to_type_email"
        private const val KEY_NEXT = "login_Lets_go"
        private const val KEY_NO_WORK_EMAIL = "auth_no_work_email"

        fun newInstance(): EmailFragment = EmailFragment()
    }
}
