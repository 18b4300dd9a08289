/*
 * Plain JVM test of ConnectivityErrorObserver, built over a screen that records the dialog
 * callbacks, a counter for repeating the request and a list that collects forwarded errors. Each
 * test feeds a single throwable to accept and checks which path it took.
 */
package com.brilatix.core.modules.observers

import com.brilatix.core.interceptors.NoConnectivityException
import com.brilatix.core.modules.view.BaseNoConnectionView
import com.brilatix.core.modules.view.BaseView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A request that fails for want of a connection opens the no-connection dialog, whose retry
 * repeats the request; other failures reach the screen's error handling.
 */
class ConnectivityErrorObserverTest {

    /**
     * Keeps the retry handed to showNoConnectionDialog so the test can invoke it; a null
     * dialogRetry means the dialog was never requested.
     */
    private class Screen : BaseView, BaseNoConnectionView {
        var dialogRetry: (() -> Unit)? = null
        var dialogHidden = false

        override fun showNoConnectionDialog(onRetry: () -> Unit) {
            dialogRetry = onRetry
        }

        override fun hideNoConnectionDialog() {
            dialogHidden = true
        }

        override fun showLoading() = Unit
        override fun hideLoading() = Unit
        override fun getLocalizationKeys(): List<String> = emptyList()
        override fun setLocalization(texts: Map<String, String>) = Unit
    }

    private val screen = Screen()
    private var repeats = 0
    private val errors = mutableListOf<Throwable>()
    /**
     * JUnit creates a new test instance per method, so the observer, counter and error list start
     * empty in each test.
     */
    private val observer = ConnectivityErrorObserver(screen, { repeats++ }, { errors += it }, true)

    @Test
    fun missingConnectionOpensTheDialogWhoseRetryRepeatsTheRequest() {
        observer.accept(NoConnectivityException())

        assertTrue(errors.isEmpty())
        // The observer does not repeat the request itself; the count reaches 1 only when the
        // captured retry runs.
        screen.dialogRetry!!.invoke()
        assertEquals(1, repeats)
    }

    @Test
    fun otherFailuresCloseTheDialogAndReachTheErrorHandling() {
        val failure = IllegalStateException("server error")

        observer.accept(failure)

        assertNull(screen.dialogRetry)
        assertTrue(screen.dialogHidden)
        // assertSame checks that the exact throwable is passed on unwrapped, and single() checks
        // that it is passed once.
        assertSame(failure, errors.single())
    }
}
