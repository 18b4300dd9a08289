/*
 * The view gets the whole company list so far, the presenter starts a load with an optional type
 * filter and then pages onward, and the router opens a company's details.
 */
package com.brilatix.modules.companies.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.company.CompanyEntity

interface CompaniesContract {

    interface View : BaseView {
        fun setCompanies(companies: List<CompanyEntity>)
    }

    interface Router : BaseRouter {
        fun openCompanyDetails(company: CompanyEntity)
    }

    interface Presenter : BasePresenter {
        fun loadCompanies(filteredTypes: String?)
        fun loadNextPage()
        fun handleCompanyClick(company: CompanyEntity)
    }
}
