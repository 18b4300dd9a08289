package com.brilatix.modules.filters.contract

import android.os.Bundle
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.modules.filters.adapter.FilterItem
import com.brilatix.modules.filters.adapter.FilterOption
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup

interface FiltersContract {

    interface View : BaseView {
        fun setFiltersItems(items: ArrayList<FilterItem>)
    }

    interface Presenter : BasePresenter {
        // The screen ends with its activity, so nothing is kept to release.
        override fun unbindView() = Unit

        fun handleCancelClick()
        fun setPreselectedFilters(categories: List<FilterOption>?, contentTypes: List<FilterOption>?)
        fun onOptionsItemClick(selected: Boolean, group: CheckedExpandableGroup, position: Int)
        fun applyFilters()
    }

    interface Router : BaseRouter {
        /** Leaves the screen without a result. */
        fun cancelSelection()

        /** Leaves the screen with the selections under the keys FilterActivityResultContract reads. */
        fun sendSelectedFilters(bundle: Bundle)
    }
}
