package com.brilatix.core.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import com.brilatix.core.ui.fontsawesome.FontsAwesomeDrawable
import com.brilatix.core.utils.ConstantsKt
import java.io.IOException
import timber.log.Timber

/**
 * Whether the active network can reach the internet.
 */
@Suppress("DEPRECATION")
fun Context.hasConnection(): Boolean {
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network)
    return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        ?: (connectivityManager.activeNetworkInfo?.isConnected == true)
}

/**
 * Height of the system status bar in pixels, 0 when the system defines none.
 */
fun Context.getStatusBarHeight(): Int {
    val resourceId = resources.getIdentifier(
        ConstantsKt.STATUS_BAR_HEIGHT, ConstantsKt.DEF_TYPE_DIMEN, ConstantsKt.DEF_TYPE_PACKAGE
    )
    return if (resourceId != ConstantsKt.EMPTY_RES_ID) resources.getDimensionPixelSize(resourceId) else 0
}

fun Context.showShortToast(@StringRes messageRes: Int) {
    Toast.makeText(this, messageRes, Toast.LENGTH_SHORT).show()
}

/**
 * The text of a bundled asset file, or null when it cannot be read.
 */
fun Context.loadStringFromAssets(fileName: String): String? =
    try {
        assets.open(fileName).bufferedReader(Charsets.UTF_8).use { it.readText() }
    } catch (e: IOException) {
        Timber.e(e)
        null
    }

@JvmName("loadStringFromAssetsOf")
fun loadStringFromAssets(context: Context, fileName: String): String? = context.loadStringFromAssets(fileName)

/**
 * Writes the bitmap as PNG into the app's private files, replacing a file of the same name.
 */
fun Context.saveBitmapToInternalStorage(bitmap: Bitmap, fileName: String): Boolean =
    try {
        openFileOutput(fileName, Context.MODE_PRIVATE).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    } catch (e: IOException) {
        Timber.e(e)
        false
    }

/**
 * A bitmap saved with [saveBitmapToInternalStorage], or null when there is none.
 */
fun Context.getBitmapFromInternalStorage(fileName: String): Bitmap? {
    val file = getFileStreamPath(fileName)
    return if (file.exists()) BitmapFactory.decodeFile(file.absolutePath) else null
}

@JvmName("getBitmapFromInternalStorageOf")
fun getBitmapFromInternalStorage(context: Context, fileName: String): Bitmap? =
    context.getBitmapFromInternalStorage(fileName)

fun Context.deleteFileFromInternalStorage(fileName: String): Boolean = deleteFile(fileName)

/**
 * The Font Awesome glyph named by a module's icon field ("fa-coffee", "fal fa-coffee" or
 * "coffee"), drawn in the color; null when the app has no glyph of that name.
 */
fun Context.getFontsAwesomeIcon(iconName: String, @ColorInt color: Int): Drawable? {
    val name = iconName.trim().substringAfterLast(' ').removePrefix("fa-").replace('-', '_')
    val resId = resources.getIdentifier("fal_$name", "string", packageName)
    return if (resId == ConstantsKt.EMPTY_RES_ID) null else FontsAwesomeDrawable.getDrawable(this, resId, color)
}
