/*
 * Builds one theme variant's toolbar and header visuals from a ThemeEntity: colors parsed from its
 * hex strings, gradient backgrounds, and logos taken either from a remote image URL or from the
 * theme's text drawn through TextDrawable. getLogoBitmap and setLogoDrawable choose the logo
 * source in the same order: the building logo when displayLogoForTitle is true and a URL exists,
 * else headerTitle, else name, else nothing. setLogoDrawable also widens a Space to reserve room
 * for the logo. It then registers a layout listener that feeds the logo's format and measured size
 * into the view's CollapsingImageBehavior.
 */
package com.brilatix.utils.themeprovider

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Space
import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.toBitmap
import com.brilatix.R
import com.brilatix.core.utils.extensions.getBitmapFromInternalStorage
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.home.view.CollapsingImageBehavior
import com.brilatix.utils.extensions.tint
import com.brilatix.views.TextDrawable

class ThemeProviderThird(private val context: Context,
                         private val themeEntity: ThemeEntity) : ThemeProvider(context, themeEntity) {

    /**
     * Returns true for every theme handled by this provider, whatever the entity holds.
     */
    override fun isNeedChangeToolbar(): Boolean = true

    override fun setPortfolioLogoDrawable(view: ImageView) {
        // displayPortfolioLogo must be exactly true (null counts as false) and the URL non-empty;
        // otherwise the view keeps whatever drawable it already had.
        if (themeEntity.displayPortfolioLogo == true && !themeEntity.portfolioLogoUrl.isNullOrEmpty()) {
            loadImageAsBitmap(
                    view,
                    context.resources.getString(R.string.default_image_url_builder, themeEntity.portfolioLogoUrl),
                    R.drawable.loading_image_progress_medium,
                    {
                        // The overlay runs from the icon color at the alpha given by
                        // abovePortfolioDrawableTransparency at the top to the opaque icon color
                        // at the bottom.
                        val abovePortfolioDrawable = GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                intArrayOf(
                                        ColorUtils.setAlphaComponent(
                                                getUtilityIconColor(), abovePortfolioDrawableTransparency
                                        ),
                                        getUtilityIconColor()))
                        // Sizing the overlay to the bitmap's pixel size makes it cover the same
                        // area as the image layer.
                        abovePortfolioDrawable.setBounds(0, 0, it.width, it.height)
                        // Layer order puts the bitmap underneath and the gradient on top of it.
                        val layerDrawable = LayerDrawable(arrayOf(BitmapDrawable(context.resources, it), abovePortfolioDrawable))
                        view.setImageDrawable(layerDrawable)
                    },
                    {
                        // On a failed load the view is cleared instead of keeping an earlier
                        // drawable.
                        view.setImageDrawable(null)
                    })
        }
    }

    override fun getUtilityIconColor(): Int {
        // A string such as "#FF0000" parses to opaque red, and a null iconColor falls back to
        // black. A malformed string makes Color.parseColor throw IllegalArgumentException.
        return themeEntity.iconColor?.let { Color.parseColor(it) } ?: Color.BLACK
    }

    override fun getLogoBitmap(action: (Bitmap?) -> Unit) {
        // Black is used for every theme, and both remote bitmaps and rendered text are tinted with
        // it.
        val logoTextColor = ContextCompat.getColor(context, R.color.black)
        if (themeEntity.displayLogoForTitle == true && !themeEntity.buildingLogoUrl.isNullOrEmpty()) {
            loadImageAsBitmap(
                context,
                context.resources.getString(R.string.default_image_url_builder, themeEntity.buildingLogoUrl),
                {},
                {
                    action.invoke(it.tint(logoTextColor))
                },
                {
                    action.invoke(null)
                })
        } else if (themeEntity.displayLogoForTitle == false && !themeEntity.headerTitle.isNullOrEmpty()) {
            // The TextDrawable is rasterised with toBitmap at its intrinsic size before tinting.
            action.invoke(TextDrawable(context, themeEntity.headerTitle).toBitmap().tint(logoTextColor))
        } else if (themeEntity.displayLogoForTitle == false && !themeEntity.name.isNullOrEmpty()) {
            action.invoke(TextDrawable(context, themeEntity.name).toBitmap().tint(logoTextColor))
        } else {
            // Reached when displayLogoForTitle is null, or true without a URL, or false with no
            // usable text; action still receives null so the caller gets an answer.
            action.invoke(null)
        }
    }

    override fun getUtilityBackgroundDrawable(): Drawable {
        val drawable =
                if (themeEntity.gradient1.isNullOrEmpty() && themeEntity.gradient2.isNullOrEmpty()) {
                    GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(Color.WHITE, Color.WHITE))
                } else if (themeEntity.gradient2.isNullOrEmpty()) {
                    GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(
                                    Color.parseColor(themeEntity.gradient1),
                                    Color.parseColor(themeEntity.gradient1)))
                } else {
                    GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(
                                    Color.parseColor(if (themeEntity.gradient1.isNullOrEmpty()) themeEntity.gradient2 else themeEntity.gradient1),
                                    Color.parseColor(themeEntity.gradient2)))
                }
        drawable.cornerRadius = 0f
        // getDimension converts the dimension resource to pixels, so the final corner radius is
        // module_radius_v1 in pixels.
        drawable.cornerRadius =
                context.resources.getDimension(R.dimen.module_radius_v1)
        return drawable
    }

    override fun setLogoDrawable(view: ImageView, viewSpace: Space, bitmap: Bitmap?) {
        // These casts require the Space to sit in a RelativeLayout and the ImageView in a
        // CoordinatorLayout; other parents throw ClassCastException. The nullable cast below
        // allows a missing behavior, but a behavior of another type still throws.
        val actionSpacePadding = viewSpace.layoutParams as RelativeLayout.LayoutParams
        val logoTextColor = ContextCompat.getColor(context, R.color.black)
        val coordinatorLayoutParams = view.layoutParams as CoordinatorLayout.LayoutParams
        val collapsingImageBehavior = coordinatorLayoutParams.behavior as CollapsingImageBehavior?
        // Starts with the behavior's current format and is updated by the branch that draws the logo
        var isTextFormat = collapsingImageBehavior?.textFormat
        if (themeEntity.displayLogoForTitle == true && !themeEntity.buildingLogoUrl.isNullOrEmpty()) {
            val logoSize =
                context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_logo_width)
            // Reassigning layoutParams and requesting layout makes the Space take the new reserved
            // width.
            actionSpacePadding.width = logoSize
            viewSpace.layoutParams = actionSpacePadding
            viewSpace.invalidate()
            viewSpace.requestLayout()
            // With no bitmap passed in, the loader shows a progress drawable. Otherwise the
            // supplied bitmap is handed to the loader together with the URL.
            if (bitmap == null) {
                loadImageAsBitmap(view,
                    context.resources.getString(R.string.default_image_url_builder, themeEntity.buildingLogoUrl),
                    R.drawable.loading_image_transparent_progress_medium,
                    {
                        // The loaded bitmap goes through generateColorPalette, whose callback
                        // supplies the drawable that is shown.
                        it.generateColorPalette {
                            view.setImageDrawable(it)
                        }
                    },
                    {
                        view.setImageDrawable(null)
                    })
            } else {
                loadImageAsBitmap(view, context.resources.getString(R.string.default_image_url_builder, themeEntity.buildingLogoUrl), bitmap,
                        {
                            it.generateColorPalette { drawable ->
                                view.setImageDrawable(drawable)
                            }
                        },
                        {
                            view.setImageDrawable(null)
                        })
            }
            // Set as soon as the load starts, not when it finishes; the listener reads the value
            // only when a layout happens.
            isTextFormat = false
        } else if (themeEntity.displayLogoForTitle == false && !themeEntity.headerTitle.isNullOrEmpty()) {
            // drawTextAsLogo returns true, so both text branches mark the logo as text format.
            isTextFormat = drawTextAsLogo(themeEntity.headerTitle, view, actionSpacePadding, viewSpace, logoTextColor)
        } else if (themeEntity.displayLogoForTitle == false && !themeEntity.name.isNullOrEmpty()) {
            isTextFormat = drawTextAsLogo(themeEntity.name, view, actionSpacePadding, viewSpace, logoTextColor)
        } else {
            // Here the Space width and isTextFormat keep their previous values; only the image is
            // cleared.
            view.setImageDrawable(null)
        }
        // Each call replaces the listener added by the previous call; every layout pushes the format
        // and the view's measured size into the behavior. A null isTextFormat becomes false, and a
        // missing behavior makes the listener a no-op.
        (view.getTag(R.id.logo_layout_listener) as? View.OnLayoutChangeListener)?.let { view.removeOnLayoutChangeListener(it) }
        // The lambda captures the isTextFormat variable itself, so it sees the value left by the
        // branch above. The tag keeps the listener so the next call can remove it.
        val listener = View.OnLayoutChangeListener { layoutView, _, _, _, _, _, _, _, _ ->
            collapsingImageBehavior?.let {
                it.textFormat = isTextFormat == true
                // Set on every layout pass before formatText runs with the new size and format.
                it.isCalculationsFinished = true
                it.width = layoutView.width
                it.height = layoutView.height
                it.formatText()
            }
        }
        view.setTag(R.id.logo_layout_listener, listener)
        view.addOnLayoutChangeListener(listener)
    }

    /**
     * Reserves the text logo width in the Space, shows the text as a TextDrawable colored by a
     * color filter, and returns true to mark text format.
     */
    fun drawTextAsLogo(name: String?,
                       view: ImageView,
                       actionSpacePadding: RelativeLayout.LayoutParams,
                       viewSpace: Space,
                       @ColorInt logoTextColor: Int): Boolean {
        val logoSize =
                context.resources.getDimensionPixelSize(R.dimen.home_toolbar_building_text_width)
        actionSpacePadding.width = logoSize
        viewSpace.layoutParams = actionSpacePadding
        viewSpace.invalidate()
        viewSpace.requestLayout()
        view.setImageDrawable(TextDrawable(context, name))
        // The color filter recolors the text drawable to logoTextColor, and it stays on the view
        // after this call.
        view.setColorFilter(logoTextColor)
        return true
    }

    override fun setHeaderBackground(view: ImageView) {
        // When the stored background image cannot be read, the bitmap is null and the view is left
        // unchanged.
        val bitmap = getBitmapFromInternalStorage(context, "default_app_background.png")
        bitmap?.let {
            val bitmapDrawable = BitmapDrawable(context.resources, bitmap)
            // A transparent-to-white overlay sized to the bitmap fades the lower part of the
            // background into white.
            val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(
                    Color.TRANSPARENT,
                    Color.WHITE))
            gradientDrawable.setBounds(0, 0, bitmap.width, bitmap.height)
            view.setImageDrawable(LayerDrawable(arrayOf(bitmapDrawable, gradientDrawable)))
        }
    }

    /**
     * No collapsed logo colors are supplied for this theme, so both values are null.
     */
    override fun getCollapsedColorsForLogo(): Pair<Int?, Int?> = Pair(null, null)

    /**
     * The collapsed icon pair is black for both entries.
     */
    override fun getCollapsedColorsForIcons(): Pair<Int?, Int?> = Pair(
            ContextCompat.getColor(context, R.color.black),  ContextCompat.getColor(context, R.color.black))
}
