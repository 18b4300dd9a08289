/*
 * Contract for setting the new password. The presenter sends the email, code and password on next
 * and handles links. The view shows a reused-password error or a no-connection dialog, and the
 * router opens the congrats screen or a URL.
 */
package com.brilatix.modules.forgotpassword.password.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface ResetPasswordContract {

    interface View : BaseView {
        fun showNewPasswordAlreadyUsedError(message: String)
        fun showNoInternetDialog()
    }

    interface Presenter : BasePresenter {
        fun handleNextClick(email: String, code: Int, newPassword: String)
        fun handleUrl(url: String)
    }

    interface Router : BaseRouter {
        fun goToCongratsScreen()
        fun openUrl(url: String)
    }
}
