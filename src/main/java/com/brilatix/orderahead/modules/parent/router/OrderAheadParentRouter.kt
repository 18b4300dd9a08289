/*
 * Router for the tabbed order-ahead screen: it opens a vendor's main menu with the delivery flag
 * it is given, or closes the host activity, doing nothing once the fragment is detached.
 */
package com.brilatix.orderahead.modules.parent.router

import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuActivity
import com.brilatix.orderahead.modules.parent.contract.OrderAheadParentContract
import com.brilatix.orderahead.modules.parent.view.OrderAheadParentFragment
import javax.inject.Inject

class OrderAheadParentRouter @Inject constructor(private val fragment: OrderAheadParentFragment) :
    OrderAheadParentContract.Router {

    override fun openMainMenu(company: CompanyEntity, isDelivery: Boolean) {
        MainMenuActivity.navigate(fragment.activity, company, isDelivery)
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
