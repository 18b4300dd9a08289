package com.brilatix.orderahead.modules.common.inpersoncompanies.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.orderahead.entities.company.CompanyEntity

/**
 * A paged vendor list of one order type, shared by the pick-up, delivery and in-person tabs.
 */
interface InPersonBaseCompaniesListContract {

    interface View : BaseView {
        /**
         * Receives one page at a time; each page follows the ones before it.
         */
        fun setCompanies(companies: List<CompanyEntity>)

        fun handleEmptyCompaniesList()
    }

    interface Presenter : BasePresenter {
        fun loadNextPageCompanies()
    }
}
