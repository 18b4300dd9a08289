/*
 * Reacts to app bar scroll offsets for five kinds of screen by storing one fragment and switching
 * on its type in onOffsetChanged. The home screen only scales its backdrop image. The other
 * screens count the bar as collapsed exactly when the absolute offset equals its total scroll
 * range, and for that state they change the navigation icon tint and show the title; otherwise
 * they undo these changes. The main menu also shrinks or restores its logo around the halfway
 * point and keeps maxScrollSize and isLogoHidden on the fragment, while the article screen passes
 * the offset on to its own logo handling.
 */
package com.brilatix.modules.home.view

import android.graphics.ColorFilter
import androidx.core.graphics.BlendModeColorFilterCompat.createBlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.ViewCompat
import com.google.android.material.appbar.AppBarLayout
import com.brilatix.R
import com.brilatix.modules.amenitydetails.view.AmenityDetailsFragment
import com.brilatix.modules.articleview.base.view.BaseArticleViewFragment
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuFragment
import com.brilatix.orderahead.modules.menuitem.view.MenuItemFragment
import kotlin.math.abs

internal class HomeFragmentOffsetChangedListener : AppBarLayout.OnOffsetChangedListener {

    /**
     * Typed as Any because each constructor stores a different fragment type; onOffsetChanged
     * recovers the type through smart casts in its when branches.
     */
    private val target: Any

    /**
     * One constructor per supported screen keeps callers from passing any other type.
     */
    constructor(fragment: HomeFragment) {
        this.target = fragment
    }

    constructor(fragment: MainMenuFragment) {
        this.target = fragment
    }

    constructor(fragment: AmenityDetailsFragment) {
        this.target = fragment
    }

    constructor(fragment: MenuItemFragment) {
        this.target = fragment
    }

    constructor(fragment: BaseArticleViewFragment<*, *>) {
        this.target = fragment
    }

    override fun onOffsetChanged(changedAppBarLayout: AppBarLayout?, verticalOffset: Int) {
        when (target) {
            is HomeFragment -> {
                // Home applies only backdrop scaling and passes the raw offset straight to the
                // fragment.
                target.scaleBackgroundImage(target.viewHolder.homeBackdrop, verticalOffset)
            }
            is MainMenuFragment -> {
                with(target) {
                    // Collapsed means the offset has reached the full range: with a range of 300,
                    // only an offset of -300 makes this 0, and then the icons get the collapsed
                    // color and the title shows.
                    if (abs(verticalOffset) - binding.appbar.totalScrollRange == 0) {
                        val toolbarElementsWhiteColorFilter: ColorFilter? = createBlendModeColorFilterCompat(resources.getColor(com.brilatix.orderahead.R.color.collapsed_toolbar_elements, null), BlendModeCompat.SRC_ATOP)

                        binding.toolbar.navigationIcon?.colorFilter = toolbarElementsWhiteColorFilter
                        manageToolbarIconsColor(toolbarElementsWhiteColorFilter)
                        manageToolbarTitleVisibility(true)
                        changeTitleMargin(true)
                    } else {
                        //reset color for icons
                        binding.toolbar.navigationIcon?.clearColorFilter()
                        manageToolbarIconsColor(null)
                        manageToolbarTitleVisibility(false)
                        changeTitleMargin(false)
                    }
                    // Throws if the layout argument is null, even though the collapse check above
                    // did not need it.
                    val appBarLayout = changedAppBarLayout!!
                    // The range is read once and kept on the fragment; later calls reuse it while
                    // it is nonzero.
                    if (maxScrollSize == 0) {
                        maxScrollSize = appBarLayout.totalScrollRange
                    }
                    // Integer percent of collapse: an offset of -150 with a range of 400 gives
                    // 150*100/400 = 37, so the logo stays visible.
                    val percentage = abs(verticalOffset) * 100 / maxScrollSize
                    // The isLogoHidden flag starts each scale animation only when the 50 percent
                    // line is crossed, not on every offset event.
                    if (percentage >= 50 && !isLogoHidden) {
                        isLogoHidden = true
                        ViewCompat.animate(binding.logo).scaleY(0f).scaleX(0f).start()
                    }

                    if (percentage < 50 && isLogoHidden) {
                        isLogoHidden = false
                        ViewCompat.animate(binding.logo).scaleY(1f).scaleX(1f).start()
                    }
                }
            }
            is MenuItemFragment -> {
                with (target) {
                    // Same collapse test and tinting as the main menu, but checked against the
                    // nested content app bar and with no title margin or logo changes.
                    if (abs(verticalOffset) - binding.contentMenuItem.appbar.totalScrollRange == 0) {
                        val toolbarElementsWhiteColorFilter: ColorFilter? = createBlendModeColorFilterCompat(resources.getColor(com.brilatix.orderahead.R.color.collapsed_toolbar_elements, null), BlendModeCompat.SRC_ATOP)

                        binding.contentMenuItem.toolbar.navigationIcon?.colorFilter = toolbarElementsWhiteColorFilter
                        manageToolbarIconsColor(toolbarElementsWhiteColorFilter)
                        manageToolbarTitleVisibility(true)
                    } else {
                        //reset color for icons
                        binding.contentMenuItem.toolbar.navigationIcon?.clearColorFilter()
                        manageToolbarIconsColor(null)
                        manageToolbarTitleVisibility(false)
                    }
                }
            }
            is AmenityDetailsFragment -> {
                with(target) {
                    // Works the other way from the other screens: the icon loses its filter when
                    // the bar is collapsed and is tinted white while it is expanded.
                    if (abs(verticalOffset) - binding.appbar.totalScrollRange == 0) {
                        //reset color for icons
                        binding.toolbar.navigationIcon?.clearColorFilter()
                        manageToolbarTitleVisibility(true)
                    } else {
                        val toolbarElementsWhiteColorFilter: ColorFilter? = createBlendModeColorFilterCompat(resources.getColor(R.color.white, null), BlendModeCompat.SRC_ATOP)
                        binding.toolbar.navigationIcon?.colorFilter = toolbarElementsWhiteColorFilter
                        manageToolbarTitleVisibility(false)
                    }
                }
            }
            is BaseArticleViewFragment<*, *> -> {
                with(target) {
                    if (abs(verticalOffset) - binding.contentArticleView.appbar.totalScrollRange == 0) {
                        val toolbarElementsWhiteColorFilter: ColorFilter? = createBlendModeColorFilterCompat(resources.getColor(R.color.collapsed_toolbar_elements, null), BlendModeCompat.SRC_ATOP)
                        binding.contentArticleView.toolbar.navigationIcon?.colorFilter = toolbarElementsWhiteColorFilter
                        manageToolbarIconsColor(toolbarElementsWhiteColorFilter)
                        manageToolbarTitleVisibility(true)
                        changeTitleMargin(true)
                    } else {
                        //reset color for icons
                        binding.contentArticleView.toolbar.setNavigationIcon(R.drawable.ic_back_arrow_article)
                        manageToolbarIconsColor()
                        manageToolbarTitleVisibility(false)
                        changeTitleMargin(false)
                    }
                    // Runs on every offset, whether collapsed or not, and throws if the layout
                    // argument is null.
                    manageLogoVisibility(changedAppBarLayout!!, verticalOffset)
                }
            }
        }
    }
}
