/*
 * Shared Android helpers: builders for rounded and ripple backgrounds, an Rx wrapper around the
 * messaging token task, permission and URL checks, bitmap and drawable tinting, and theme image
 * loading. getRippleDrawable builds its content layer through getCornerDrawable, and each @JvmName
 * function forwards to the matching Context extension so Java callers can pass the context
 * explicitly. loadThemeImages chains two image loads: first the header bitmap, then the building
 * logo through ThemeProviderFactory, which receives the callback.
 */
package com.brilatix.utils.extensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.util.Patterns
import android.webkit.URLUtil
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.google.firebase.messaging.FirebaseMessaging
import com.brilatix.R
import com.brilatix.core.utils.extensions.loadImageAsBitmap
import com.brilatix.core.utils.extensions.runNotEmpty
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.utils.themeprovider.ThemeProviderFactory
import io.reactivex.Single

/**
 * Full opacity on the 0 to 255 alpha scale that GradientDrawable uses.
 */
private const val DEFAULT_DRAWABLE_CORNER_ALPHA = 255

fun Context.getCornerDrawable(@DimenRes radiusRes: Int, @ColorInt color: Int, alpha: Int = DEFAULT_DRAWABLE_CORNER_ALPHA): GradientDrawable =
    GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        val cornerRadius = resources.getDimension(radiusRes)
        // The eight values are four x/y radius pairs, so every corner gets the same circular
        // radius from the dimension resource.
        cornerRadii = floatArrayOf(
            cornerRadius, cornerRadius, cornerRadius, cornerRadius, //topLeftCorner, topRightCorner
            cornerRadius, cornerRadius, cornerRadius, cornerRadius //bottomRightCorner, bottomLeftCorner
        )
        setColor(color)
        // Applies to the whole drawable, on top of any alpha already in color.
        this.alpha = alpha
    }

@JvmName("getCornerDrawableFor")
fun getCornerDrawable(context: Context, @DimenRes radiusRes: Int, @ColorInt color: Int, alpha: Int = DEFAULT_DRAWABLE_CORNER_ALPHA): GradientDrawable =
    context.getCornerDrawable(radiusRes, color, alpha)

/**
 * Uses the shared ripple colour; with a null mask the ripple is clipped to the rounded content
 * layer, so it follows the corners.
 */
fun Context.getRippleDrawable(
    @ColorInt color: Int
): RippleDrawable = RippleDrawable(
    ColorStateList.valueOf(ContextCompat.getColor(this, R.color.ripple)),
    getCornerDrawable(R.dimen.default_corners_radius, color),
    null
)

@JvmName("getRippleDrawableFor")
fun getRippleDrawable(context: Context, @ColorInt color: Int): RippleDrawable = context.getRippleDrawable(color)

/**
 * Emits once, when the token task completes: the token on success, otherwise the task's exception,
 * or an IllegalStateException when the task succeeded but its result is null.
 */
fun FirebaseMessaging.getTokenSingle(): Single<String> =
    Single.create { emitter ->
        token.addOnCompleteListener { task ->
            if (task.isSuccessful && task.result != null) {
                emitter.onSuccess(task.result!!)
            } else {
                emitter.onError(task.exception ?: IllegalStateException("Token is not available"))
            }
        }
    }

/**
 * Before Android 10 there is no separate background location permission, so the check returns true
 * on those versions.
 */
fun Context.isBackgroundLocationPermissionGranted(): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_BACKGROUND_LOCATION) == PackageManager.PERMISSION_GRANTED

/**
 * Null and blank strings fail first; any other string must have an http or https scheme according
 * to URLUtil and also fully match Patterns.WEB_URL, so an ftp link fails.
 */
fun String?.isValidHttpUrlForDeeplink(): Boolean =
    this != null && isNotBlank() && URLUtil.isNetworkUrl(this) && Patterns.WEB_URL.matcher(this).matches()

fun ThemeEntity.loadThemeImages(
    context: Context,
    callback: (themeLogo: Bitmap?, buildingLogo: Bitmap?) -> Unit
) {
    // callback(null, null) runs when homeHeaderImageUrl is null or runNotEmpty yields null; a
    // failed header load still goes on to load the building logo, with a null header.
    homeHeaderImageUrl?.runNotEmpty { url ->
        val themeProvider = ThemeProviderFactory(context, this)
        context.loadImageAsBitmap(
            context.resources.getString(R.string.default_image_url_builder, url),
            {},
            { headerImage -> themeProvider.loadBuildingLogo(headerImage, callback) },
            { themeProvider.loadBuildingLogo(null, callback) }
        )
    } ?: callback(null, null)
}

fun releaseMode(block: () -> Unit) {
    block()
}

fun Bitmap.tint(@ColorInt color: Int): Bitmap {
    val paint = Paint()
    paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
    // SRC_IN keeps this bitmap's alpha and replaces its colours with color, drawn into a new
    // ARGB_8888 bitmap of the same size.
    val mutableBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    Canvas(mutableBitmap).drawBitmap(this, 0f, 0f, paint)
    // The receiver is recycled, so callers must use only the returned bitmap afterwards.
    recycle()
    return mutableBitmap
}

/**
 * Sets the filter on this same drawable and returns it; SRC_ATOP paints color only where the
 * drawable is already opaque.
 */
fun Drawable.tint(@ColorInt color: Int): Drawable {
    colorFilter =
        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            color,
            BlendModeCompat.SRC_ATOP
        )
    return this
}

// Debug-only blocks are skipped in this build
fun debugMode(block: () -> Unit) {
}
