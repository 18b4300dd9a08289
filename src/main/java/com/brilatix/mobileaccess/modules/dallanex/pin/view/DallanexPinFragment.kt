/*
 * Screen where the user types the temporary PIN or asks for a new one. Each button first hides any
 * earlier error, then hands the work to DallanexPinPresenter. That presenter calls the SDK and
 * later answers through this view from its SDK listener. Every answer, loading state included, is
 * posted with HandlerUtils.runOnUiThread before touching views.
 */
package com.brilatix.mobileaccess.modules.dallanex.pin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentDallanexPinBinding
import com.brilatix.mobileaccess.modules.dallanex.card.view.DallanexCardFragment
import com.brilatix.mobileaccess.modules.dallanex.pin.contract.DallanexPinContract
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponent
import com.brilatix.mobileaccess.modules.dallanex.pin.di.DallanexPinComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.pin.presenter.DallanexPinPresenter
import com.microsoft.appcenter.utils.HandlerUtils

/**
 * The user types the temporary PIN the door system e-mailed them; a correct one opens the card
 * screen.
 */
class DallanexPinFragment : BaseFragment<DallanexPinPresenter, DallanexPinContract.View, FragmentDallanexPinBinding>(),
    DallanexPinContract.View {

    /**
     * Built on first use; the application object has to implement DallanexPinComponentProvider,
     * otherwise this cast throws ClassCastException when injection runs.
     */
    private val component: DallanexPinComponent by lazy {
        (requireActivity().applicationContext as DallanexPinComponentProvider).provideDallanexPinComponent(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentDallanexPinBinding =
        FragmentDallanexPinBinding::inflate

    override val viewForBind: DallanexPinContract.View
        get() = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pinSubmitButton.setOnClickListener {
            setVisible(binding.pinError, false)
            // The text goes as typed; the presenter trims it and refuses a blank one without
            // calling the SDK, so "   " shows the empty-PIN error.
            presenter.submitPin(binding.pinInput.text.toString())
        }
        binding.pinResendButton.setOnClickListener {
            // Cleared here too, so an error from an earlier attempt does not stay on screen beside
            // the answer to the resend.
            setVisible(binding.pinError, false)
            presenter.resendPin()
        }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * No keys, so the presenter's localization load asks for an empty list and setLocalization
     * below has nothing to apply.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: Map<String, String>) {}

    override fun applyFonts() {
        applyToViews(fontsProvider.titleFont, binding.pinTitle)
        applyToViews(fontsProvider.bodyFont, binding.pinInput, binding.pinError, binding.pinSubmitButton, binding.pinResendButton)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.pinTitle, binding.pinInput)
    }

    /**
     * Posted to the main thread because the presenter calls this both from a click and from the
     * SDK listener.
     */
    override fun showLoading() = HandlerUtils.runOnUiThread { showActivityProgress(true) }

    override fun hideLoading() = HandlerUtils.runOnUiThread { showActivityProgress(false) }

    override fun showPinError(message: String) = HandlerUtils.runOnUiThread {
        binding.pinError.text = message
        setVisible(binding.pinError, true)
    }

    override fun showPinSent() = HandlerUtils.runOnUiThread {
        Toast.makeText(requireContext(), R.string.dallanex_pin_sent, Toast.LENGTH_SHORT).show()
    }

    /**
     * The presenter calls this when the SDK answers "true" to the PIN registration; any other
     * answer goes to showPinError as its raw text.
     */
    override fun openCardScreen() = HandlerUtils.runOnUiThread { navigateToFragment(DallanexCardFragment.newInstance()) }

    companion object {
        fun newInstance(): DallanexPinFragment = DallanexPinFragment()
    }
}
