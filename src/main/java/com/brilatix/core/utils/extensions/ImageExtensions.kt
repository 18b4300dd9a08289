package com.brilatix.core.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Loads the image into the view: cropped to a circle, or to rounded corners of the given radius
 * in pixels (0 for square corners), with the placeholder shown while loading.
 */
fun ImageView.loadImage(
    url: String,
    corner: Int = 0,
    @DrawableRes placeholder: Int = 0,
    isCircle: Boolean = false
) {
    var request = Glide.with(this).load(url)
    if (placeholder != 0) request = request.placeholder(placeholder)
    request = when {
        isCircle -> request.transform(CircleCrop())
        corner > 0 -> request.transform(CenterCrop(), RoundedCorners(corner))
        else -> request
    }
    request.into(this)
}

/**
 * Loads the image as a bitmap: onStartLoading gets the placeholder (if any), then either
 * onImageLoaded gets the bitmap or onFailed gets the error drawable (if any).
 */
fun Context.loadImageAsBitmap(
    url: String,
    onStartLoading: (Drawable?) -> Unit,
    onImageLoaded: (Bitmap) -> Unit,
    onFailed: (Drawable?) -> Unit
) {
    Glide.with(this).asBitmap().load(url).into(BitmapCallbackTarget(onStartLoading, onImageLoaded, onFailed))
}

@JvmName("loadImageAsBitmapWith")
fun loadImageAsBitmap(
    context: Context,
    url: String,
    onStartLoading: (Drawable?) -> Unit,
    onImageLoaded: (Bitmap) -> Unit,
    onFailed: (Drawable?) -> Unit
) = context.loadImageAsBitmap(url, onStartLoading, onImageLoaded, onFailed)

/**
 * Loads the image as a bitmap for this view, showing the placeholder resource in it meanwhile.
 */
fun ImageView.loadImageAsBitmap(
    url: String,
    @DrawableRes placeholder: Int,
    onImageLoaded: (Bitmap) -> Unit,
    onFailed: (Drawable?) -> Unit
) = loadInto(Glide.with(this).asBitmap().load(url).placeholder(placeholder), onImageLoaded, onFailed)

/**
 * Same, keeping the given bitmap in the view until the new one arrives.
 */
fun ImageView.loadImageAsBitmap(
    url: String,
    placeholder: Bitmap,
    onImageLoaded: (Bitmap) -> Unit,
    onFailed: (Drawable?) -> Unit
) = loadInto(
    Glide.with(this).asBitmap().load(url).placeholder(BitmapDrawable(resources, placeholder)),
    onImageLoaded,
    onFailed
)

@JvmName("loadImageAsBitmapInto")
fun loadImageAsBitmap(
    view: ImageView,
    url: String,
    @DrawableRes placeholder: Int,
    onImageLoaded: (Bitmap) -> Unit,
    onFailed: (Drawable?) -> Unit
) = view.loadImageAsBitmap(url, placeholder, onImageLoaded, onFailed)

@JvmName("loadImageAsBitmapIntoOver")
fun loadImageAsBitmap(
    view: ImageView,
    url: String,
    placeholder: Bitmap,
    onImageLoaded: (Bitmap) -> Unit,
    onFailed: (Drawable?) -> Unit
) = view.loadImageAsBitmap(url, placeholder, onImageLoaded, onFailed)

private fun ImageView.loadInto(
    request: RequestBuilder<Bitmap>,
    onImageLoaded: (Bitmap) -> Unit,
    onFailed: (Drawable?) -> Unit
) {
    request.into(BitmapCallbackTarget({ setImageDrawable(it) }, onImageLoaded, onFailed))
}

private class BitmapCallbackTarget(
    private val onStartLoading: (Drawable?) -> Unit,
    private val onImageLoaded: (Bitmap) -> Unit,
    private val onFailed: (Drawable?) -> Unit
) : CustomTarget<Bitmap>() {

    override fun onLoadStarted(placeholder: Drawable?) = onStartLoading(placeholder)

    // Glide keeps the loaded bitmap in its caches for later loads, so callers get a copy they may
    // recycle.
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) =
        onImageLoaded(resource.copy(resource.config, true))

    override fun onLoadFailed(errorDrawable: Drawable?) = onFailed(errorDrawable)

    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
