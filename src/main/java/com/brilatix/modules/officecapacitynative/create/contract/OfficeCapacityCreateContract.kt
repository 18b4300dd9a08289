package com.brilatix.modules.officecapacitynative.create.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import java.util.Date

/**
 * A request for a place in the office of the default building on one day, with a priority.
 */
interface OfficeCapacityCreateContract {

    interface View : BaseView {
        fun setPriorities(priorities: List<OfficePriorityEntity>)
        fun showRequestFailed()
        fun showRequestCreated(request: OfficeRequestEntity)
    }

    interface Router : BaseRouter

    interface Presenter : BasePresenter {
        fun loadPriorities()
        fun createRequest(date: Date, priorityUuid: String?)
    }
}
