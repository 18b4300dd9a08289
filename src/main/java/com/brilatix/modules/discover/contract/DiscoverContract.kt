/*
 * Roles of the discover screen. The view shows the article list with optional load-more, the
 * filter options and a no-connection dialog. The presenter builds on the view-all presenter: it
 * loads pages of home content, opens the filter screen through an ActivityResultLauncher, applies
 * the chosen categories and content types, and resets them. The router opens the filter screen and
 * shows or hides the dialog.
 */
package com.brilatix.modules.discover.contract

import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentManager
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.filters.adapter.FilterOption
import com.brilatix.modules.viewall.contract.BaseViewAllContract

interface DiscoverContract {

    interface View : BaseView {
        /**
         * Load-more stays off unless the caller turns it on.
         */
        fun setList(list: List<CategoryInfoEntity>, isLoadMoreEnabled: Boolean = false)
        fun displayFilters(filters: List<FilterOption>)
        fun resetFilters()
        fun showNoConnectionDialog(repeatCallback: () -> Unit)
        fun hideNoConnectionDialog()
    }

    interface Presenter : BaseViewAllContract.Presenter<CategoryInfoEntity> {
        /**
         * With no argument, page 0 is loaded.
         */
        fun loadHomeScreenContent(itemPage: Int = 0)
        fun handleOpenFilterClick(activityResultLauncher: ActivityResultLauncher<Bundle>)
        /**
         * Either list may be null.
         */
        fun handleSelectedFilters(categories: List<FilterOption>?, contentTypes: List<FilterOption>?)
        fun handleShowNoConnectionDialog(fragmentManager: FragmentManager, repeatCallback: () -> Unit)
        fun handleHideNoConnectionDialog(fragmentManager: FragmentManager)
        fun resetFilters()
    }

    interface Router : BaseViewAllContract.Router<CategoryInfoEntity> {
        fun openFilter(categories: MutableList<FilterOption>?, contentTypes: MutableList<FilterOption>?, activityResultLauncher: ActivityResultLauncher<Bundle>)
        /**
         * repeatCallback is what the dialog runs to try the request again.
         */
        fun showNoConnectionDialog(fragmentManager: FragmentManager, repeatCallback: () -> Unit)
        fun hideNoConnectionDialog(fragmentManager: FragmentManager)
    }
}
