package com.brilatix.orderahead.modules.parent.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.orderahead.entities.company.CompanyEntity

/**
 * The order-ahead start screen: one tab per order type the utility button offers.
 */
interface OrderAheadParentContract {
    interface View : BaseView

    interface Presenter : BasePresenter {
        fun handleCompanyClick(company: CompanyEntity, isDelivery: Boolean)
    }

    interface Router : BaseRouter {
        fun openMainMenu(company: CompanyEntity, isDelivery: Boolean)
    }
}
