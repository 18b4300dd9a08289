package com.brilatix.core.entities.localization

/**
 * Languages the app can be shown in. languageCode is sent to the server and names the stored
 * translation table (databaseName holds the same code); displayName is the English name, as
 * Locale.displayLanguage gives it for the default locale.
 */
enum class Language(
    val languageCode: String,
    val displayName: String,
    val databaseName: String,
    private val localizedStringKey: String
) {
    ENGLISH("en", "English", "en", "settings_English"),
    FRENCH("fr", "French", "fr", "settings_French"),
    FRENCH_CANADIAN("fr-CA", "French", "fr-CA", "settings_French_Canadian"),
    DUTCH("nl", "Dutch", "nl", "settings_Dutch"),
    GERMAN("de", "German", "de", "settings_German");

    /**
     * Key of the language's name among the localized strings of the language picker.
     */
    fun getLocalizedStringKey(): String = localizedStringKey
}
