/*
 * Plain JVM test of withDefaultProgressObserver. It uses a SingleSubject that emits only when the
 * test tells it to, so the screen's loading flag can be checked between subscription and the end
 * of the request. Screen turns showLoading and hideLoading into a boolean.
 */
package com.brilatix.core.utils.extensions

import com.brilatix.core.modules.view.BaseView
import io.reactivex.Single
import io.reactivex.subjects.SingleSubject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A screen shows its progress from subscription until the request ends or is disposed.
 */
class RxExtensionsTest {

    private class Screen : BaseView {
        var loading = false
        override fun showLoading() { loading = true }
        override fun hideLoading() { loading = false }
        override fun getLocalizationKeys(): List<String> = emptyList()
        override fun setLocalization(texts: Map<String, String>) = Unit
    }

    @Test
    fun progressEndsWhenTheSubscriptionIsDisposed() {
        val screen = Screen()
        val request: Single<String> = SingleSubject.create()

        // The empty error handler keeps the later onError from reaching RxJava's global error
        // handler.
        val subscription = request.withDefaultProgressObserver(screen).subscribe({}, {})
        assertTrue(screen.loading)

        // Disposing before any emission has to hide the progress as well.
        subscription.dispose()
        assertFalse(screen.loading)
    }

    @Test
    fun progressEndsWhenTheRequestFails() {
        val screen = Screen()
        val request = SingleSubject.create<String>()
        request.withDefaultProgressObserver(screen).subscribe({}, {})

        request.onError(IllegalStateException())

        assertFalse(screen.loading)
    }
}
