package com.brilatix.modules.home.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.DialogInterface
import android.view.View
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.brilatix.R
import com.brilatix.core.utils.extensions.toTransitionPair
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.home.adapter.NestedScrollViewOnScrollListenerAdapter

/** Opens a clicked article of a content category; its image is the shared element. */
class CategoryItemClickListener(private val fragment: HomeFragment) : (CategoryInfoEntity, View?) -> Unit {
    override fun invoke(item: CategoryInfoEntity, view: View?) {
        fragment.presenter.handleCategoryItemClick(item, view?.let { mapOf(it.toTransitionPair()) } ?: emptyMap())
    }
}

/** Opens the list of all building apps. */
class SectionClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.presenter.handleAllModulesClick(fragment.arguments)
    }
}

/** Loads the next content page when the feed is scrolled near its end. */
class HomeScrollListener(private val fragment: HomeFragment) : NestedScrollViewOnScrollListenerAdapter() {
    override fun onLoadMore() {
        fragment.presenter.loadNextPage()
    }
}

/** Pull to refresh: reloads the building's content from the start. */
class SwipeRefreshListener(private val fragment: HomeFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.updateDefaultBuilding()
        fragment.viewHolder.swipeRefreshLayout.isRefreshing = false
    }
}

/** A tap on the cache banner dismisses it. */
class CacheBannerClickListener(private val fragment: HomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.hideCacheBanner()
    }
}

/** Makes the cache banner visible when its animation starts. */
class CacheBannerAnimatorListener(private val banner: CardView) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        banner.visibility = View.VISIBLE
    }
}

/** The user accepted the community forum's terms. */
class CacheBannerPositiveListener(
    private val fragment: HomeFragment,
    private val acceptanceId: String?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.presenter.handleAcceptancesAccepted(acceptanceId)
    }
}

/**
 * Slides the feed up over the bottom of the header once the screen is shown; when it ends, the
 * logo may follow the header's collapse.
 */
class InitialScrollAnimation(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.view == null) return
        val params = fragment.viewHolder.homeScreenContentList.layoutParams as? CoordinatorLayout.LayoutParams ?: return
        val behavior = params.behavior as? AppBarLayout.ScrollingViewBehavior ?: return
        ValueAnimator.ofInt(0, fragment.resources.getDimensionPixelSize(R.dimen.home_content_overlay_top)).apply {
            duration = INITIAL_SCROLL_DURATION
            addUpdateListener(HomeFragmentScrollListener(behavior, params, fragment))
            addListener(HomeFragmentInitialScrollListener(fragment))
            start()
        }
    }

    private companion object {
        const val INITIAL_SCROLL_DURATION = 300L
    }
}
