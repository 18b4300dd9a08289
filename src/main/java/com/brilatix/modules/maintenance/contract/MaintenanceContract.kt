/*
 * Declares the maintenance screen's view, presenter and router roles, adding nothing to the base
 * interfaces.
 */
package com.brilatix.modules.maintenance.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface MaintenanceContract {

    interface View : BaseView

    interface Presenter : BasePresenter

    interface Router : BaseRouter
}
