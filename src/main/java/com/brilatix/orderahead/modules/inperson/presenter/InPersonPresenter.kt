/*
 * Presents the in-person companies list by extending the shared in-person companies list presenter
 * and adding only the router and the company type. All other behaviour is inherited, and the
 * events listener, repository and strings provider are passed to the base class unchanged.
 */
package com.brilatix.orderahead.modules.inperson.presenter

import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.orderahead.data.entities.company.CompanyType
import com.brilatix.orderahead.modules.common.inpersoncompanies.presenter.InPersonBaseCompaniesListPresenter
import com.brilatix.orderahead.modules.inperson.contract.InPersonContract
import com.brilatix.orderahead.services.OrderAheadRepository
import javax.inject.Inject

class InPersonPresenter @Inject constructor(
    override val router: InPersonContract.Router,
    embraceEventsListener: EmbraceEventsListener,
    orderAheadRepository: OrderAheadRepository,
    localizedStringsProvider: LocalizedStringsProvider
) : InPersonBaseCompaniesListPresenter<InPersonContract.View>(
    embraceEventsListener,
    orderAheadRepository,
    localizedStringsProvider
),
    InPersonContract.Presenter {
    /**
     * IN_PERSON selects which kind of company the inherited list logic works with.
     */
    override fun getCompanyType() = CompanyType.IN_PERSON
}
