/*
 * A screen with a title and two buttons that hand the call and text actions to the presenter; it
 * keeps no state of its own. Its labels arrive through setLocalization from the three keys it
 * lists. Dependencies come from a component that the application builds on first use.
 */
package com.brilatix.livesafe.modules.emergencyoptions.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.livesafe.databinding.FragmentEmergencyOptionsBinding
import com.brilatix.livesafe.modules.emergencyoptions.contract.EmergencyOptionsContract
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponent
import com.brilatix.livesafe.modules.emergencyoptions.di.EmergencyOptionsComponentProvider

class EmergencyOptionsFragment :
    BaseFragment<EmergencyOptionsContract.Presenter, EmergencyOptionsContract.View, FragmentEmergencyOptionsBinding>(),
    EmergencyOptionsContract.View {

    /**
     * Built on first use; the application must implement EmergencyOptionsComponentProvider.
     */
    private val component: EmergencyOptionsComponent by lazy {
        (requireActivity().applicationContext as EmergencyOptionsComponentProvider).provideEmergencyOptionsComponent(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEmergencyOptionsBinding =
        FragmentEmergencyOptionsBinding::inflate

    override val viewForBind: EmergencyOptionsContract.View
        get() = this

    override fun injectDependencies() {
        // The lazy component is built on the first call here, and requireActivity throws if the
        // fragment is not attached yet.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The clicks carry no data, because the presenter looks up the number itself.
        binding.emergencyOptionsCall.setOnClickListener { presenter.onCallClick() }
        binding.emergencyOptionsText.setOnClickListener { presenter.onTextClick() }
    }

    override fun applyFonts() {
        fontsProvider.titleFont.applyToViews(binding.emergencyOptionsTitle)
        fontsProvider.bodyFont.applyToViews(binding.emergencyOptionsCall, binding.emergencyOptionsText)
    }

    override fun applyColors() {
        // no-op
    }

    /**
     * A key absent from the map passed to setLocalization leaves its view's text empty.
     */
    override fun getLocalizationKeys() = listOf(TITLE_KEY, CALL_KEY, TEXT_KEY)

    override fun setLocalization(texts: Map<String, String>) {
        binding.emergencyOptionsTitle.text = texts[TITLE_KEY]
        binding.emergencyOptionsCall.text = texts[CALL_KEY]
        binding.emergencyOptionsText.text = texts[TEXT_KEY]
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)
}

/**
 * This is the same key as the take-action screen's emergency options button, so that button's
 * label and this title are one string.
 */
private const val TITLE_KEY = "Livesafe_Emergency_Options"
private const val CALL_KEY = "Livesafe_Emergency_Call"
private const val TEXT_KEY = "Livesafe_Emergency_Text"
