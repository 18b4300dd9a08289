package com.brilatix.core.utils.extensions

import android.content.Intent
import android.os.Bundle
import java.io.Serializable

/**
 * The value under the key when it is of the class, else null.
 */
@Suppress("DEPRECATION")
fun <T : Serializable> Bundle.getSerializableExtra(clazz: Class<T>, key: String): T? =
    getSerializable(key)?.takeIf { clazz.isInstance(it) }?.let { clazz.cast(it) }

@JvmName("getSerializableExtraFrom")
fun <T : Serializable> getSerializableExtra(bundle: Bundle, clazz: Class<T>, key: String): T? =
    bundle.getSerializableExtra(clazz, key)

fun Intent.putSerializableExtra(value: Serializable?, key: String): Intent = putExtra(key, value)

/**
 * The string under the key, or the fallback when the key is absent or holds null.
 */
fun Bundle.getOrFallback(key: String, fallback: String): String = getString(key) ?: fallback
