/*
 * Shows the selectable languages as the view side of LanguagesContract. Its dependencies come from
 * a Dagger component built on the application's component. The presenter pushes localized strings,
 * then the language list, then the default language code. Row taps go through the adapter callback
 * to presenter.selectLanguage, and loading state drives the hosting activity's progress indicator.
 */
package com.brilatix.modules.languagepicker.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentLanguagesBinding
import com.brilatix.modules.languagepicker.adapter.LanguagesAdapter
import com.brilatix.modules.languagepicker.contract.LanguagesContract
import com.brilatix.modules.languagepicker.di.DaggerLanguagesComponent
import com.brilatix.modules.languagepicker.presenter.LanguagesPresenter
import com.brilatix.utils.extensions.addDividerItemDecoration

class LanguagesFragment : BaseToolbarFragment<LanguagesPresenter, LanguagesContract.View, FragmentLanguagesBinding>(), LanguagesContract.View {

    /**
     * Set by setLocalization and read only when languagesAdapter is first created, so strings
     * stored after that never reach the adapter.
     */
    private var localizedStrings: Map<String, String>? = null

    override val toolbarId = R.id.toolbar

    /**
     * Built on first use. The fragment must be attached to an activity whose application is
     * HqoApplication, or the cast throws.
     */
    private val component by lazy {
        DaggerLanguagesComponent
                .factory()
                .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Lazy so that it is created on the first setLanguages call, after setLocalization has filled
     * localizedStrings.
     */
    private val languagesAdapter by lazy {
        LanguagesAdapter({ language -> presenter.selectLanguage(language) },
                fontsProvider, colorsProvider, localizedStrings)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override val viewForBind: LanguagesContract.View get() = this

    override fun setLanguages(languages: List<Language>) {
        with(binding.languagesList) {
            adapter = languagesAdapter
            addDividerItemDecoration()
        }
        languagesAdapter.submitList(languages)
    }

    /**
     * Forwarded as is, including null, to the adapter, which decides which row shows its arrow.
     */
    override fun setDefaultLanguageCode(languageCode: String?) {
        languagesAdapter.setDefaultLanguage(languageCode)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun setLocalization(localization: Map<String, String>) {
        localizedStrings = localization
        // Uses the same key that getLocalizationKeys requests, so the title resolves once the
        // presenter's fetch returns.
        binding.title?.text = localization["auth_Auth_select_one"]
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.getBodyBoldFont(), binding.title)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.getDefaultTextColor(), binding.title)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentLanguagesBinding =
            FragmentLanguagesBinding::inflate

    /**
     * Sent to the presenter on view creation; a row's title can resolve only if its language's key
     * is in this list.
     */
    override fun getLocalizationKeys() = listOf(
            "auth_Auth_select_one",
            "settings_English",
            "settings_German",
            "settings_French",
            "settings_French_Canadian",
            "settings_Dutch",
            "settings_Spanish"
    )

    companion object {
        fun getInstance(): LanguagesFragment = LanguagesFragment()
    }
}
