/*
 * Pick-up variant of the shared in-person company list presenter. It hands its injected event
 * listener, repository and strings provider to the base, keeps the router bound in PickUpModule,
 * and supplies PICK_UP as its company type.
 */
package com.brilatix.orderahead.modules.pickup.presenter

import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.orderahead.data.entities.company.CompanyType
import com.brilatix.orderahead.modules.common.inpersoncompanies.presenter.InPersonBaseCompaniesListPresenter
import com.brilatix.orderahead.modules.pickup.contract.PickUpContract
import com.brilatix.orderahead.services.OrderAheadRepository
import javax.inject.Inject

class PickUpPresenter @Inject constructor(
    override val router: PickUpContract.Router,
    embraceEventsListener: EmbraceEventsListener,
    orderAheadRepository: OrderAheadRepository,
    localizedStringsProvider: LocalizedStringsProvider
) : InPersonBaseCompaniesListPresenter<PickUpContract.View>(
    embraceEventsListener,
    orderAheadRepository,
    localizedStringsProvider
),
    PickUpContract.Presenter {
    /**
     * Returns PICK_UP to the base presenter in place of another company type.
     */
    override fun getCompanyType() = CompanyType.PICK_UP
}
