package com.brilatix.core.utils.extensions

import android.content.SharedPreferences
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.utils.ConstantsKt
import com.google.gson.Gson
import com.google.gson.JsonParseException

/**
 * Stores the value as JSON text, so it can be read back with Gson; null removes the key.
 */
fun SharedPreferences.Editor.putSerializable(key: String, value: Any?): SharedPreferences.Editor =
    putString(key, value?.let { Gson().toJson(it) })

/**
 * The language the user picked, stored with [putSerializable]; null when none was picked.
 */
fun SharedPreferences.getSelectedLanguage(): Language? =
    getString(ConstantsKt.SELECTED_LANGUAGE, null)?.let { json ->
        try {
            Gson().fromJson(json, Language::class.java)
        } catch (e: JsonParseException) {
            null
        }
    }

@JvmName("getSelectedLanguageFrom")
fun getSelectedLanguage(sharedPreferences: SharedPreferences): Language? = sharedPreferences.getSelectedLanguage()

fun SharedPreferences.getStringOrDefault(key: String, default: String = ConstantsKt.EMPTY_STRING): String =
    getString(key, null) ?: default
