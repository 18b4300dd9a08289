/*
 * Holds the bound view between bindView and unbindView, and loads the screen's localized texts
 * once the view is created. Vendor taps go to the router together with the delivery flag.
 */
package com.brilatix.orderahead.modules.parent.presenter

import android.app.Application
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.parent.contract.OrderAheadParentContract
import javax.inject.Inject

/**
 * The application and the building uuid provider come with the screen's graph; the tabs load
 * their vendors themselves, so this presenter only titles the screen and opens vendors.
 */
class OrderAheadParentPresenter @Inject constructor(
    private val application: Application,
    private val router: OrderAheadParentContract.Router,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    private val localizedStringsProvider: LocalizedStringsProvider
) : OrderAheadParentContract.Presenter {

    private var view: OrderAheadParentContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract leaves view null, so later calls to it do
        // nothing.
        this.view = view as? OrderAheadParentContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(strings: List<String>?) {
        // The view is read again when the texts arrive, so a view unbound in the meantime gets
        // nothing; a null key list skips the request.
        strings?.let { localizedStringsProvider.getValues(it) { texts -> view?.setLocalization(texts) } }
    }

    override fun handleCompanyClick(company: CompanyEntity, isDelivery: Boolean) {
        router.openMainMenu(company, isDelivery)
    }
}
