/*
 * Fourteen outcome kinds, each paired with a string that is its constant name in lowercase.
 */
package com.brilatix.mobileaccess.entities.shared

/**
 * Kinds of Dallanex SDK outcomes; type is the name used in logs.
 */
enum class DallanexResponseType(val type: String) {
    /**
     * Declaration order is the order values() returns, so reordering these constants changes any
     * index-based use of that order.
     */
    INIT_BLE("init_ble"),
    PERMISSIONS_GRANTED("permissions_granted"),
    PERMISSIONS_DENIED("permissions_denied"),
    REGISTER_READER_MODEL("register_reader_model"),
    REGISTER_READER_ERROR("register_reader_error"),
    READER_UNLOCKED("reader_unlocked"),
    VALIDATE_AUTHORIZED_USER("validate_authorized_user"),
    VALIDATE_USER("validate_user"),
    REGISTER_USER_WITH_PIN("register_user_with_pin"),
    REMOTE_READERS("remote_readers"),
    REGISTER_UPDATED("register_updated"),
    REMOTE_UNLOCK("remote_unlock"),
    GENERATE_TEMP_PIN("generate_temp_pin"),
    UNREGISTER_USER("unregister_user")
}
