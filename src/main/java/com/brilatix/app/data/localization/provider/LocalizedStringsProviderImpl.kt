/*
 * Looks up UI text by resource key, preferring translations stored for the saved language and
 * falling back to the app's bundled string resources. If no language is saved, or the saved
 * language is English, it reads the resources directly. Otherwise it asks the repository and hands
 * the result to the success callback later. Errors from the repository and missing resources are
 * logged, and the caller still gets a string, which may be empty.
 */
package com.brilatix.app.data.localization.provider

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.services.LocalizationRepository
import javax.inject.Inject
import timber.log.Timber

class LocalizedStringsProviderImpl @Inject constructor(
    private val context: Context,
    private val localizationRepository: LocalizationRepository,
    private val sharedPreferences: SharedPreferences
) : LocalizedStringsProvider {

    private fun getString(key: String): String {
        return try {
            // getIdentifier returns 0 for an unknown key, and getString(0) then throws
            // NotFoundException, so a missing key ends up as "" instead of a crash.
            val id = context.resources.getIdentifier(key, RESOURCE_TYPE, context.packageName)
            context.resources.getString(id)
        } catch (e: Resources.NotFoundException) {
            Timber.e(e)
            ""
        }
    }

    /**
     * Every requested key gets an entry, and a key with no resource maps to "". Duplicate keys
     * collapse into one entry.
     */
    private fun getStrings(keys: List<String>): Map<String, String> {
        val map = mutableMapOf<String, String>()

        keys.forEach { key ->
            try {
                val stringId = context.resources
                    .getIdentifier(key, RESOURCE_TYPE, context.packageName)
                map[key] = context.resources.getString(stringId)
            } catch (e: Resources.NotFoundException) {
                Timber.e(e)
                map[key] = ""
            }
        }

        return map
    }

    override fun getValue(
        key: String,
        success: (String) -> Unit
    ) {
        val selectedLanguage = sharedPreferences.getSelectedLanguage()

        if (selectedLanguage != null && selectedLanguage != Language.ENGLISH) {
            // The repository result arrives asynchronously, so success runs after getValue has
            // returned, not inside this call.
            localizationRepository.getValue(
                selectedLanguage.databaseName,
                key
            ).subscribe(
                { localizedString ->
                    val resultString = localizedString ?: getString(key)
                    // A null translation falls back to the bundled resource.
                    success.invoke(resultString)
                },
                { error ->
                    Timber.e(error)
                    // Errors also fall back to the bundled resource, so success is called on both
                    // paths.
                    success.invoke(getString(key))
                }
            )
        } else {
            success.invoke(getString(key))
        }
    }

    override fun getValues(
        keys: List<String>,
        success: (Map<String, String>) -> Unit
    ) {
        val selectedLanguage = sharedPreferences.getSelectedLanguage()

        if (selectedLanguage != null && selectedLanguage != Language.ENGLISH) {
            localizationRepository.getValues(
                selectedLanguage.databaseName,
                keys
            ).subscribe(
                { localizedStringMap ->
                    localizedStringMap?.let {
                        // A mutable copy lets empty values be replaced while the original map is
                        // being iterated.
                        val mutableMap = it.toMutableMap()

                        it.forEach {
                            val key = it.key
                            val value = it.value

                            // Empty translations fall back to the bundled string resource
                            if (value.isEmpty()) {
                                // For example, {"title": ""} becomes {"title": <bundled title
                                // text>}. Keys the repository did not return are not added.
                                mutableMap[key] = getString(key)
                            }
                        }

                        success.invoke(mutableMap)
                    }

                    // The elvis operator calls success only when the map is null, so a non-null
                    // map is never delivered twice.
                    localizedStringMap ?: success.invoke(getStrings(keys))
                },
                { error ->
                    Timber.e(error)
                    success.invoke(getStrings(keys))
                }
            )
        } else {
            success.invoke(getStrings(keys))
        }
    }

    companion object {
        /**
         * The resource type name passed to getIdentifier, so keys resolve only against string
         * resources.
         */
        private const val RESOURCE_TYPE = "string"
    }
}
