/*
 * Loads the default building's amenity categories page by page and shows them as one flat list.
 * loadAmenities resets the state and fetches the first page. loadNextPage moves on one page while
 * no request is running and the end has not been reached. Each emission updates categories, page,
 * isLastPage and loading, all shared between these methods, and then pushes every amenity, in
 * category order, to the view.
 */
package com.brilatix.modules.amenities.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.amenities.AmenityCategoryEntity
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.modules.amenities.contract.AmenitiesContract
import com.brilatix.services.AmenitiesRepository
import com.brilatix.services.BuildingsPublicRepository
import io.reactivex.disposables.Disposable
import timber.log.Timber
import javax.inject.Inject

/**
 * The amenities of the default building, category by category, page by page. The first page shows
 * the stored copy until the fresh one arrives.
 */
class AmenitiesPresenter @Inject constructor(
    private val router: AmenitiesContract.Router,
    val amenitiesRepository: AmenitiesRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val localizationProvider: LocalizedStringsProvider
) : AmenitiesContract.Presenter {

    private var view: AmenitiesContract.View? = null

    /**
     * Accumulated categories from all pages loaded so far, in arrival order.
     */
    private val categories = mutableListOf<AmenityCategoryEntity>()
    private var page = FIRST_PAGE
    private var isLastPage = false
    /**
     * The running page request. A false isDisposed means a page is still loading.
     */
    private var loading: Disposable? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? AmenitiesContract.View
    }

    override fun unbindView() {
        // Disposing stops late results from arriving after the view is gone.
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

    override fun loadAmenities() {
        // The earlier request is disposed first, so its late results cannot merge into the reset
        // list.
        loading?.dispose()
        categories.clear()
        page = FIRST_PAGE
        isLastPage = false
        loadPage()
    }

    override fun loadNextPage() {
        // One page at a time, and none after the last one.
        if (isLastPage || loading?.isDisposed == false) return
        // The page advances before the request. If it fails, the error path sets isLastPage, so no
        // further page is asked for until the next loadAmenities.
        page++
        loadPage()
    }

    private fun loadPage() {
        // Captured so the callback checks the page it asked for, even after page has moved on.
        val requestedPage = page
        loading = buildingsPublicRepository.getDefaultBuilding()
            .flatMapObservable { building ->
                amenitiesRepository.loadAmenitiesByCategory(building.uuid.orEmpty(), requestedPage)
            }
            .withDefaultProgressObserver(view)
            .subscribe({ resource ->
                val pageCategories = resource.data
                // LOADING emissions carry the stored copy and do not decide the end. For example,
                // a SUCCESS for page 2 with no categories sets isLastPage, and loadNextPage then
                // returns at once.
                if (resource.status != Status.LOADING) {
                    isLastPage = resource.status == Status.ERROR || pageCategories.isNullOrEmpty()
                }
                if (pageCategories == null) return@subscribe
                // The first page replaces the whole list, so its stored copy and then its fresh
                // copy show once each instead of adding up.
                if (requestedPage == FIRST_PAGE) {
                    categories.clear()
                    categories.addAll(pageCategories)
                } else if (resource.status == Status.SUCCESS) {
                    // Later pages are added only on SUCCESS and skip names already present. With
                    // [Gym, Pool] loaded, a page of [Pool, Spa] adds only Spa.
                    categories.addAll(pageCategories.filter { category -> categories.none { it.name == category.name } })
                }
                view?.setAmenities(categories.flatMap { it.amenities.orEmpty() })
            }, {
                // Past the last page the repository answers with an error.
                Timber.e(it)
                // Any error stops paging until loadAmenities resets it.
                isLastPage = true
            })
    }

    override fun handleAmenityClick(amenity: AmenityEntity) {
        router.openAmenityDetails(amenity)
    }

    companion object {
        private const val FIRST_PAGE = 0
    }
}
