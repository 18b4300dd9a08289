/*
 * Sign-up screen driven by the SDK's answers through DallanexRegisterPresenter. When the view is
 * created the presenter starts the SDK and asks whether the user is already authorized. A "true"
 * answer opens the card screen; any other fills the description with the stored e-mail and shows
 * the register button. The button sends that e-mail to the SDK, whose "true" opens the PIN screen
 * and any other answer shows as an error.
 */
package com.brilatix.mobileaccess.modules.dallanex.register.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentDallanexRegisterBinding
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import com.brilatix.mobileaccess.modules.dallanex.pin.view.DallanexPinFragment
import com.brilatix.mobileaccess.modules.dallanex.register.contract.DallanexRegisterContract
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponent
import com.brilatix.mobileaccess.modules.dallanex.register.di.DallanexRegisterComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.register.presenter.DallanexRegisterPresenter
import com.microsoft.appcenter.utils.HandlerUtils

/**
 * Signs the user up with the door system by their e-mail address; the SDK may answer off the main
 * thread, so the answers are moved to it.
 */
class DallanexRegisterFragment :
    BaseFragment<DallanexRegisterPresenter, DallanexRegisterContract.View, FragmentDallanexRegisterBinding>(),
    DallanexRegisterContract.View {

    /**
     * Created lazily on first injection; the application object must implement
     * DallanexRegisterComponentProvider, or the cast throws ClassCastException.
     */
    private val component: DallanexRegisterComponent by lazy {
        (requireActivity().applicationContext as DallanexRegisterComponentProvider).provideDallanexRegisterComponent(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDallanexRegisterBinding =
        FragmentDallanexRegisterBinding::inflate

    override val viewForBind: DallanexRegisterContract.View
        get() = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.registerButton.setOnClickListener {
            setVisible(binding.registerError, false)
            // Nothing typed is passed: the presenter reads the e-mail from preferences itself, and
            // a missing or blank one shows the no-e-mail error without an SDK call.
            presenter.register()
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: Map<String, String>) {}

    override fun applyFonts() {
        applyToViews(fontsProvider.titleFont, binding.registerTitle)
        applyToViews(fontsProvider.bodyFont, binding.registerDescription, binding.registerError, binding.registerButton)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.registerTitle, binding.registerDescription)
    }

    override fun showLoading() = HandlerUtils.runOnUiThread { showActivityProgress(true) }

    override fun hideLoading() = HandlerUtils.runOnUiThread { showActivityProgress(false) }

    override fun showRegisterForm(email: String?) = HandlerUtils.runOnUiThread {
        // A missing stored e-mail becomes an empty string here, so the description is still
        // formatted; pressing the button then shows the no-e-mail error.
        binding.registerDescription.text = getString(R.string.dallanex_register_description, email.orEmpty())
        setVisible(binding.registerButton, true)
    }

    override fun showRegisterError(message: String) = HandlerUtils.runOnUiThread {
        binding.registerError.text = message
        setVisible(binding.registerError, true)
    }

    /**
     * Follows a "true" answer to validateUser; the PIN screen's presenter sets itself as the SDK's
     * listener once its own view is created.
     */
    override fun openPinScreen() = HandlerUtils.runOnUiThread { navigateToFragment(DallanexPinFragment.newInstance()) }

    /**
     * Reached either from the authorized-user check at start or never, since validateUser success
     * leads to the PIN screen instead.
     */
    override fun openCardScreen() = HandlerUtils.runOnUiThread { navigateToFragment(DallanexCardFragment.newInstance()) }

    companion object {
        fun newInstance(): DallanexRegisterFragment = DallanexRegisterFragment()
    }
}
