/*
 * Drives the company details screen by loading a company from the repository into the bound view,
 * fetching localized strings for the view's keys and passing action URLs to the router. The view
 * is held as a nullable field, so bindView must run before onViewCreated or loadCompanyInfo for
 * any result to reach a screen. After unbindView, late callbacks are dropped.
 */
package com.brilatix.modules.companydetails.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.modules.companydetails.contract.CompanyDetailsContract
import com.brilatix.services.CompaniesRepository
import javax.inject.Inject

class CompanyDetailsPresenter @Inject constructor(
        private val companiesRepository: CompaniesRepository,
        private val router: CompanyDetailsContract.Router,
        private val localizationProvider: LocalizedStringsProvider
) : CompanyDetailsContract.Presenter {

    private var view: CompanyDetailsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that doesn't implement the contract's View leaves this null, so every later
        // callback does nothing.
        this.view = view as? CompanyDetailsContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun loadCompanyInfo(uuidCompany: String) {
        companiesRepository.getCompanyByUuid(uuidCompany)
                .withDefaultProgressObserver(view)
                .subscribe( { company ->
                    view?.let {
                        it.setCompany(company)
                    }
                }, {
                    // Load errors are only printed at this point.
                    it.printStackTrace()
                })
    }

    override fun handleActionClick(url: String) = router.openAction(url)

    override fun loadLocalization(list: List<String>?) {
        // A null key list skips the lookup entirely.
        list?.let { strings ->
            localizationProvider.getValues(strings) {
                view?.setLocalization(it)
            }
        }
    }
}
