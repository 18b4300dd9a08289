/*
 * Drives NetworkBoundResource through a one-value Store and a remote built from a lambda. The test
 * collects every Resource that fetchResource emits as a status, data and error triple. The Rx io
 * and main-thread schedulers run on the calling thread, so each stream ends before blockingGet
 * returns. Between them the tests cover a cached value, an empty store, a failed remote, a bundled
 * default value and a missing remote binder. They also check how Resource.map carries a status and
 * an error through a change of data.
 */
package com.brilatix.core.data.repository

import com.brilatix.core.interceptors.NoConnectivityException
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * How a cached-then-remote resource reports loading, success and errors.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkBoundResourceTest {

    /** A store holding at most one value, counting saves. */
    private class Store(var value: String?) : LocalResourceBinder<String, String> {
        /**
         * Every saved value, in order, so a test can tell what was written and how often.
         */
        val saved = mutableListOf<String>()
        var defaultValue: String? = null

        /**
         * An empty store fails the read with NoSuchElementException, which is how these tests
         * model no cached value.
         */
        override fun getResourceObservable(query: String): Observable<String> =
            Observable.fromCallable { value ?: throw NoSuchElementException("empty") }

        /**
         * A save records the value and also replaces the stored one, so later reads see it.
         */
        override fun saveResource(query: String, resource: String): Single<Long> =
            Single.fromCallable { saved += resource; value = resource; 1L }

        /**
         * Always true, so a default value, when one is set, is always saved.
         */
        override fun shouldSaveDefaultValue(query: String, localResource: String?) = true

        override fun getDefaultValue(query: String, localResource: String?): String? = defaultValue
    }

    /**
     * Either binder may be null, for remote-only or local-only resources.
     */
    private class Repository(
        private val local: LocalResourceBinder<String, String>?,
        private val remote: RemoteResourceBinder<String, String>?
    ) : NetworkBoundResource<String, String>() {
        override fun getLocalResourceBinder() = local
        override fun getRemoteResourceBinder() = remote
    }

    /**
     * The lambda runs on subscription, so a throwing lambda becomes an error of the remote stream.
     */
    private fun remote(result: () -> String) = object : RemoteResourceBinder<String, String> {
        override fun getResourceObservable(query: String): Observable<String> = Observable.fromCallable(result)
    }

    /**
     * blockingGet rethrows if the stream ends in an error, so use this only where errors arrive as
     * ERROR resources.
     */
    private fun Repository.emissions(): List<Triple<Status, String?, Throwable?>> =
        fetchResource("query").map { Triple(it.status, it.data, it.error) }.toList().blockingGet()

    @Before
    fun runOnCallingThread() {
        // Trampoline runs io and main-thread work at once on the test thread.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun cachedValueIsLoadingThenFreshValueIsSavedAndSucceeds() {
        val store = Store("cached")

        val emissions = Repository(store, remote { "fresh" }).emissions()

        // The cached value comes first as LOADING; the remote value then arrives as SUCCESS and is
        // saved once.
        assertEquals(listOf(Triple(Status.LOADING, "cached", null), Triple(Status.SUCCESS, "fresh", null)), emissions)
        assertEquals(listOf("fresh"), store.saved)
    }

    @Test
    fun emptyStoreGivesOnlyTheRemoteResult() {
        assertEquals(
            listOf(Triple(Status.SUCCESS, "fresh", null)),
            Repository(Store(null), remote { "fresh" }).emissions()
        )
    }

    @Test
    fun withoutConnectionTheErrorCarriesTheCachedValue() {
        val error = NoConnectivityException()

        val emissions = Repository(Store("cached"), remote { throw error }).emissions()

        // A NoConnectivityException keeps the cached value as the data of the ERROR resource.
        assertEquals(listOf(Triple(Status.LOADING, "cached", null), Triple(Status.ERROR, "cached", error)), emissions)
    }

    @Test
    fun otherErrorsCarryNoData() {
        val error = IOException("server failed")

        val withCache = Repository(Store("cached"), remote { throw error }).emissions()
        val remoteOnly = Repository(null, remote { throw error }).emissions()

        // Any other error gives ERROR with null data, even when a cached value was shown first.
        assertEquals(listOf(Triple(Status.LOADING, "cached", null), Triple(Status.ERROR, null, error)), withCache)
        assertEquals(listOf(Triple(Status.ERROR, null, error)), remoteOnly)
    }

    @Test
    fun defaultValueReplacesTheStoredOneAndIsSaved() {
        val store = Store(null).apply { defaultValue = "bundled" }
        val error = NoConnectivityException()

        val emissions = Repository(store, remote { throw error }).emissions()

        // With no stored value, the default stands in for it in both LOADING and ERROR, and is
        // saved once.
        assertEquals(listOf(Triple(Status.LOADING, "bundled", null), Triple(Status.ERROR, "bundled", error)), emissions)
        assertEquals(listOf("bundled"), store.saved)
    }

    @Test
    fun localOnlyResourceSucceedsWithTheStoredValueOrFails() {
        // Without a remote binder, the stored value is emitted once as SUCCESS.
        assertEquals(listOf(Triple(Status.SUCCESS, "stored", null)), Repository(Store("stored"), null).emissions())

        // A failed read is the subscriber's error, unless a default value stands in for it.
        Repository(Store(null), null).fetchResource("query").test().assertError(NoSuchElementException::class.java)
        val withDefault = Store(null).apply { defaultValue = "default" }
        assertEquals(listOf(Triple(Status.SUCCESS, "default", null)), Repository(withDefault, null).emissions())
    }

    @Test
    fun mapConvertsDataAndKeepsStatusAndError() {
        val error = IOException()
        // map turns "12" into 12 and keeps the ERROR status and the same error.
        val mapped = Resource.error(error, "12").map { it.toInt() }

        assertEquals(Resource(Status.ERROR, 12, error), mapped)
        // Null data stays null without calling the lambda, so toInt never sees it.
        assertEquals(Resource<Int>(Status.LOADING, null, null), Resource.loading<String>(null).map { it.toInt() })
    }
}
