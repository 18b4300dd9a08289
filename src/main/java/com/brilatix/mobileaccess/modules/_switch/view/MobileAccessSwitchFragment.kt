/*
 * Screen that either forwards at once or builds its options at runtime. On view creation it reads
 * the stored integration: a stored value skips straight to the parent screen. Otherwise it adds
 * one RadioButton per MacImplementation constant, labelled by index from a string array. Tapping
 * an option writes its value under the same key and then navigates.
 */
package com.brilatix.mobileaccess.modules._switch.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.ConstantsKt
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.data.macmanager.manager.MacImplementation
import com.brilatix.mobileaccess.databinding.FragmentMobileAccessSwitchBinding
import com.brilatix.mobileaccess.modules._switch.contract.MobileAccessSwitchContract
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponent
import com.brilatix.mobileaccess.modules._switch.di.MobileAccessSwitchComponentProvider
import com.brilatix.mobileaccess.modules._switch.presenter.MobileAccessSwitchPresenter
import com.brilatix.mobileaccess.modules.parent.view.MobileAccessParentFragment

/**
 * Switches to the mobile access screen of the integration stored for the building. With none
 * stored, the user picks one (Openpath, HID Origo, STid); the choice is stored where MACManager
 * reads it, and the mobile access screen opens with it.
 */
class MobileAccessSwitchFragment :
    BaseFragment<MobileAccessSwitchPresenter, MobileAccessSwitchContract.View, FragmentMobileAccessSwitchBinding>(),
    MobileAccessSwitchContract.View {

    /**
     * Lazy, so the component is built on first use from injectDependencies, while the fragment is
     * attached. requireActivity throws if the fragment is detached, and the cast throws
     * ClassCastException if the application does not implement the provider.
     */
    private val component: MobileAccessSwitchComponent by lazy {
        (requireActivity().applicationContext as MobileAccessSwitchComponentProvider).provideMobileAccessSwitchComponent(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMobileAccessSwitchBinding =
        FragmentMobileAccessSwitchBinding::inflate

    override val viewForBind: MobileAccessSwitchContract.View
        get() = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The empty default and the isNullOrEmpty check treat a missing key and a stored empty
        // string alike, as no choice made.
        val stored = sharedPreferences.getString(ConstantsKt.MAC_IMPLEMENTATION, "")
        if (!stored.isNullOrEmpty()) {
            // Returning here leaves the option group empty, because the screen is being replaced.
            navigateToFragment(MobileAccessParentFragment.newInstance())
            return
        }
        // Labels are matched to enum constants by position, so the array needs at least as many
        // entries as MacImplementation has constants. For example, with three constants labels[0]
        // through labels[2] are read, and a two-entry array would throw
        // ArrayIndexOutOfBoundsException.
        val labels = resources.getStringArray(R.array.mobile_access_integrations)
        MacImplementation.values().forEachIndexed { index, implementation ->
            val option = RadioButton(requireContext()).apply {
                // RadioGroup tracks the checked button by id, so each generated button needs its
                // own unique id.
                id = View.generateViewId()
                text = labels[index]
                applyToViews(fontsProvider.bodyFont, this)
                // A click listener, not a checked-change listener, so any tap, even on an already
                // checked button, stores the choice and navigates.
                setOnClickListener { choose(implementation) }
            }
            binding.switchOptions.addView(option)
        }
    }

    private fun choose(implementation: MacImplementation) {
        // The key is the one onViewCreated reads, so on the next visit this screen forwards
        // without showing options. apply updates the in-memory preferences at once and writes to
        // disk in the background.
        sharedPreferences.edit().putString(ConstantsKt.MAC_IMPLEMENTATION, implementation.implementation).apply()
        navigateToFragment(MobileAccessParentFragment.newInstance())
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * No keys, so the presenter fetches no texts and setLocalization below has nothing to apply.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: Map<String, String>) {}

    override fun applyFonts() = applyToViews(fontsProvider.titleFont, binding.switchTitle)

    override fun applyColors() = setColorToViews(colorsProvider.defaultTextColor, binding.switchTitle)

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    companion object {
        fun newInstance(): MobileAccessSwitchFragment = MobileAccessSwitchFragment()
    }
}
