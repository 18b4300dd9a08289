package com.brilatix.orderahead.modules.common.inpersoncompanies.presenter

import android.annotation.SuppressLint
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.orderahead.data.entities.company.CompanyType
import com.brilatix.orderahead.entities.company.CompaniesResponseEntity
import com.brilatix.orderahead.modules.common.inpersoncompanies.contract.InPersonBaseCompaniesListContract
import com.brilatix.orderahead.services.OrderAheadRepository

/**
 * Loads the vendors of getCompanyType() page by page. The first page comes with the view; each
 * later page is asked for by loadNextPageCompanies and follows the next URL of the page before.
 * A request for the next page is sent once: until it answers there is no next URL to follow, so
 * repeated list-end calls do not load the same page twice.
 */
@SuppressLint("CheckResult")
abstract class InPersonBaseCompaniesListPresenter<V : InPersonBaseCompaniesListContract.View>(
    private val embraceEventsListener: EmbraceEventsListener,
    private val orderAheadRepository: OrderAheadRepository,
    private val localizedStringsProvider: LocalizedStringsProvider
) : InPersonBaseCompaniesListContract.Presenter {

    abstract val router: BaseRouter

    abstract fun getCompanyType(): CompanyType

    protected var view: V? = null

    private var nextPageUrl: String? = null

    @Suppress("UNCHECKED_CAST")
    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? V
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        loadCompanies()
    }

    override fun loadLocalization(strings: List<String>?) {
        strings?.let {
            localizedStringsProvider.getValues(it) { texts -> view?.setLocalization(texts) }
        }
    }

    private fun loadCompanies() {
        orderAheadRepository.getCompanies(getCompanyType())
            .withDefaultProgressObserver(view)
            .subscribe({ page ->
                nextPageUrl = page.next
                if (page.companies.isEmpty()) view?.handleEmptyCompaniesList() else view?.setCompanies(page.companies)
            }, { throwable ->
                embraceEventsListener.sendError(throwable, "Load companies failure")
                view?.handleEmptyCompaniesList()
            })
    }

    override fun loadNextPageCompanies() {
        val next = nextPageUrl ?: return
        nextPageUrl = null
        orderAheadRepository.getNextPageCompanies(next)
            .withDefaultProgressObserver(view)
            .subscribe({ page: CompaniesResponseEntity ->
                nextPageUrl = page.next
                view?.setCompanies(page.companies)
            }, { throwable ->
                // The page is asked for again at the next list end.
                nextPageUrl = next
                embraceEventsListener.sendError(throwable, "Load next page companies failure")
            })
    }
}
