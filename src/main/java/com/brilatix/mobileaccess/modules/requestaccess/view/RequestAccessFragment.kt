/*
 * Shows the request access screen inside the mobile access parent screen, and its button asks the
 * presenter to check for invitations. The presenter answers with a toast when none exists. When
 * one does exist, this fragment calls the parent fragment's presenter to run device setup. The
 * description text comes from the presenter through setDescription, not from localization keys.
 */
package com.brilatix.mobileaccess.modules.requestaccess.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentRequestAccessBinding
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment
import com.brilatix.mobileaccess.modules.requestaccess.contract.RequestAccessContract
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponent
import com.brilatix.mobileaccess.modules.requestaccess.di.RequestAccessComponentProvider
import com.brilatix.mobileaccess.modules.requestaccess.presenter.RequestAccessPresenter

/**
 * Shown in the mobile access screen while the building has no invitation for the user. Once one
 * has arrived, the mobile access screen sets the card up with it.
 */
class RequestAccessFragment : BaseFragment<RequestAccessPresenter, RequestAccessContract.View, FragmentRequestAccessBinding>(),
    RequestAccessContract.View {

    /**
     * Built on first use. The application must implement RequestAccessComponentProvider, or the
     * cast throws.
     */
    private val component: RequestAccessComponent by lazy {
        (requireActivity().applicationContext as RequestAccessComponentProvider).provideRequestAccessComponent(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRequestAccessBinding =
        FragmentRequestAccessBinding::inflate

    override val viewForBind: RequestAccessContract.View
        get() = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tap starts a new invitation check; nothing here stops overlapping checks.
        binding.requestAccessButton.setOnClickListener { presenter.checkInvitations() }
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * No keys are requested, and setLocalization does nothing, because the presenter sets the
     * description itself.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: Map<String, String>) {}

    override fun applyFonts() {
        applyToViews(fontsProvider.titleFont, binding.requestAccessTitle)
        applyToViews(fontsProvider.bodyFont, binding.requestAccessDescription, binding.requestAccessButton)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.requestAccessTitle, binding.requestAccessDescription)
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    override fun setDescription(description: String) {
        binding.requestAccessDescription.text = description
    }

    /**
     * Also shown when the check fails, since the presenter's error path calls this too.
     */
    override fun showNoInvitationYet() {
        Toast.makeText(requireContext(), R.string.request_access_no_invitation, Toast.LENGTH_SHORT).show()
    }

    /**
     * Does nothing unless the parent fragment is a MobileAccessParentFragment with a presenter
     * set.
     */
    override fun showInvitationReceived() {
        (parentFragment as? MobileAccessParentFragment)?.presenter?.deviceSetup()
    }

    companion object {
        fun newInstance(): RequestAccessFragment = RequestAccessFragment()
    }
}
