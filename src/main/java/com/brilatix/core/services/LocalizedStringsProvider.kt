package com.brilatix.core.services

/**
 * Strings in the selected language. The callback gets the translation, or the bundled string when
 * there is none.
 */
interface LocalizedStringsProvider {
    fun getValue(key: String, success: (String) -> Unit)

    fun getValues(keys: List<String>, success: (Map<String, String>) -> Unit)
}
