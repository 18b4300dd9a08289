package com.brilatix.livesafe.modules.action.presenter

import android.app.Application
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.livesafe.modules.action.contract.TakeActionContract
import javax.inject.Inject

/**
 * The safety actions of the organization. The secondary action (the reports) is shown only where
 * the brand asks for it. The application is taken as the component hands it over; this screen
 * only navigates, so it is not read.
 */
class TakeActionPresenter @Inject constructor(
    private val router: TakeActionContract.Router,
    private val moduleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    application: Application,
    private val localizedStringsProvider: LocalizedStringsProvider
) : TakeActionContract.Presenter {

    private var view: TakeActionContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? TakeActionContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        view?.setSecondaryActionVisible(moduleCustomizationsProvider.hasCustomShowLiveSafeSecondary)
    }

    override fun loadLocalization(strings: List<String>?) {
        strings?.let { keys -> localizedStringsProvider.getValues(keys) { view?.setLocalization(it) } }
    }

    override fun onEmergencyOptionsClick() = router.openEmergencyOptions()

    override fun onReportIncidentClick() = router.openReportIncident()

    override fun onReportsClick() = router.openReports()
}
