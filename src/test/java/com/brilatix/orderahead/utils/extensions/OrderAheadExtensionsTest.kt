/*
 * Checks that an Int of cents is formatted as money in the context's locale, that a building
 * becomes an address, and that a RecyclerView reports reaching its end. The price tests set the
 * locale through Robolectric qualifiers. The list test builds a real RecyclerView, lays it out at
 * a fixed size and scrolls it by hand.
 */
package com.brilatix.orderahead.utils.extensions

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.orderahead.utils.ConstantsKt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class OrderAheadExtensionsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    @Config(qualifiers = "en-rUS")
    fun pricesInCentsAreShownAsUsMoney() {
        // 1300 cents shows as $13.00 and 5 cents as $0.05, so the value is divided by 100 and
        // shown with two decimals.
        assertEquals("$13.00", 1300.toLocalePrice(context))
        assertEquals("$0.05", 5.toLocalePrice(context))
    }

    @Test
    @Config(qualifiers = "de-rDE")
    fun pricesFollowTheLocale() {
        val price = 123456.toLocalePrice(context)
        // The formatter may put a no-break space before the euro sign. Replacing it lets the
        // expected text be written with a plain space.
        assertEquals("1.234,56 €", price.replace('\u00a0', ' '))
    }

    @Test
    fun defaultBuildingBecomesABuildingOwnedAddress() {
        // The building's uuid becomes both the address uuid and its owner uuid, and its name
        // becomes street1. The owner type must not be the user type.
        val address = BuildingEntity(id = 3L, uuid = "b-uuid", name = "1 Main Street").toAddressEntity()
        assertEquals("b-uuid", address.uuid)
        assertEquals("b-uuid", address.ownerUuid)
        assertEquals("1 Main Street", address.street1)
        assertNotEquals(ConstantsKt.OWNER_USER_TYPE, address.ownerType)
    }

    @Test
    fun listEndIsReportedOnlyWhenScrolledToTheLastItem() {
        // Twenty 100 px rows in a 500 px tall list make 2000 px of content, so the furthest scroll
        // is 1500 px.
        val recyclerView = RecyclerView(context)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                }) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 20
        }
        var ends = 0
        recyclerView.addOnListEndListener { ends++ }
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY)
        )
        recyclerView.layout(0, 0, 500, 500)

        // This scroll stops at 1000 px, showing rows 10 to 14, short of the last row, so no end is
        // reported.
        recyclerView.scrollBy(0, 1000)
        assertEquals(0, ends)
        // This scroll is clamped at 1500 px, which shows rows 15 to 19, and the listener fires
        // exactly once.
        recyclerView.scrollBy(0, 1000)
        assertEquals(1, ends)
    }
}
