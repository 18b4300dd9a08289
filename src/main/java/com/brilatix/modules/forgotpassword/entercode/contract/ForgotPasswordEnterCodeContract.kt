/*
 * Contract for the reset code entry step. The presenter takes the email and code on next, or the
 * email on resend. The view shows whether a resend worked, and the router opens the password
 * screen with both values.
 */
package com.brilatix.modules.forgotpassword.entercode.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface ForgotPasswordEnterCodeContract {

    interface View : BaseView {
        fun showResendModal(isSuccess: Boolean)
    }

    interface Presenter : BasePresenter {
        fun handleNextClick(email: String, code: Int)
        fun handleDidNotGetCodeClick(email: String)
    }

    interface Router : BaseRouter {
        fun navigateToPasswordScreen(email: String, code: Int)
    }
}
