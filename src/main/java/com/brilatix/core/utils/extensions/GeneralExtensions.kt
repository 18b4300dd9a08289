package com.brilatix.core.utils.extensions

import android.content.res.Resources
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.annotation.IntegerRes

/**
 * ifValue when the receiver is true, else elseValue.
 */
fun <T> Boolean.getIfOrElse(ifValue: T, elseValue: T): T = if (this) ifValue else elseValue

@JvmName("getIfOrElseOf")
fun <T> getIfOrElse(condition: Boolean, ifExpression: T, elseExpression: T): T = condition.getIfOrElse(ifExpression, elseExpression)

/**
 * The uri with the query parameter set to value: an existing one of that name is replaced, other
 * parameters keep their order. A null value only removes the parameter.
 */
fun Uri.addOrReplaceParameter(key: String, value: String?): Uri {
    val builder = buildUpon().clearQuery()
    queryParameterNames.filter { it != key }.forEach { name ->
        getQueryParameters(name).forEach { builder.appendQueryParameter(name, it) }
    }
    if (value != null) builder.appendQueryParameter(key, value)
    return builder.build()
}

fun Resources.getLong(@IntegerRes id: Int): Long = getInteger(id).toLong()

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/**
 * Runs the action on the main thread: at once when already there, else posted.
 */
fun runOnMainThread(action: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
}

/**
 * Runs the action on the main thread after the delay in milliseconds.
 */
fun scheduleOnMainThread(action: () -> Unit, delayMillis: Long) {
    mainHandler.postDelayed(action, delayMillis)
}
