/*
 * Names the analytics event kinds. displayName is the constant's own name, so CONTENT_VIEWED is
 * logged as "CONTENT_VIEWED" and renaming a constant renames its event.
 */
package com.brilatix.core.entities.track

enum class TrackEventType {
    APP_INSTALL,
    AMENITY_POST_CLICKED,
    CONTENT_CLICKED,
    CONTENT_POST_CTA_CLICKED,
    CONTENT_VIEWED,
    LINK_IN_POST_CLICKED,
    SHARE_LINK_BUTTON_CLICKED,
    UTILITY_BUTTON_CLICKED,
    REFERRAL_LINK_CONSUMED,
    ORDER_AHEAD_MENU_OPENED,
    ORDER_AHEAD_ORDER_STARTED,
    DALLANEX_LOG,
    HID_LOG,
    OPENPATH_LOG;

    /**
     * The name events of this type are logged under.
     */
    val displayName: String
        get() = name
}
