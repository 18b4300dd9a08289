/*
 * Turns navigation requests from the discover screen into Android actions. It launches the filter
 * screen through a result launcher supplied by the caller and opens items in the article activity.
 * It keeps at most one no-connection dialog per fragment manager and can finish the host activity.
 * Its only state is the injected fragment, and it reads that fragment's activity afresh on each
 * call; while the fragment is detached that activity is null.
 */
package com.brilatix.modules.discover.router

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.brilatix.core.modules.noconnection.view.NoConnectionDialogFragment
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.discover.contract.DiscoverContract
import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.filters.adapter.FilterOption
import javax.inject.Inject

class DiscoverRouter @Inject constructor(private val fragment: DiscoverFragment) : DiscoverContract.Router
{
    override fun openFilter(categories: MutableList<FilterOption>?, contentTypes: MutableList<FilterOption>?, activityResultLauncher: ActivityResultLauncher<Bundle>)
    {
        // Both lists go into one bundle under fixed keys, and a null list becomes a null entry.
        // The filter result is not returned here; it reaches the callback the launcher was
        // registered with.
        activityResultLauncher.launch(
            bundleOf(
                "selected_filter_categories" to categories,
                "selected_filter_content_types" to contentTypes
            )
        )
    }

    override fun openNativeItem(item: CategoryInfoEntity, host: Bundle?, sharedElements: Map<View, String>)
    {
        // The host bundle is not used; the shared-element map of views and transition names is
        // passed on unchanged.
        ArticleViewActivity.navigate(fragment.activity, item, sharedElements)
    }

    override fun openWebItem(item: CategoryInfoEntity, host: Bundle?, sharedElements: Map<View, String>)
    {
        // Web items take the same route as native ones, so both kinds open in the article
        // activity.
        openNativeItem(item, host, sharedElements)
    }

    override fun showNoConnectionDialog(fragmentManager: FragmentManager, repeatCallback: () -> Unit)
    {
        // If the dialog is already shown, only its loading indicator is stopped, so no second
        // dialog is stacked. It takes repeatCallback too: one the system recreated has none.
        NoConnectionDialogFragment.findInFragmentManager(fragmentManager)
            ?.apply { repeatButtonCallback = repeatCallback }
            ?.hideLoading()
            ?: NoConnectionDialogFragment.show(fragmentManager, repeatCallback)
    }

    override fun hideNoConnectionDialog(fragmentManager: FragmentManager)
    {
        // Does nothing when no dialog is found, so it can be called even when none is showing.
        NoConnectionDialogFragment.findInFragmentManager(fragmentManager)?.dismiss()
    }

    override fun finish()
    {
        // Ends the whole host activity, not only this fragment, and does nothing while the
        // fragment is detached.
        fragment.activity?.finish()
    }
}
