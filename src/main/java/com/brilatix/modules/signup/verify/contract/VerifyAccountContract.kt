/*
 * Contract for the verify-account step: next hands the current and total step counts to the
 * code-entry screen; back clears the new session and closes sign-up.
 */
package com.brilatix.modules.signup.verify.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface VerifyAccountContract {

    interface View : BaseView

    interface Presenter : BasePresenter {
        fun handleNextClick(currentStep: Int, totalSteps: Int)
        fun handleNavigationBack()
    }

    interface Router : BaseRouter {
        fun goToEnterCode(currentStep: Int, totalSteps: Int)
        fun goToLogin(email: String?)
    }
}
