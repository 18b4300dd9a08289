package com.brilatix.orderahead.modules.parent

import com.brilatix.orderahead.entities.company.CompanyEntity

/**
 * Implemented by the order-ahead parent screen; its tabs open a vendor through it.
 */
interface OrderAheadParentCallback {
    fun openCompany(company: CompanyEntity)
}
