/*
 * Carries one order line's ids, addons, parent ids, price, display info and quantity, and converts
 * it into the data-layer AddItemBody, with nested addons and display info converted by their own
 * toDataEntity calls.
 */
package com.brilatix.orderahead.entities.order

import com.brilatix.orderahead.data.entities.order.AddItemBody
import com.brilatix.orderahead.entities.menuitem.AddonEntity
import com.brilatix.orderahead.entities.menuitem.DisplayInfoEntity
import java.io.Serializable

data class AddItemBodyEntity(
    val id: Long?,
    var orderId: String?,
    val companyId: String?,
    val addons: List<AddonEntity>?,
    val parentIds: List<Long>?,
    val price: Int?,
    val displayInfo: DisplayInfoEntity?,
    val orderItemId: Any?,
    val quantity: Int?
) : Serializable {

    /**
     * Used when no order id or order item id is known yet: both are set to null, and because
     * orderId is a var it can be assigned later.
     */
    constructor(
        id: Long?,
        companyId: String?,
        addons: List<AddonEntity>?,
        parentIds: List<Long>?,
        price: Int?,
        displayInfo: DisplayInfoEntity?,
        quantity: Int?
    ) : this(id, null, companyId, addons, parentIds, price, displayInfo, null, quantity)

    /**
     * Null addons or displayInfo pass through as null rather than as an empty list or a default
     * object.
     */
    fun toDataEntity() = AddItemBody(
        id,
        orderId,
        companyId,
        addons?.map { it.toDataEntity() },
        parentIds,
        price,
        displayInfo?.toDataEntity(),
        orderItemId,
        quantity
    )
}
