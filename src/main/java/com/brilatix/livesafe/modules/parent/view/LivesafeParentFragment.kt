/*
 * Hosts the safety screens' container under a toolbar, and shows an error text when the
 * organization cannot be loaded. The toolbar title comes from the title argument given to
 * newInstance, or else from a localized default. setLocalization also fills in the error text,
 * which showOrganizationError only reveals. The presenter drives the loading, and the router
 * places the first child screen into this fragment's container.
 */
package com.brilatix.livesafe.modules.parent.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.livesafe.databinding.FragmentLivesafeParentBinding
import com.brilatix.livesafe.modules.parent.contract.LivesafeParentContract
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponent
import com.brilatix.livesafe.modules.parent.di.LivesafeParentComponentProvider

/**
 * Holds the safety screens in its container under one toolbar; back steps through them first.
 */
class LivesafeParentFragment :
    BaseToolbarFragment<LivesafeParentContract.Presenter, LivesafeParentContract.View, FragmentLivesafeParentBinding>(),
    LivesafeParentContract.View {

    companion object {
        private const val TITLE = "title"

        /**
         * A null or empty title is allowed; setLocalization then uses the localized default.
         */
        fun newInstance(title: String?) = LivesafeParentFragment().apply {
            arguments = bundleOf(TITLE to title)
        }
    }

    /**
     * Built on first use; the application must implement LivesafeParentComponentProvider.
     */
    private val component: LivesafeParentComponent by lazy {
        (requireActivity().applicationContext as LivesafeParentComponentProvider).provideLivesafeParentComponent(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLivesafeParentBinding =
        FragmentLivesafeParentBinding::inflate

    override val viewForBind: LivesafeParentContract.View
        get() = this

    /**
     * This is the same toolbar view that setLocalization titles through the binding.
     */
    override val toolbarId: Int = R.id.livesafe_toolbar

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun applyFonts() {
        fontsProvider.bodyFont.applyToViews(binding.livesafeError)
    }

    override fun applyColors() {
        // no-op
    }

    override fun getLocalizationKeys() = listOf(TITLE_KEY, ERROR_KEY)

    /**
     * The module's own title wins; the default title stands in when the module has none.
     */
    override fun setLocalization(texts: Map<String, String>) {
        // For example, a title of "Safety" shows "Safety". An empty title or a missing argument
        // shows texts[TITLE_KEY], and if that key is missing too, the title is null.
        binding.livesafeToolbar.title = arguments?.getString(TITLE).takeUnless { it.isNullOrEmpty() } ?: texts[TITLE_KEY]
        binding.livesafeError.text = texts[ERROR_KEY]
    }

    override fun showOrganizationError() {
        // This only reveals the view; its text is set by setLocalization, so an error shown before
        // the texts load appears empty.
        binding.livesafeError.setVisible(true)
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)
}

private const val TITLE_KEY = "Livesafe_Title"
private const val ERROR_KEY = "Livesafe_Organization_Error"
