/*
 * Keeps seven customizable typefaces (header, title, body and four body weights) in memory, each
 * backed by a font family name stored in SharedPreferences. At construction each slot is loaded
 * from its stored name through createTypeface, and each setter writes the name to preferences
 * before swapping in a freshly built typeface. handleCustomFonts reads a bundled JSON asset,
 * parses it with Moshi into a FontsHolder and passes its families to the setters.
 * removeCustomFonts clears both the stored names and the in-memory slots, so the getters return
 * null afterward.
 */
package com.brilatix.utils.fontprovider

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import com.brilatix.R
import com.brilatix.app.data.theme.entities.FontsHolder
import com.brilatix.core.services.FontsProvider
import com.squareup.moshi.Moshi
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import timber.log.Timber

/**
 * Each slot is an AtomicReference, so a typeface set on one thread is seen by getters on another
 * without locking, and each slot is only ever replaced whole.
 */
class FontsProviderImpl @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences
) : FontsProvider {

    /**
     * These initializers run during construction and read context, which as a constructor property
     * is already assigned; a missing preference yields a null name, so the slot starts as null.
     */
    private val headerFont = AtomicReference<Typeface?>(createTypeface(
        sharedPreferences.getString(
            context.getString(R.string.custom_header_font), null
        )
    ))

    private val titleFont = AtomicReference<Typeface?>(createTypeface(
        sharedPreferences.getString(
            context.getString(R.string.custom_title_font), null
        )
    ))

    private val bodyFont = AtomicReference<Typeface?>(createTypeface(
        sharedPreferences.getString(
            context.getString(R.string.custom_body_font), null
        )
    ))

    private val bodyLightFont = AtomicReference<Typeface?>(createTypeface(
        sharedPreferences.getString(
            context.getString(R.string.custom_body_light_font), null
        )
    ))

    private val bodyRegularFont = AtomicReference<Typeface?>(createTypeface(
        sharedPreferences.getString(
            context.getString(R.string.custom_body_regular_font), null
        )
    ))

    private val bodyBoldFont = AtomicReference<Typeface?>(createTypeface(
        sharedPreferences.getString(
            context.getString(R.string.custom_body_bold_font), null
        )
    ))

    private val bodyBlackFont = AtomicReference<Typeface?>(createTypeface(
        sharedPreferences.getString(
            context.getString(R.string.custom_body_black_font), null
        )
    ))

    /**
     * Null, empty or whitespace-only names return null without touching assets; otherwise the name
     * is formatted into the asset path. A RuntimeException from createFromAsset, for example a
     * missing asset, is logged and becomes null rather than reaching the caller.
     */
    fun createTypeface(fontFamilyName: String?): Typeface? {
        return try {
            if (fontFamilyName.isNullOrBlank()) null
            else Typeface.createFromAsset(
                context.assets,
                context.getString(R.string.font_asset_path_format, fontFamilyName)
            )
        } catch (runtimeException: RuntimeException) {
            Timber.e(runtimeException)
            null
        }
    }

    override fun getBodyBlackFont(): Typeface? = bodyBlackFont.get()

    override fun getBodyBoldFont(): Typeface? = bodyBoldFont.get()

    override fun getBodyFont(): Typeface? = bodyFont.get()

    override fun getBodyLightFont(): Typeface? = bodyLightFont.get()

    override fun getBodyRegularFont(): Typeface? = bodyRegularFont.get()

    override fun getHeaderFont(): Typeface? = headerFont.get()

    override fun getTitleFont(): Typeface? = titleFont.get()

    // Reads the bundled fonts JSON; custom fonts are cleared when it can't be read or parsed to a holder.
    override fun handleCustomFonts() {
        var stream: InputStream? = null
        try {
            stream = context.assets.open(context.getString(R.string.custom_fonts_file))
            with(stream) {
                // The buffer is sized from available() and filled by a single read, then decoded
                // as UTF-8.
                val buffer = ByteArray(available())

                read(buffer)
                // The finally block closes the stream again on every path, including when an
                // exception is thrown before this line.
                close()

                val fontsJson = String(buffer, Charset.forName("UTF-8"))

                // Malformed JSON surfaces as Moshi's JsonEncodingException, an IOException, which
                // lands in the catch below; a JSON null literal gives a null holder.
                val fontsHolder = Moshi.Builder().build().adapter(FontsHolder::class.java).fromJson(fontsJson)
                fontsHolder?.let {
                    setTitleFontFamily(it.title?.fontFamily)
                    setHeaderFontFamily(it.header?.fontFamily)
                    setBodyFontFamily(it.body?.fontFamily)
                    // Body weights are derived by suffix: a body family "Foo" gives "Foo-Light",
                    // "Foo-Regular", "Foo-Bold" and "Foo-Black". A missing body entry passes null
                    // to all five body setters, clearing those slots.
                    setBodyFontLightFamily(it.body?.fontFamily?.let { family -> "$family-Light" })
                    setBodyFontRegularFamily(it.body?.fontFamily?.let { family -> "$family-Regular" })
                    setBodyFontBoldFamily(it.body?.fontFamily?.let { family -> "$family-Bold" })
                    setBodyFontBlackFamily(it.body?.fontFamily?.let { family -> "$family-Black" })
                } ?: run {
                    // A null holder leaves no fonts to apply, so every stored family and slot is
                    // cleared.
                    removeCustomFonts()
                }
            }
        } catch (ioException: IOException) {
            // Failing to open or read the asset clears all custom fonts.
            ioException.printStackTrace()
            removeCustomFonts()
        } finally {
            stream?.close()
        }
    }

    /**
     * Only header, title and body keys are checked; the four weight keys don't affect the result.
     * A setter given null removes its key, because putString with a null value acts as remove, so
     * this then returns false.
     */
    override fun isCustomFontsExist(): Boolean =
        sharedPreferences.contains(context.getString(R.string.custom_header_font)) &&
            sharedPreferences.contains(context.getString(R.string.custom_title_font)) &&
            sharedPreferences.contains(context.getString(R.string.custom_body_font))

    /**
     * apply() persists asynchronously, but the in-memory slots below are cleared at once, so
     * getters return null immediately.
     */
    override fun removeCustomFonts() {
        with(sharedPreferences.edit()) {
            remove(context.getString(R.string.custom_header_font))
            remove(context.getString(R.string.custom_title_font))
            remove(context.getString(R.string.custom_body_font))
            remove(context.getString(R.string.custom_body_light_font))
            remove(context.getString(R.string.custom_body_regular_font))
            remove(context.getString(R.string.custom_body_bold_font))
            remove(context.getString(R.string.custom_body_black_font))
            apply()
        }

        headerFont.set(null)
        titleFont.set(null)
        bodyFont.set(null)
        bodyLightFont.set(null)
        bodyRegularFont.set(null)
        bodyBoldFont.set(null)
        bodyBlackFont.set(null)
    }

    /**
     * Every setter persists the name before building the typeface. A name whose asset fails to
     * load is still stored, so its slot is null now and again after the next construction.
     */
    override fun setBodyFontBlackFamily(fontFamily: String?) {
        sharedPreferences.edit()
            .putString(context.getString(R.string.custom_body_black_font), fontFamily)
            .apply()
        bodyBlackFont.set(createTypeface(fontFamily))
    }

    override fun setBodyFontBoldFamily(fontFamily: String?) {
        sharedPreferences.edit()
            .putString(context.getString(R.string.custom_body_bold_font), fontFamily)
            .apply()
        bodyBoldFont.set(createTypeface(fontFamily))
    }

    override fun setBodyFontFamily(fontFamily: String?) {
        sharedPreferences.edit()
            .putString(context.getString(R.string.custom_body_font), fontFamily)
            .apply()
        bodyFont.set(createTypeface(fontFamily))
    }

    override fun setBodyFontLightFamily(fontFamily: String?) {
        sharedPreferences.edit()
            .putString(context.getString(R.string.custom_body_light_font), fontFamily)
            .apply()
        bodyLightFont.set(createTypeface(fontFamily))
    }

    override fun setBodyFontRegularFamily(fontFamily: String?) {
        sharedPreferences.edit()
            .putString(context.getString(R.string.custom_body_regular_font), fontFamily)
            .apply()
        bodyRegularFont.set(createTypeface(fontFamily))
    }

    /**
     * Header and title follow the same store-then-load order as the body setters.
     */
    override fun setHeaderFontFamily(fontFamily: String?) {
        sharedPreferences.edit()
            .putString(context.getString(R.string.custom_header_font), fontFamily)
            .apply()
        headerFont.set(createTypeface(fontFamily))
    }

    override fun setTitleFontFamily(fontFamily: String?) {
        sharedPreferences.edit()
            .putString(context.getString(R.string.custom_title_font), fontFamily)
            .apply()
        titleFont.set(createTypeface(fontFamily))
    }
}
