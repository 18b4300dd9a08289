/*
 * Defines the fixed set of screens a deep link can name, each with the string used to find it.
 * forScreenName matches that string exactly and case-sensitively, and returns null for a null or
 * unknown name.
 */
package com.brilatix.modules.main

enum class DeepLinkScreen(val screenName: String) {

    /**
     * Its lookup string differs from the constant name, so "Notifications" resolves to null and
     * only "NotificationPreferences" resolves here.
     */
    Notifications("NotificationPreferences"),
    Discover("Discover"),
    Drawer("Drawer"),
    Profile("Profile"),
    Rewards("Rewards"),
    ResourceBooking("ResourceBooking"),
    ServiceBooking("ServiceBooking"),
    VisitorRegistration("VisitorRegistration"),
    OrderAhead("OrderAhead"),
    MobileAccess("MobileAccess"),
    WorkOrder("WorkOrder"),
    Transit("Transit"),
    Parking("Parking"),
    Amenities("Amenities");

    companion object {

        /**
         * Each constant needs its own branch here, or its name resolves to null. Example:
         * "Parking" gives Parking, but "parking" gives null.
         */
        fun forScreenName(screenName: String?): DeepLinkScreen? = when (screenName) {
            Notifications.screenName -> Notifications
            Discover.screenName -> Discover
            Drawer.screenName -> Drawer
            Profile.screenName -> Profile
            Rewards.screenName -> Rewards
            ResourceBooking.screenName -> ResourceBooking
            ServiceBooking.screenName -> ServiceBooking
            VisitorRegistration.screenName -> VisitorRegistration
            OrderAhead.screenName -> OrderAhead
            MobileAccess.screenName -> MobileAccess
            WorkOrder.screenName -> WorkOrder
            Transit.screenName -> Transit
            Parking.screenName -> Parking
            Amenities.screenName -> Amenities
            else -> null
        }
    }
}
