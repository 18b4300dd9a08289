/*
 * Drives the filter screen. onViewCreated loads the default building's item details and builds two
 * groups: categories from those details, and three fixed content types. Both groups get localized
 * titles and are passed to the bound view. Option taps add options to, or remove them from, two
 * selection sets, which setPreselectedFilters can seed beforehand. applyFilters sends both sets to
 * the router in a Bundle.
 */
package com.brilatix.modules.filters.presenter

import android.os.Bundle
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.filters.FilterContentType
import com.brilatix.modules.filters.FilterItemType
import com.brilatix.modules.filters.adapter.FilterItem
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.modules.filters.contract.FiltersContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.HomeScreenContentRepository
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup
import javax.inject.Inject

class FiltersPresenter @Inject constructor(
    private val router: FiltersContract.Router,
    private val homeScreenContentRepository: HomeScreenContentRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val localizationProvider: LocalizedStringsProvider
) : FiltersContract.Presenter {

    /**
     * These sets match options by FilterOption equality. A preselected option is only removed by a
     * tap if equals treats the two as the same.
     */
    private val selectedCategories: MutableSet<FilterOption> = mutableSetOf()
    private val selectedContentTypes: MutableSet<FilterOption> = mutableSetOf()

    /**
     * This is null until bindView runs. Every later use goes through ?., so results that arrive
     * before binding are dropped.
     */
    private var view: FiltersContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Binding any view that is not a FiltersContract.View throws ClassCastException.
        this.view = view as FiltersContract.View
    }

    override fun handleCancelClick() {
        router.cancelSelection()
    }

    override fun onViewCreated() {
        // The building lookup chains into the details request. The empty error handler drops
        // failures, so on error the view never receives filter items.
        buildingsPublicRepository.defaultBuilding.flatMap { building ->
            homeScreenContentRepository.getItemsDetails(building.id)
        }.subscribe({ itemsDetails ->
            localizationProvider.getValues(
                listOf(
                    "Discover_Screen_Category",
                    "Discover_Screen_Content_type",
                    "Discover_Screen_Deals",
                    "Discover_Screen_Events",
                    "Discover_Screen_Posts"
                )
            ) { localizationMap ->

                val categories = itemsDetails.map { FilterOption(title = it.name) }
                val categoriesItem =
                    FilterItem(
                        localizationMap["Discover_Screen_Category"],
                        FilterItemType.CATEGORY,
                        categories
                    )

                // These three options are fixed. The identifier is the FilterContentType typeName,
                // so a missing translation leaves only the title null.
                val contentTypesOptions = listOf(
                    FilterOption(
                        title = localizationMap["Discover_Screen_Deals"],
                        identifier = FilterContentType.DEALS.typeName
                    ),
                    FilterOption(
                        title = localizationMap["Discover_Screen_Events"],
                        identifier = FilterContentType.EVENTS.typeName
                    ),
                    FilterOption(
                        title = localizationMap["Discover_Screen_Posts"],
                        identifier = FilterContentType.POSTS.typeName
                    )
                )
                val contentTypesItem =
                    FilterItem(
                        localizationMap["Discover_Screen_Content_type"],
                        FilterItemType.CONTENT_TYPE,
                        contentTypesOptions
                    )

                view?.setFiltersItems(arrayListOf(categoriesItem, contentTypesItem))
            }
        }, {})
        // This runs right after subscribing, not after the items arrive. It loads the view's own
        // keys, separately from the five keys above.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { values ->
                view?.setLocalization(values)
            }
        }
    }

    override fun setPreselectedFilters(
        categories: List<FilterOption>?,
        contentTypes: List<FilterOption>?
    ) {
        // This adds to the current selection rather than replacing it, so two calls merge both
        // lists.
        categories?.let { selectedCategories.addAll(it) }
        contentTypes?.let { selectedContentTypes.addAll(it) }
    }

    override fun onOptionsItemClick(selected: Boolean, group: CheckedExpandableGroup, position: Int) {
        // The casts assume the group is a FilterItem whose children are FilterOptions. position
        // indexes that group's items.
        val filterItem = group as FilterItem
        val filterOption = filterItem.items[position] as FilterOption
        when (filterItem.type) {
            FilterItemType.CATEGORY -> if (selected) {
                selectedCategories.add(filterOption)
            } else {
                selectedCategories.remove(filterOption)
            }
            FilterItemType.CONTENT_TYPE -> if (selected) {
                selectedContentTypes.add(filterOption)
            } else {
                selectedContentTypes.remove(filterOption)
            }
        }
    }

    override fun applyFilters() {
        // Copying into ArrayLists lets the sets go into the Bundle as parcelable lists. The list
        // order follows the sets' insertion order.
        val bundle = Bundle().apply {
            putParcelableArrayList(
                "selected_filter_categories",
                ArrayList(selectedCategories)
            )
            putParcelableArrayList(
                "selected_filter_content_types",
                ArrayList(selectedContentTypes)
            )
        }
        router.sendSelectedFilters(bundle)
    }
}
