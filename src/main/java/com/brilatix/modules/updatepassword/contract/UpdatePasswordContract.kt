/*
 * Declares the update password roles. The presenter submits both passwords, the view shows the
 * result, and the router goes back.
 */
package com.brilatix.modules.updatepassword.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface UpdatePasswordContract {

    interface View : BaseView {
        fun showResult(isSuccess: Boolean)
    }

    interface Router : BaseRouter {
        fun navigateBack()
    }

    interface Presenter : BasePresenter {
        fun updatePassword(password: String, newPassword: String)
        fun handleResultClosed(isSuccess: Boolean)
    }
}
