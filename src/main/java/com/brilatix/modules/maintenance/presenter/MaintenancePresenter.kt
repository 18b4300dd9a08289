/*
 * Loads the screen's texts once the view is created and hands them back to the view. It first asks
 * the bound view for its keys, then asks the localization provider for those keys.
 */
package com.brilatix.modules.maintenance.presenter

import android.content.SharedPreferences
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.maintenance.contract.MaintenanceContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.UtilityButtonsRepository
import javax.inject.Inject

/**
 * The maintenance screen only shows its localized notice; the app stays blocked until the
 * MAINTENANCE_MODE flag clears and the splash runs again.
 */
class MaintenancePresenter @Inject constructor(
    private val router: MaintenanceContract.Router,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val utilityButtonsRepository: UtilityButtonsRepository,
    private val customizationsProvider: DefaultModuleCustomizationsProvider,
    private val localizationProvider: LocalizedStringsProvider,
    private val sharedPreferences: SharedPreferences
) : MaintenanceContract.Presenter {

    private var view: MaintenanceContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract leaves the presenter unbound, so later
        // callbacks do nothing.
        this.view = view as? MaintenanceContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // With no bound view the keys are null and no request is made.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(strings: List<String>?) {
        // The view is read when the texts arrive, not when asked, so an unbind in between drops
        // them.
        strings?.let { localizationProvider.getValues(it) { texts -> view?.setLocalization(texts) } }
    }
}
