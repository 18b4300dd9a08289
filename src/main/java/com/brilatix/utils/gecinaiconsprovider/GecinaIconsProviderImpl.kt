package com.brilatix.utils.gecinaiconsprovider

import com.brilatix.R
import com.brilatix.core.services.GecinaIconsProvider
import java.util.Locale
import javax.inject.Inject

/**
 * A bundled icon belongs to a utility when a drawable named ic_gecina_<utility name> ships with
 * the app, the name lower-cased and every other character than a letter or digit turned into "_"
 * ("Order Ahead" looks for ic_gecina_order_ahead).
 */
class GecinaIconsProviderImpl @Inject constructor() : GecinaIconsProvider {

    override fun getIcon(name: String): Int? {
        val resourceName = ICON_PREFIX + name.trim().lowercase(Locale.ROOT).replace(NOT_NAME_CHARACTERS, "_")
        return try {
            R.drawable::class.java.getField(resourceName).getInt(null)
        } catch (e: NoSuchFieldException) {
            null
        }
    }

    private companion object {
        const val ICON_PREFIX = "ic_gecina_"
        val NOT_NAME_CHARACTERS = Regex("[^a-z0-9]")
    }
}
