/*
 * Drives the discover screen by loading home content page by page for the default building and
 * keeping every loaded category in memory. After each page or filter change it pushes a flat,
 * filtered list to the view. Each successful page calls filterDataItems, which requests the next
 * page, so loading chains until hasNext turns false or a response is skipped. onViewCreated resets
 * paging and filter state before the first load, and unbindView disposes pending loads and drops
 * the view.
 */
package com.brilatix.modules.discover.presenter

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.brilatix.app.data.homecontent.repositories.HomeScreenContentRepositoryImpl
import com.brilatix.app.data.track.entities.TrackContentType
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.subscribeWithConnectionDialog
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.track.TrackEntity
import com.brilatix.modules.articleview.typed.ArticleType
import com.brilatix.modules.discover.contract.DiscoverContract
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.modules.viewall.contract.BaseViewAllContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.TrackRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class DiscoverPresenter @Inject constructor(
    private val router: DiscoverContract.Router,
    private val homeScreenContentRepository: HomeScreenContentRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val trackRepository: TrackRepository,
    private val localizationProvider: LocalizedStringsProvider
) : DiscoverContract.Presenter {

    /**
     * It is nullable because localization callbacks can arrive after unbindView, and every use
     * goes through a safe call.
     */
    var view: DiscoverContract.View? = null

    /**
     * Holds the last requested page. filterDataItems pre-increments it, so after a reset the
     * follow-up request asks for page 1.
     */
    private var pageForInfinityLoading = 0
    /**
     * Set to false when a page carries an error or fails with
     * HomeScreenContentAllEntitiesException. While it is false, loadHomeScreenContent does
     * nothing.
     */
    private var hasNext = true
    private val contentEntity: MutableList<CategoryDataEntity> = mutableListOf()
    private val selectedCategories = mutableListOf<FilterOption>()
    private val selectedContentTypes = mutableListOf<FilterOption>()
    private val pendingLoads = CompositeDisposable()

    override fun <V : BaseView> bindView(view: V) {
        this.view = view as? DiscoverContract.View
    }

    override fun loadHomeScreenContent(itemPage: Int) {
        if (hasNext) {
            val loading = buildingsPublicRepository.getDefaultBuilding()
                .toObservable()
                .flatMap { homeScreenContentRepository.getHomeScreenContentByCategory(it.uuid, itemPage) }
                .subscribe(
                    { homeScreenContentResource ->
                        if (homeScreenContentResource.data is List<*> && homeScreenContentResource.status == Status.SUCCESS) {
                            if (homeScreenContentResource.error != null) {
                                Timber.e(homeScreenContentResource.error)
                                hasNext = false
                            } else {
                                (homeScreenContentResource.data as? MutableList<CategoryDataEntity>)?.let { contentEntity ->
                                    this.contentEntity.addAll(contentEntity)
                                }
                                filterDataItems()
                            }
                        }
                    },
                    { throwable: Throwable ->
                        if (throwable is HomeScreenContentRepositoryImpl.HomeScreenContentAllEntitiesException) {
                            // This exception ends paging quietly. Any other error is only logged
                            // and leaves hasNext true.
                            hasNext = false
                        } else {
                            Timber.e(throwable)
                        }
                    })
            pendingLoads.add(loading)
        }
    }

    private fun filterDataItems() {
        val filteredContent = mutableSetOf<CategoryInfoEntity>()

        // Flattens the contents of all loaded categories, skipping null lists, and keeps the first
        // item for each uuid.
        val result = contentEntity.filter { content -> content.contents != null }
            .map { it.contents!! }.flatten().distinctBy {
                it.uuid
            }

        // Filters combine as a union: an item matching any selected type or belonging to any
        // selected category is shown. For example, types [events] plus category [X] shows events
        // from every category plus all of X. The set keeps insertion order, so type matches come
        // first.
        if (selectedContentTypes.isNotEmpty()) {
            filteredContent.addAll(result.filter { content ->
                selectedContentTypes.any { it.originalType == content.type }
            })
        }

        if (selectedCategories.isNotEmpty()) {
            contentEntity.forEach { contentData ->
                if (selectedCategories.any { it.title == contentData.name } && contentData.contents != null) {
                    filteredContent.addAll(contentData.contents!!)
                }
            }
        }

        // With no filters, the full deduplicated list is shown. Category matches come from raw
        // category contents, so only the set's own equality removes repeats among them.
        view?.setList(
            if (selectedContentTypes.isEmpty() && selectedCategories.isEmpty()) result else filteredContent.toList()
        )

        // Requesting the next page here is what chains the paging, and it also happens after a
        // filter change. The call returns at once when hasNext is false.
        loadHomeScreenContent(++pageForInfinityLoading)
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        // Disposes earlier loads before resetting state, so a late page cannot append to the fresh
        // list.
        pendingLoads.clear()
        pageForInfinityLoading = 0
        hasNext = true
        contentEntity.clear()
        selectedCategories.clear()
        selectedContentTypes.clear()
        loadHomeScreenContent()
    }

    override fun handleOpenFilterClick(activityResultLauncher: ActivityResultLauncher<Bundle>) {
        router.openFilter(selectedCategories, selectedContentTypes, activityResultLauncher)
    }

    override fun handleSelectedFilters(
        categories: List<FilterOption>?,
        contentTypes: List<FilterOption>?
    ) {
        selectedCategories.clear()
        selectedContentTypes.clear()
        if (!categories.isNullOrEmpty()) {
            selectedCategories.addAll(categories)
        }
        if (!contentTypes.isNullOrEmpty()) {
            selectedContentTypes.addAll(contentTypes)
        }
        // A null or empty input clears that filter. The view gets the combined selection only when
        // something is selected.
        if (selectedCategories.isEmpty() && selectedContentTypes.isEmpty()) view?.resetFilters()
        else view?.displayFilters(selectedCategories + selectedContentTypes)
        filterDataItems()
    }

    override fun handleShowNoConnectionDialog(
        fragmentManager: FragmentManager,
        repeatCallback: () -> Unit
    ) {
        router.showNoConnectionDialog(fragmentManager, repeatCallback)
    }

    override fun handleHideNoConnectionDialog(fragmentManager: FragmentManager) {
        router.hideNoConnectionDialog(fragmentManager)
    }

    override fun handleItemClick(
        item: CategoryInfoEntity,
        sharedElements: Map<View, String>,
        hasConnection: Boolean
    ) {
        // Known article types are mapped to tracking names, and any other type is sent as its raw
        // value.
        trackRepository.sendEvent(
            TrackEntity(
                type = TrackEventType.CONTENT_CLICKED,
                properties = mapOf(
                    "content_type" to when {
                        item.type == ArticleType.OFFER.typeName -> TrackContentType.DEAL.displayName
                        item.type == ArticleType.EVENT_POST.typeName -> TrackContentType.EVENT.displayName
                        item.type == ArticleType.POST.typeName -> TrackContentType.POST.displayName
                        else -> item.type
                    },
                    "content_uuid" to item.uuid
                )
            )
        ).subscribeWithConnectionDialog(
            view,
            {
                // Success and error both open the item, so navigation does not depend on tracking.
                // The last lambda re-runs this click handler.
                router.openNativeItem(item, sharedElements = sharedElements)
            },
            { throwable ->
                Timber.e(throwable)
                router.openNativeItem(item, sharedElements = sharedElements)
            }, {
                handleItemClick(item, sharedElements)
            }, hasConnection
        )
    }

    override fun resetFilters() {
        selectedCategories.clear()
        selectedContentTypes.clear()
        filterDataItems()
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { values ->
                view?.setLocalization(values)
            }
        }
    }

    /**
     * Replaces only the category selection with the given option. Selected content types stay and
     * are displayed along with it.
     */
    fun setCategoryFilter(categoryName: FilterOption) {
        selectedCategories.clear()
        selectedCategories.add(categoryName)
        view?.displayFilters(selectedCategories + selectedContentTypes)
        filterDataItems()
    }

    override fun unbindView() {
        pendingLoads.clear()
        this.view = null
    }
}
