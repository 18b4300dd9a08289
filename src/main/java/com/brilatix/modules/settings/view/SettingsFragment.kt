/*
 * Builds the settings tab and forwards each tap to SettingsPresenter, which answers through the
 * View methods. When the parent implements ChildFragmentCallback, the parent supplies the
 * toolbar's home button and drawer. The server picker dialog lives in the child fragment manager,
 * and any result it sends triggers a fresh localization load. The localized texts are kept so that
 * setSelectedLanguage can translate a language name whenever it runs.
 */
package com.brilatix.modules.settings.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentSettingsBinding
import com.brilatix.modules.farms.view.FarmsDialogFragment
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.settings.contract.SettingsContract
import com.brilatix.modules.settings.di.DaggerSettingsComponent
import com.brilatix.modules.settings.presenter.SettingsPresenter

/**
 * The settings tab: language, password, cache, account, legal pages and logout.
 */
class SettingsFragment :
    BaseToolbarFragment<SettingsPresenter, SettingsContract.View, FragmentSettingsBinding>(),
    SettingsContract.View {

    /**
     * Empty until the first setLocalization. Until then, setSelectedLanguage falls back to the
     * enum's displayName.
     */
    private var localizedStrings: Map<String, String> = emptyMap()

    /**
     * Null when there is no parent or the parent doesn't implement the callback. onViewCreated
     * then skips the toolbar hookup.
     */
    private var callback: ChildFragmentCallback? = null

    override val toolbarId = R.id.toolbar

    override val subscribeToBackPressedDispatcher: Boolean = false

    override val viewForBind: SettingsContract.View get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsBinding =
        FragmentSettingsBinding::inflate

    private val component by lazy {
        DaggerSettingsComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Opened as a tab of the main screen, the host supplies the drawer and the title.
        callback = parentFragment as? ChildFragmentCallback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a host callback, the toolbar gets neither a home button nor a drawer.
        callback?.run {
            enableHomeButton(binding.toolbar)
            initDrawer(binding.toolbar)
        }
        with(binding) {
            language.setOnClickListener { presenter.handleSelectLanguageClick() }
            updatePassword.setOnClickListener { presenter.handleUpdatePasswordClick() }
            clearCache.setOnClickListener { presenter.handleClearCacheClick() }
            deleteAccount.setOnClickListener {
                // The URL comes from resources. The title is whatever the row shows at tap time,
                // localized or not.
                presenter.handleDeleteAccountClick(getString(R.string.delete_account_url), deleteAccount.text.toString())
            }
            requestYourData.setOnClickListener {
                presenter.handleRequestYourDataClick(getString(R.string.request_your_data_url), requestYourData.text.toString())
            }
            terms.setOnClickListener { presenter.handleTermsClick() }
            privacyPolicy.setOnClickListener { presenter.handlePrivacyPolicyClick() }
            openSource.setOnClickListener { presenter.handleOpenSourceAttributionsClick() }
            logout.setOnClickListener { presenter.handleLogoutClick() }
            // The server ("farm") picker opens from the headers at the bottom; a stored or removed
            // farm shows in the header again.
            headerFarm.setOnClickListener { FarmsDialogFragment.show(childFragmentManager) }
            headerVersion.setOnClickListener { FarmsDialogFragment.show(childFragmentManager) }
        }
        // Tied to viewLifecycleOwner, so the listener is dropped with each view and added again
        // with the next one. Any result, whatever its bundle holds, reloads every key from
        // getLocalizationKeys.
        childFragmentManager.setFragmentResultListener(FarmsDialogFragment.REQUEST_KEY, viewLifecycleOwner) { _, _ ->
            presenter.loadLocalization(getLocalizationKeys())
        }
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * One key per Language entry is appended after the twelve fixed keys, so setSelectedLanguage
     * can look up the translated name.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "settings_Settings",
        "settings_Language",
        "settings_Update_Password",
        "settings_Clear_Cache",
        "settings_Delete_Account",
        "settings_Request_Your_Data",
        "settings_Terms_Of_Service",
        "settings_Privacy_Policy",
        "settings_Open_Source_Attributions",
        "settings_Logout",
        "Farm_Selected",
        "Version"
    ) + Language.values().map { it.getLocalizedStringKey() }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        with(binding) {
            // Set on the screen's own toolbar: the texts may come before the host knows it.
            texts["settings_Settings"]?.let { toolbar.title = it }
            texts["settings_Language"]?.let { language.text = it }
            texts["settings_Update_Password"]?.let { updatePassword.text = it }
            texts["settings_Clear_Cache"]?.let { clearCache.text = it }
            texts["settings_Delete_Account"]?.let { deleteAccount.text = it }
            texts["settings_Request_Your_Data"]?.let { requestYourData.text = it }
            texts["settings_Terms_Of_Service"]?.let { terms.text = it }
            texts["settings_Privacy_Policy"]?.let { privacyPolicy.text = it }
            texts["settings_Open_Source_Attributions"]?.let { openSource.text = it }
            texts["settings_Logout"]?.let { logout.text = it }
        }
    }

    /**
     * This can hide the farm header, but a later setHeaderFarm always shows it again.
     */
    override fun setFarmSelectedVisible(isVisible: Boolean) {
        binding.headerFarm.setVisible(isVisible)
    }

    override fun setHeaderFarm(farm: String) {
        binding.headerFarm.setVisible(true)
        binding.headerFarm.text = farm
    }

    override fun setHeaderVersion(version: String) {
        binding.headerVersion.text = version
    }

    override fun setSelectedLanguage(language: Language) {
        // Uses the translation when setLocalization already supplied it, and otherwise the enum's
        // displayName.
        binding.selectedLanguage.text = localizedStrings[language.getLocalizedStringKey()] ?: language.displayName
    }

    override fun sendMailToSupport(intent: Intent) {
        // resolveActivity returns null when no app handles the intent. The mail is then skipped,
        // and no ActivityNotFoundException is thrown.
        intent.resolveActivity(requireContext().packageManager)?.let { startActivity(intent) }
    }

    override fun applyFonts() {
        with(binding) {
            applyToViews(fontsProvider.bodyRegularFont, language, selectedLanguage, updatePassword, clearCache,
                deleteAccount, requestYourData, terms, privacyPolicy, openSource, logout)
            // The headers use the plain body font, and the rows use the regular one.
            applyToViews(fontsProvider.bodyFont, headerFarm, headerVersion)
        }
    }

    override fun applyColors() {
        with(binding) {
            // selectedLanguage and the two headers keep their layout colours. logout takes the
            // primary colour set below.
            setColorToViews(colorsProvider.getDefaultTextColor(), language, updatePassword, clearCache,
                deleteAccount, requestYourData, terms, privacyPolicy, openSource)
        }
        binding.logout.setTextColor(primaryColor)
    }

    companion object {
        @JvmStatic
        fun newInstance() = SettingsFragment()
    }
}
