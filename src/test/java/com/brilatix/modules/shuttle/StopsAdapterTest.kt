/*
 * Binds StopsAdapter rows directly, without a RecyclerView. rows submits a list, creates one view
 * holder per position under a bare FrameLayout and binds it, so each holder's binding can be
 * checked for visibility and text. Departure times come from at, which formats the current time
 * plus an offset in UTC. The fonts and colours providers are dynamic proxies that return 0 or
 * null. The adapter's two callbacks record into clicked and noConnection, which the tap test
 * reads.
 */
package com.brilatix.modules.shuttle

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.entities.shuttle.ScheduleTimeEntity
import com.brilatix.entities.shuttle.StopEntity
import com.brilatix.modules.shuttle.inboundoutbound.adapter.StopsAdapter
import com.brilatix.modules.shuttle.inboundoutbound.adapter.StopsViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The rows of a path's stops: the next departures still ahead, the minutes badge close to a
 * departure, the connectors between stops, and a tap that needs a connection.
 */
@RunWith(RobolectricTestRunner::class)
class StopsAdapterTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The adapter gets its labels from this map; the assertions expect "5 min" and "Not active
     * today" built from these values.
     */
    private val strings = mapOf(
        "shuttle_screen_min" to "min",
        "shuttle_screen_next_at" to "Next at",
        "shuttle_screen_not_active" to "Not active today"
    )
    /**
     * Counts calls to the adapter's no-connection callback; clicked collects the stops passed to
     * its other callback.
     */
    private var noConnection = 0
    private val clicked = mutableListOf<StopEntity>()

    private val adapter = StopsAdapter({ clicked += it }, { noConnection++ }, strings, stub(FontsProvider::class.java), stub(ColorsProvider::class.java))

    /**
     * The extra 30 seconds keeps at(5) at least five whole minutes ahead while the test runs, so
     * the badge reads 5 min rather than 4. Negative offsets give departures already past.
     */
    private fun at(minutesFromNow: Long) = ScheduleTimeEntity(
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZ", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date(System.currentTimeMillis() + minutesFromNow * 60_000 + 30_000))
    )

    private fun rows(stops: List<StopEntity>): List<StopsViewHolder> {
        adapter.submitList(stops)
        val parent = FrameLayout(context)
        // Binds right after submitList without idling, so it needs the submitted list to be in
        // place as soon as submitList returns. Every row uses view type 0.
        return stops.indices.map { position ->
            (adapter.createViewHolder(parent, 0) as StopsViewHolder).also { adapter.bindViewHolder(it, position) }
        }
    }

    @Test
    fun rowsShowTheUpcomingDeparturesAndTheConnectorsBetweenStops() {
        val (first, middle, last) = rows(listOf(
            StopEntity("tower", "Harbor Point Tower", null, listOf(at(-20), at(5), at(40))),
            StopEntity("market", "Market Square", "By the fountain", listOf(at(25))),
            StopEntity("ferry", "Ferry Terminal", null, listOf(at(-5)))
        ))

        // The past departure is dropped: 5 minutes ahead shows the badge, 40 minutes is the next one.
        assertEquals(View.VISIBLE, first.binding.arriveMinutes.visibility)
        assertEquals("5 min", first.binding.arriveMinutes.text.toString())
        assertEquals(View.VISIBLE, first.binding.nextTime.visibility)
        // The first stop's description is null and its view is hidden; the middle stop has a
        // description.
        assertEquals(View.GONE, first.binding.description.visibility)

        // More than ten minutes away: no badge, and a single departure has no "next at".
        assertEquals(View.GONE, middle.binding.arriveMinutes.visibility)
        assertEquals(View.GONE, middle.binding.nextTime.visibility)
        // The middle stop still has a departure ahead, so it is not marked inactive.
        assertEquals(View.GONE, middle.binding.notActiveToday.visibility)

        // Only past departures: the stop is not active today.
        assertEquals(View.VISIBLE, last.binding.notActiveToday.visibility)
        assertEquals("Not active today", last.binding.notActiveToday.text.toString())
        // An inactive stop hides its whole time block instead of showing empty times.
        assertEquals(View.GONE, last.binding.timeBlock.visibility)

        // Connectors: the first row has no line above it and the last row has none below, while
        // the middle row shows a line above.
        assertEquals(View.GONE, first.binding.topLine.visibility)
        assertEquals(View.VISIBLE, first.binding.bottomLine.visibility)
        assertEquals(View.VISIBLE, middle.binding.topLine.visibility)
        assertEquals(View.GONE, last.binding.bottomLine.visibility)
    }

    @Test
    fun aTapWithoutConnectionReportsItInsteadOfOpeningTheStop() {
        // A stop with no schedule at all (null departures).
        val row = rows(listOf(StopEntity("tower", "Harbor Point Tower", null, null))).single()
        row.itemView.performClick()
        // The click reaches the no-connection callback once and the stop callback never.
        assertEquals(1, noConnection)
        assertEquals(emptyList<StopEntity>(), clicked)
    }

    /**
     * A proxy for any interface: each method returning a primitive int gives 0 and every other
     * method gives null.
     */
    private fun <T> stub(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        if (method.returnType == Int::class.javaPrimitiveType) 0 else null
    })
}
