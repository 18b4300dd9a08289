package com.brilatix.orderahead.data.entities.company

/**
 * The three ways to order, one tab each; the name is sent as the vendor list's order_type.
 */
enum class CompanyType {
    PICK_UP,
    DELIVERY,
    IN_PERSON
}
