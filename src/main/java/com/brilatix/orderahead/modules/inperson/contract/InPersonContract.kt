package com.brilatix.orderahead.modules.inperson.contract

import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.orderahead.modules.common.inpersoncompanies.contract.InPersonBaseCompaniesListContract

/**
 * The in-person tab: vendors to order from on site. Opening one goes through the parent screen.
 */
interface InPersonContract {
    interface View : InPersonBaseCompaniesListContract.View

    interface Presenter : InPersonBaseCompaniesListContract.Presenter

    interface Router : BaseRouter
}
