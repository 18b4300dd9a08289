package com.brilatix.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until value gives something, for at most 20 s. */
fun <T> waitUntil(value: () -> T?): T {
    val deadline = System.currentTimeMillis() + 20_000
    while (System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(20)
    }
    throw AssertionError("timed out")
}
