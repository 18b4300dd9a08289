package com.brilatix.orderahead.data.entities

import com.brilatix.orderahead.data.entities.order.OrderItemsResponse
import com.brilatix.orderahead.data.entities.vendor.VendorResponse
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.time.DayOfWeek
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The JSON the order-ahead server sends, read the way the app reads it.
 */
class OrderAheadJsonTest {

    /** The order-ahead service's Moshi: no own adapters, the reflective Kotlin factory last. */
    private val serviceMoshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()

    /**
     * adapter() must succeed with only Moshi's built-in adapters; if no adapter can be made it
     * throws and the test fails.
     */
    @Test
    fun providerSignInIsRecognisedByAPlainMoshi() {
        // MainMenuPresenter parses the 403 body with Moshi.Builder().build(): no reflective factory.
        val error = Moshi.Builder().build().adapter(ExternalAuthTokenNotFoundError::class.java)
            .fromJson("""{"message":"x","error_data":{"code":"EXTERNAL_AUTH_TOKEN_NOT_FOUND","status":403}}""")
        // The nested error_data object must reach errorData, and its code must be read; the extra
        // message key is ignored.
        assertEquals("EXTERNAL_AUTH_TOKEN_NOT_FOUND", error?.errorData?.code)
    }

    @Test
    fun orderLinesAndTotalsAreRead() {
        // Snake-case keys such as order_item_id and total_summary must reach fields named
        // orderItemId and totalSummary.
        val json = """{"data":{"order_id":"o1","status":"OPEN",
            "vendor":{"company_id":"v-9","company_uuid":"c1","display_info":{"title":"Deli"}},
            "items":[{"id":5,"order_id":"o1","order_item_id":"line-1","quantity":2,"price":500,
              "display_info":{"title":"Burger"},
              "addons":[{"id":11,"price":100,"quantity":2,"parent_ids":[7],"display_info":{"title":"Cheese"}}]}],
            "total_summary":{"subtotal":1200,"total":1300,"currency_type":"USD"}}}"""
        // The two !! make a missing response or a missing data wrapper fail at once.
        val order = serviceMoshi.adapter(OrderItemsResponse::class.java).fromJson(json)!!.data!!.toDomainEntity()

        assertEquals("o1", order.orderId)
        assertEquals("OPEN", order.status)
        assertEquals("v-9", order.vendor?.companyId)
        assertEquals("Deli", order.vendor?.displayInfo?.title)
        val line = order.items!!.single()
        assertEquals(5L, line.id)
        assertEquals("line-1", line.orderItemId)
        assertEquals(2, line.quantity)
        assertEquals(500, line.price)
        assertEquals("Burger", line.displayInfo?.title)
        // One comparison checks each add-on's price, quantity and parent ids together; the JSON
        // number 7 must arrive as the Long 7L.
        assertEquals(listOf(Triple(100, 2, listOf(7L))), line.addons!!.map { Triple(it.price, it.quantity, it.parentIds) })
        assertEquals(1200, order.totalSummary?.subtotal)
        assertEquals(1300, order.totalSummary?.total)
        assertEquals("USD", order.totalSummary?.currencyType)
    }

    @Test
    fun vendorHoursAreReadPerDay() {
        // Sunday has null start and end times, so days without hours must still parse.
        val json = """{"data":{"company_uuid":"c1","menu_ids":["m1","m2"],"timezone":"America/New_York",
            "delivery_wait_time":25,"hours_of_operation":[
              {"day":"SUNDAY","start_time":null,"end_time":null},
              {"day":"MONDAY","start_time":"09:00:00","end_time":"17:30:00"}]}}"""
        val vendor = serviceMoshi.adapter(VendorResponse::class.java).fromJson(json)!!.vendor!!.toDomainEntity()

        assertEquals(listOf("m1", "m2"), vendor.menuIds)
        assertEquals(25, vendor.deliveryWaitTime)
        assertEquals("America/New_York", vendor.timezone)
        val hours = vendor.hoursOfOperationEntities!!
        // The day names become DayOfWeek values, kept in JSON order.
        assertEquals(listOf(DayOfWeek.SUNDAY, DayOfWeek.MONDAY), hours.map { it.day })
        assertEquals("09:00:00" to "17:30:00", hours[1].startTime to hours[1].endTime)
        // The menu screen rotates this list in place to find the next open day.
        java.util.Collections.rotate(hours, -1)
        assertEquals(DayOfWeek.MONDAY, hours.first().day)
    }
}
