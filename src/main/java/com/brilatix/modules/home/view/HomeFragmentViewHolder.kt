/*
 * Collects the home screen's views in one object so the home code can use them without knowing
 * which of the two generated bindings was inflated. Each factory copies the same nineteen views,
 * in the same order, into the constructor. Other home classes read views from it, such as
 * homeAppbar, swipeRefreshLayout and homeScreenContentList. The properties are non-null, so each
 * layout must contain every one of these views.
 */
package com.brilatix.modules.home.view

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.brilatix.databinding.FragmentHomeBinding
import com.brilatix.databinding.FragmentHomeV1Binding

/**
 * The views of the home screen, whichever of its two layouts was inflated.
 */
class HomeFragmentViewHolder(
    val swipeRefreshLayout: SwipeRefreshLayout,
    val homeAppbar: AppBarLayout,
    val homeCollapsing: CollapsingToolbarLayout,
    val homeBackdrop: ImageView,
    val homePortfolio: ImageView,
    val circleCollapsedTarget: Space,
    val homeToolbar: Toolbar,
    val homeTopLogo: ImageView,
    val homeScreenBuildingLogo: ImageView,
    val homeScreenContentList: NestedScrollView,
    val updateCacheBanner: CardView,
    val updateCacheBannerContainer: LinearLayout,
    val bannerImage: ImageView,
    val bannerText: TextView,
    val promoTileView: PromoTileView,
    val buildingAppsTitle: TextView,
    val homeTopModulesList: RecyclerView,
    val viewAllBuildingApps: TextView,
    val articlesSectionsList: RecyclerView
) {

    companion object {

        /**
         * Builds the holder from the V1 layout. The arguments are positional and many share a
         * type: five ImageViews, three TextViews and two RecyclerViews. Swapping two of them still
         * compiles but wires the wrong view, so the order must match the constructor exactly.
         */
        fun fromFragmentHomeV1Binding(binding: FragmentHomeV1Binding) = HomeFragmentViewHolder(
            binding.swipeRefreshLayout,
            binding.homeAppbar,
            binding.homeCollapsing,
            binding.homeBackdrop,
            binding.homePortfolio,
            binding.circleCollapsedTarget,
            binding.homeToolbar,
            binding.homeTopLogo,
            binding.homeScreenBuildingLogo,
            binding.homeScreenContentList,
            binding.updateCacheBanner,
            binding.updateCacheBannerContainer,
            binding.bannerImage,
            binding.bannerText,
            binding.promoTileView,
            binding.buildingAppsTitle,
            binding.homeTopModulesList,
            binding.viewAllBuildingApps,
            binding.articlesSectionsList
        )

        /**
         * Maps the other layout in the same order as the V1 factory. A view added to the holder
         * has to be added to both factories at the same position, or one of them stops compiling.
         */
        fun fromFragmentHomeBinding(binding: FragmentHomeBinding) = HomeFragmentViewHolder(
            binding.swipeRefreshLayout,
            binding.homeAppbar,
            binding.homeCollapsing,
            binding.homeBackdrop,
            binding.homePortfolio,
            binding.circleCollapsedTarget,
            binding.homeToolbar,
            binding.homeTopLogo,
            binding.homeScreenBuildingLogo,
            binding.homeScreenContentList,
            binding.updateCacheBanner,
            binding.updateCacheBannerContainer,
            binding.bannerImage,
            binding.bannerText,
            binding.promoTileView,
            binding.buildingAppsTitle,
            binding.homeTopModulesList,
            binding.viewAllBuildingApps,
            binding.articlesSectionsList
        )
    }
}
