/*
 * Loads the default building's companies one page at a time and pushes the growing list to the
 * view. loadCompanies resets the list, page counter and end flag, then fetches the first page.
 * loadNextPage fetches the following page unless a request is still running or paging has ended.
 * Each page looks up the default building, asks the companies repository for that page, waits for
 * the first successful resource, appends the companies not yet listed and hands the view a copy.
 */
package com.brilatix.modules.companies.presenter

import android.content.SharedPreferences
import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.modules.companies.contract.CompaniesContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CompaniesRepository
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

/**
 * The companies of the default building, page by page; filteredTypes narrows them to the types the
 * building app was opened with.
 */
class CompaniesPresenter @Inject constructor(
    private val router: CompaniesContract.Router,
    private val companiesRepository: CompaniesRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider
) : CompaniesContract.Presenter {

    /**
     * Set between bindView and unbindView and null otherwise; every call on it is null-safe.
     */
    private var view: CompaniesContract.View? = null

    /**
     * Every page so far, in arrival order; uuids stay unique because loadPage skips ones already
     * present.
     */
    private val companies = mutableListOf<CompanyEntity>()
    private var filteredTypes: String? = null
    private var page = FIRST_PAGE
    private var isLastPage = false
    /**
     * The current page request; loadNextPage treats it as running while it is not disposed. Null
     * before the first load.
     */
    private var loading: Disposable? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement CompaniesContract.View leaves view null, so results are
        // not shown.
        this.view = view as? CompaniesContract.View
    }

    override fun unbindView() {
        // Disposing stops a pending page from changing the list or calling the view once it is
        // gone.
        loading?.dispose()
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(strings: List<String>?) {
        strings?.let {
            localizationProvider.getValues(it) { values -> view?.setLocalization(values) }
        }
    }

    override fun loadCompanies(filteredTypes: String?) {
        this.filteredTypes = filteredTypes
        // Starting over keeps pages loaded with a previous filter out of the new list.
        companies.clear()
        page = FIRST_PAGE
        isLastPage = false
        loadPage()
    }

    override fun loadNextPage() {
        // One page at a time, and none after a page came back empty.
        if (isLastPage || loading?.isDisposed == false) return
        // The counter moves before the request: with pages 0 and 1 shown, page is 1 and reaching
        // the end asks for page 2.
        page++
        loadPage()
    }

    private fun loadPage() {
        // Captured now so the request uses this number even if page changes before the building
        // lookup returns.
        val requestedPage = page
        loading = buildingsPublicRepository.getDefaultBuilding()
            .flatMapObservable { building ->
                companiesRepository.loadCompanies(building.uuid.orEmpty(), requestedPage, filteredTypes)
            }
            .filter { it.status == Status.SUCCESS }
            .firstOrError()
            .withDefaultProgressObserver(view)
            .subscribe({ resource ->
                val pageCompanies = resource.data.orEmpty()
                // An empty page ends paging; for example, if page 3 returns nothing, loadNextPage
                // returns early until loadCompanies resets.
                isLastPage = pageCompanies.isEmpty()
                // A company that shows up on two pages is kept once, at its first position.
                companies.addAll(pageCompanies.filter { company -> companies.none { it.uuid == company.uuid } })
                // A copy, so later appends do not change the list the adapter is diffing.
                view?.setCompanies(companies.toList())
            }, {
                Timber.e(it)
                // A failure, or a stream that ends without a successful resource (firstOrError
                // then errors), also ends paging; only loadCompanies starts it again.
                isLastPage = true
            })
    }

    override fun handleCompanyClick(company: CompanyEntity) {
        router.openCompanyDetails(company)
    }

    companion object {
        private const val FIRST_PAGE = 0
    }
}
