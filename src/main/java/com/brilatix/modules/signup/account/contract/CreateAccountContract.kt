/*
 * Defines the sign-up account step: the presenter handles next and back, and the router leads to
 * the password step, the policies step or the login screen. nextStep and totalSteps are passed on
 * to the next step.
 */
package com.brilatix.modules.signup.account.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.signup.SignUpEntity

interface CreateAccountContract {

    interface View : BaseView

    interface Presenter : BasePresenter {
        fun handleNextClick(signUpEntity: SignUpEntity, fromSso: Boolean, ssoTransactionUuid: String, nextStep: Int, totalSteps: Int)
        fun handleNavigationBack()
    }

    interface Router : BaseRouter {
        fun goToCreatePassword(signUpEntity: SignUpEntity, nextStep: Int, totalSteps: Int)
        /**
         * Only this route carries the SSO transaction id.
         */
        fun goToPolicies(signUpEntity: SignUpEntity, ssoTransactionUuid: String, nextStep: Int, totalSteps: Int)
        /**
         * The email is nullable because it is read from a stored preference that may be absent.
         */
        fun goToLogin(email: String?)
    }
}
