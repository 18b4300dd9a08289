/*
 * Shows the maintenance title and description, with fonts from the shared provider and localized
 * texts. The fragment builds its own component from the application's AppComponent and injects its
 * presenter. It registers itself as the contract view, and the presenter fills in texts for the
 * keys the fragment lists.
 */
package com.brilatix.modules.maintenance.view

import android.view.LayoutInflater
import android.view.ViewGroup
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.FragmentMaintenanceBinding
import com.brilatix.modules.maintenance.contract.MaintenanceContract
import com.brilatix.modules.maintenance.di.DaggerMaintenanceComponent
import com.brilatix.modules.maintenance.di.MaintenanceComponent
import com.brilatix.modules.maintenance.presenter.MaintenancePresenter

/**
 * Shown instead of the app while the MAINTENANCE_MODE flag is on, from the splash or as the single
 * tab of the main screen.
 */
class MaintenanceFragment :
    BaseFragment<MaintenancePresenter, MaintenanceContract.View, FragmentMaintenanceBinding>(),
    MaintenanceContract.View {

    private val component: MaintenanceComponent by lazy {
        // Built on first access, which must come after the fragment is attached; before that,
        // activity is null and the cast to HqoApplication fails.
        DaggerMaintenanceComponent.factory().create((activity?.application as HqoApplication).component, this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMaintenanceBinding
        get() = FragmentMaintenanceBinding::inflate

    /**
     * The fragment is its own contract view, so the presenter binds to it directly.
     */
    override val viewForBind: MaintenanceContract.View
        get() = this

    override fun injectDependencies() = component.inject(this)

    override fun applyColors() {}

    override fun applyFonts() = with(binding) {
        // Title and description take different fonts from the shared provider.
        applyToViews(fontsProvider.getTitleFont(), maintenanceTitle)
        applyToViews(fontsProvider.getBodyFont(), maintenanceDescription)
    }

    /**
     * Both keys go to the presenter. If the result holds only maintenance_title, the title is
     * replaced and the description keeps its layout text.
     */
    override fun getLocalizationKeys() = listOf(KEY_TITLE, KEY_DESCRIPTION)

    // Keys missing from the map keep the layout's texts.
    override fun setLocalization(texts: Map<String, String>) {
        with(binding) {
            texts[KEY_TITLE]?.let { maintenanceTitle.text = it }
            texts[KEY_DESCRIPTION]?.let { maintenanceDescription.text = it }
        }
    }

    /**
     * The loading calls change nothing on this screen.
     */
    override fun showLoading() {}

    override fun hideLoading() {}

    companion object {
        private const val KEY_TITLE = "maintenance_title"
        private const val KEY_DESCRIPTION = "maintenance_description"

        fun newInstance(): MaintenanceFragment = MaintenanceFragment()
    }
}
