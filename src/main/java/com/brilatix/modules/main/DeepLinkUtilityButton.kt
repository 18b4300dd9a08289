package com.brilatix.modules.main

/**
 * The building app a deep link screen opens, matched on the utility button's utility name.
 */
sealed class DeepLinkUtilityButton(val utilityButtonName: String) {
    object ResourceBookingUtilityButton : DeepLinkUtilityButton("resource_booking")
    object ServiceBookingUtilityButton : DeepLinkUtilityButton("service_booking")
    object VisitorRegistrationUtilityButton : DeepLinkUtilityButton("visitor_registration")
    object WorkOrderUtilityButton : DeepLinkUtilityButton("work_order")
    object TransitUtilityButton : DeepLinkUtilityButton("transit")
    object ParkingUtilityButton : DeepLinkUtilityButton("parking")
    object AmenitiesUtilityButton : DeepLinkUtilityButton("amenities")
    object OrderAheadUtilityButton : DeepLinkUtilityButton("order_ahead")
}
