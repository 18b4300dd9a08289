/*
 * Contract for the code-entry screen: the presenter receives the entered code as a number, and the
 * router leads on to the congratulations screen or back to sign-in.
 */
package com.brilatix.modules.signup.entercode.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface EnterCodeContract {

    interface View : BaseView {
        fun setIncorrectCodeVisible(isVisible: Boolean)
        fun showResendModal(isSuccess: Boolean)
    }

    interface Presenter : BasePresenter {
        fun handleNextClick(code: Int)
        fun handleNavigationBack()
        fun handleDidNotGetCodeClick()
    }

    interface Router : BaseRouter {
        fun navigateToCongratsScreen()
        /**
         * EnterCodeRouter ignores the email and opens the email step.
         */
        fun goToLogin(email: String?)
    }
}
