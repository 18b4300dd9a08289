package com.brilatix.modules.home.contract

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.brilatix.R

/**
 * The states of the banner the home screen shows while it refreshes content loaded from the
 * cache: its localization key, icon and background colour.
 */
enum class UpdateCachedDataStatus(val textKey: String, @DrawableRes val iconResId: Int, @ColorRes val colorResId: Int) {
    SUCCESS("cache_banner_success", R.drawable.ic_cache_banner, R.color.cache_banner_success),
    ERROR("cache_banner_error", R.drawable.ic_cache_banner, R.color.cache_banner_error),
    WARNING("cache_banner_warning", R.drawable.ic_cache_banner, R.color.cache_banner_warning),
    INFO("cache_banner_info", R.drawable.ic_cache_banner, R.color.cache_banner_info)
}
