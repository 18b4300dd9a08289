/*
 * Supplies one theme variant's look for the home screen: black icons, a white header, a logo that
 * is either a loaded image or rendered text, and a rounded gradient background for utility tiles.
 * setLogoDrawable and getLogoBitmap choose the logo in the same order: the building logo image
 * when displayLogoForTitle is true and a URL exists, otherwise headerTitle text and then name text
 * when the flag is false, otherwise nothing. setLogoDrawable also resizes the spacer next to the
 * logo and records whether the logo is text, which a layout listener stored in the view's tag uses
 * to drive the CollapsingImageBehavior.
 */
package com.brilatix.utils.themeprovider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space

import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap

import com.brilatix.R
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.home.view.CollapsingImageBehavior
import com.brilatix.utils.extensions.tint
import com.brilatix.views.TextDrawable

class ThemeProviderSecond(val context: Context, val themeEntity: ThemeEntity) : ThemeProvider(context, themeEntity) {

    override fun isNeedChangeToolbar(): Boolean = false

    override fun setLogoDrawable(view: ImageView, viewSpace: Space, bitmap: Bitmap?) {
        val iconColor = ContextCompat.getColor(context, R.color.black)
        val collapsingImageBehavior = (view.layoutParams as CoordinatorLayout.LayoutParams)
            .behavior as CollapsingImageBehavior?
        val params = viewSpace.layoutParams as RelativeLayout.LayoutParams
        // Starts from the behavior's current textFormat, so the else branch leaves it unchanged,
        // and the listener may then see null and collapse.
        var textFormat = collapsingImageBehavior?.textFormat
        // displayLogoForTitle is nullable, and a null flag matches no branch and falls to else.
        // For example, flag null with a headerTitle of "Lobby" still clears the image.
        when {
            themeEntity.displayLogoForTitle == true && !themeEntity.buildingLogoUrl.isNullOrEmpty() -> {
                // Image logos use the building-logo width, while drawTextAsLogo uses the text
                // width. invalidate and requestLayout make the spacer take the new width at once.
                params.width = context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_logo_width)
                viewSpace.layoutParams = params
                viewSpace.invalidate()
                viewSpace.requestLayout()
                val logoUrl = context.resources.getString(
                    R.string.default_image_url_builder,
                    themeEntity.buildingLogoUrl
                )
                // With no earlier bitmap, a transparent progress drawable stands in until the load
                // ends. On failure the image is cleared in both cases.
                if (bitmap == null) {
                    view.loadImageAsBitmap(
                        logoUrl,
                        R.drawable.loading_image_transparent_progress_medium,
                        { view.setImageBitmap(it) },
                        { view.setImageDrawable(null) }
                    )
                } else {
                    // The already loaded bitmap is shown while the logo is reloaded
                    view.loadImageAsBitmap(
                        logoUrl,
                        bitmap,
                        { view.setImageBitmap(it) },
                        { view.setImageDrawable(null) }
                    )
                }
                // false makes the layout listener collapse the spaces around an image logo.
                textFormat = false
            }
            themeEntity.displayLogoForTitle == false && !themeEntity.headerTitle.isNullOrEmpty() -> {
                drawTextAsLogo(themeEntity.headerTitle, view, params, viewSpace, iconColor)
                textFormat = true
            }
            themeEntity.displayLogoForTitle == false && !themeEntity.name.isNullOrEmpty() -> {
                drawTextAsLogo(themeEntity.name, view, params, viewSpace, iconColor)
                textFormat = true
            }
            else -> {
                view.setImageDrawable(null)
            }
        }

        // Each call replaces the listener added by the previous call. The lambda reads textFormat when layout changes, so it
        // sees the value chosen by the when block below: text logos expand the spaces, and image
        // logos or a null value collapse them.
        (view.getTag(R.id.logo_layout_listener) as? View.OnLayoutChangeListener)?.let { view.removeOnLayoutChangeListener(it) }
        // The lambda captures the textFormat variable itself, not a copy, and runs on every layout
        // change of the logo view.
        val listener = View.OnLayoutChangeListener { changedView, _, _, _, _, _, _, _, _ ->
            if (textFormat == true) {
                collapsingImageBehavior?.expandAllSpaces(changedView)
            } else {
                collapsingImageBehavior?.collapseAllSpaces(changedView)
            }
        }
        // The tag keeps a handle so the next call can remove this listener before adding its own.
        view.setTag(R.id.logo_layout_listener, listener)
        view.addOnLayoutChangeListener(listener)
    }

    /**
     * Follows the same precedence as setLogoDrawable but hands back a bitmap tinted black. Text
     * logos call action before this method returns, and the URL case calls it from the loader's
     * success or failure callback, passing null on failure.
     */
    override fun getLogoBitmap(action: (logoBitmap: Bitmap?) -> Unit) {
        val iconColor = ContextCompat.getColor(context, R.color.black)
        if (themeEntity.displayLogoForTitle == true && !themeEntity.buildingLogoUrl.isNullOrEmpty()) {
            context.loadImageAsBitmap(
                context.resources.getString(R.string.default_image_url_builder, themeEntity.buildingLogoUrl),
                {},
                onImageLoaded = { action.invoke(it.tint(iconColor)) },
                onFailed = { action.invoke(null) }
            )
        } else if (themeEntity.displayLogoForTitle == false && !themeEntity.headerTitle.isNullOrEmpty()) {
            // TextDrawable is rasterised with toBitmap and then tinted, so callers get the same
            // black text that drawTextAsLogo shows through a color filter.
            action.invoke(TextDrawable(context, themeEntity.headerTitle).toBitmap().tint(iconColor))
        } else if (themeEntity.displayLogoForTitle == false && !themeEntity.name.isNullOrEmpty()) {
            action.invoke(TextDrawable(context, themeEntity.name).toBitmap().tint(iconColor))
        } else {
            action.invoke(null)
        }
    }

    override fun setHeaderBackground(view: ImageView) {
        view.setImageDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.white)))
    }

    /**
     * When the flag is not true or the URL is empty, the view is left as it was rather than
     * cleared.
     */
    override fun setPortfolioLogoDrawable(view: ImageView) {
        if (themeEntity.displayPortfolioLogo == true && !themeEntity.portfolioLogoUrl.isNullOrEmpty()) {
            view.loadImageAsBitmap(
                context.resources.getString(
                    R.string.default_image_url_builder,
                    themeEntity.portfolioLogoUrl
                ),
                R.drawable.loading_image_progress_medium,
                { view.setImageBitmap(it) },
                { view.setImageDrawable(null) }
            )
        }
    }

    override fun getUtilityBackgroundDrawable(): Drawable {
        // Each branch builds a two-stop left-to-right gradient. Both empty gives plain white.
        val gradient = if (themeEntity.gradient1.isNullOrEmpty() && themeEntity.gradient2.isNullOrEmpty()) {
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.WHITE, Color.WHITE)
            )
        } else if (themeEntity.gradient2.isNullOrEmpty()) {
            // Only gradient2 is empty here, so gradient1 must be set and is used for both stops.
            // For example, "#336699" alone gives a solid #336699 fill.
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor(themeEntity.gradient1), Color.parseColor(themeEntity.gradient1))
            )
        } else {
            // gradient2 is set. If gradient1 is empty, gradient2 fills both stops, so the result
            // is solid.
            GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(
                    Color.parseColor(if (themeEntity.gradient1.isNullOrEmpty()) themeEntity.gradient2 else themeEntity.gradient1),
                    Color.parseColor(themeEntity.gradient2)
                )
            )
        }
        gradient.cornerRadius = 0f
        // This corner radius is the one that takes effect.
        gradient.cornerRadius = context.resources.getDimension(R.dimen.module_radius_v1)
        return gradient
    }

    override fun getCollapsedColorsForLogo(): Pair<Int?, Int?> {
        return Pair(null, null)
    }

    override fun getCollapsedColorsForIcons(): Pair<Int?, Int?> {
        return Pair(
            ContextCompat.getColor(context, R.color.black),
            ContextCompat.getColor(context, R.color.black)
        )
    }

    override fun getUtilityIconColor(): Int {
        // A null color gives black. Any other value goes to parseColor, which throws
        // IllegalArgumentException on a string it cannot parse.
        return if (themeEntity.iconColor == null) {
            Color.BLACK
        } else {
            Color.parseColor(themeEntity.iconColor)
        }
    }

    /**
     * Mutates params, which belong to viewSpace, then reassigns them and requests layout so the
     * spacer widens for text. The text is drawn as a drawable and tinted with a color filter.
     */
    fun drawTextAsLogo(
        text: String?,
        imageView: ImageView,
        params: RelativeLayout.LayoutParams,
        viewSpace: Space,
        @ColorInt iconColor: Int
    ): Boolean {
        params.width = context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_text_width)
        viewSpace.layoutParams = params
        viewSpace.invalidate()
        viewSpace.requestLayout()
        imageView.setImageDrawable(TextDrawable(context, text))
        imageView.setColorFilter(iconColor)
        return true
    }
}
