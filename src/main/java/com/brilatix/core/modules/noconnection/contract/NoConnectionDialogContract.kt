/*
 * Groups the three roles of the no-connection dialog: a view and a presenter that each take the
 * retry click, and a router whose only step is finish() from BaseRouter.
 */
package com.brilatix.core.modules.noconnection.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface NoConnectionDialogContract {

    interface View : BaseView {
        /**
         * Runs the retry the dialog was shown with.
         */
        fun handleRetryButtonClick()
    }

    interface Presenter : BasePresenter {
        fun handleRetryButtonClick()
    }

    interface Router : BaseRouter
}
