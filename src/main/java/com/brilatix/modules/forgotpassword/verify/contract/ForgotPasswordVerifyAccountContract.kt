/*
 * Contract for the check-your-email step. It has a view with only base calls, a presenter for next
 * (with the email) and back, and a router to code entry or back.
 */
package com.brilatix.modules.forgotpassword.verify.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface ForgotPasswordVerifyAccountContract {

    interface View : BaseView

    interface Presenter : BasePresenter {
        fun handleNextClick(email: String)
        fun handleBackClick()
    }

    interface Router : BaseRouter {
        fun goToEnterCode(email: String)
        fun navigateBack()
    }
}
