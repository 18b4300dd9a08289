/*
 * Shows the text the presenter loads, with a progress indicator while it loads, through hooks that
 * the shared base fragment calls for injection, fonts, colors and localization. The fragment acts
 * as its own contract view. It gets its dependencies from a component that the application builds
 * for it.
 */
package com.generica.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.generica.contract.GenericaContract
import com.generica.databinding.FragmentGenericaBinding
import com.generica.di.GenericaComponent
import com.generica.di.GenericaComponentProvider

class GenericaFragment :
    BaseFragment<GenericaContract.Presenter, GenericaContract.View, FragmentGenericaBinding>(),
    GenericaContract.View {

    /**
     * Built on first use; the application must implement GenericaComponentProvider.
     */
    private val component: GenericaComponent by lazy {
        (requireActivity().applicationContext as GenericaComponentProvider).provideGenericaComponent(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentGenericaBinding =
        FragmentGenericaBinding::inflate

    override val viewForBind: GenericaContract.View
        get() = this

    override fun injectDependencies() {
        // The first access builds the component through requireActivity, so the fragment must be
        // attached to an activity when the base class calls this.
        component.inject(this)
    }

    override fun applyFonts() {
        // Only the text view gets the body font; the progress indicator has no text.
        fontsProvider.bodyFont.applyToViews(binding.genericaText)
    }

    override fun applyColors() {
        // no-op
    }

    /**
     * With no keys asked for, setLocalization has nothing to apply.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: Map<String, String>) {
        // no-op
    }

    override fun setText(text: String) {
        binding.genericaText.text = text
    }

    override fun showLoading() {
        binding.genericaProgress.setVisible(true)
    }

    override fun hideLoading() {
        binding.genericaProgress.setVisible(false)
    }
}
