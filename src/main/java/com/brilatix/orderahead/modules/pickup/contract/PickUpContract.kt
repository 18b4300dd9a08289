package com.brilatix.orderahead.modules.pickup.contract

import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.orderahead.modules.common.inpersoncompanies.contract.InPersonBaseCompaniesListContract

/**
 * The pick-up tab: vendors whose orders are collected. Opening one goes through the parent screen.
 */
interface PickUpContract {
    interface View : InPersonBaseCompaniesListContract.View

    interface Presenter : InPersonBaseCompaniesListContract.Presenter

    interface Router : BaseRouter
}
