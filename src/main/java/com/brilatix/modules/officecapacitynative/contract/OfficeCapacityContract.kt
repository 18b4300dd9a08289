/*
 * Links the office capacity screen's view, presenter and router. The presenter loads a day's desk
 * capacity and policy texts into the view. It turns clicks on create, policy details and links
 * into router navigation. The view can also show a dialog about the user's company.
 */
package com.brilatix.modules.officecapacitynative.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.officecapacity.DeskCapacityEntity
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import java.util.Date

/**
 * The office capacity of the default building on a day, with the attendance policy the user
 * agrees to, and the way to request a desk.
 */
interface OfficeCapacityContract {

    interface View : BaseView {
        fun setCapacityInfo(deskCapacity: DeskCapacityEntity)
        /**
         * Policy title and description may be null; setPolicyEntity carries the whole policy that
         * a details click later passes back.
         */
        fun setPolicyTitle(title: String?)
        fun setPolicyDescription(description: String?)
        fun setPolicyEntity(policy: OfficeAgreementPolicyEntity)
        fun setTermsAndConditionsDescription(description: String?)
        fun showCompanyNotAssociatedDialog()
    }

    interface Router : BaseRouter {
        /**
         * The date is the day being viewed, and the reservation address may be null.
         */
        fun goToCreateRequest(reservationUrl: String?, date: Date)
        fun openPolicyDetails(policyDetails: OfficeAgreementPolicyEntity)
        fun openUrl(url: String, toolbarTitle: String?)
    }

    interface Presenter : BasePresenter {
        fun loadData(date: Date)
        fun handleCreateClick(reservationUrl: String?)
        fun handlePolicyDetailsClick(policyDetails: OfficeAgreementPolicyEntity)
        fun handleUrlClick(url: String, toolbarTitle: String?)
    }
}
