/*
 * Explains where push notifications are managed and offers a button that leads to the system
 * settings. It builds its component from the application's AppComponent on first use, injects the
 * presenter and serves as the contract view. A tap on the button goes to the presenter, which asks
 * the router to open the settings. Localized title, description and button text replace those of
 * the layout when the presenter delivers them.
 */
package com.brilatix.modules.notificationssettings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentNotificationsSettingsBinding
import com.brilatix.modules.notificationssettings.contract.NotificationsSettingsContract
import com.brilatix.modules.notificationssettings.di.DaggerNotificationsSettingsComponent
import com.brilatix.modules.notificationssettings.di.NotificationsSettingsComponent

class NotificationsSettingsFragment :
    BaseToolbarFragment<NotificationsSettingsContract.Presenter, NotificationsSettingsContract.View,
        FragmentNotificationsSettingsBinding>(),
    NotificationsSettingsContract.View {

    companion object {
        /**
         * The same three keys are listed in getLocalizationKeys and read in setLocalization, so a
         * key added to one must be added to the other.
         */
        const val KEY_TITLE = "notifications_settings_title"
        const val KEY_DESCRIPTION = "notifications_settings_description"
        const val KEY_BUTTON = "notifications_settings_button"
    }

    private val component: NotificationsSettingsComponent by lazy {
        // Built lazily on first use; the fragment must be attached by then, because a null
        // activity makes the cast to HqoApplication fail.
        DaggerNotificationsSettingsComponent.factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * The toolbar view of this screen's layout, handed to the toolbar base class.
     */
    override val toolbarId: Int = R.id.toolbar

    override val viewForBind: NotificationsSettingsContract.View
        get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentNotificationsSettingsBinding
        get() = FragmentNotificationsSettingsBinding::inflate

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each tap goes straight to the presenter, which opens the system settings through the
        // router.
        binding.openSettingsButton.setOnClickListener { presenter.handleOpenSettingsClick() }
    }

    override fun getLocalizationKeys(): List<String> = listOf(KEY_TITLE, KEY_DESCRIPTION, KEY_BUTTON)

    /**
     * Texts missing from the translations keep the bundled ones of the layout.
     */
    override fun setLocalization(texts: Map<String, String>) {
        texts[KEY_TITLE]?.let { binding.title.text = it }
        texts[KEY_DESCRIPTION]?.let { binding.description.text = it }
        texts[KEY_BUTTON]?.let { binding.openSettingsButton.text = it }
    }

    override fun applyFonts() {
        fontsProvider.getHeaderFont().applyToViews(binding.title)
        // The button shares the body font with the description, while the title uses the header
        // font.
        fontsProvider.getBodyFont().applyToViews(binding.description, binding.openSettingsButton)
    }

    override fun applyColors() {
        // Only the title and description get the default text color; the button keeps its own.
        colorsProvider.getDefaultTextColor().setColorToViews(binding.title, binding.description)
    }

    override fun showLoading() {
        // Progress appears on the host activity, not in this layout.
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }
}
