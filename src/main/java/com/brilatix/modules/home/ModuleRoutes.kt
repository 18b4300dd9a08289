package com.brilatix.modules.home

/**
 * The native building apps a utility button of type NATIVE opens, by its route. routeName is the
 * value the server sends in the button's route (exact, case-sensitive).
 */
enum class ModuleRoutes(val routeName: String) {
    CONCIERGE("Concierge"),
    AMENITIES("Amenities"),
    COMPANIES("Companies"),
    MERCHANTS("Merchants"),
    MOBILE_ACCESS("MobileAccess"),
    PROXY("Proxy"),
    ATTENDANCE_REQUEST("AttendanceRequest"),
    LIVESAFE("Livesafe"),
    COMMUNITY_FORUM("CommunityForum"),
    ORDER_AHEAD("OrderAhead"),
    SHUTTLE("Shuttle")
}
