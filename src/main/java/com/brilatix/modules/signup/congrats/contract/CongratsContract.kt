package com.brilatix.modules.signup.congrats.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView

interface CongratsContract {

    interface View : BaseView

    interface Presenter : BasePresenter {
        fun handleNextClick(isResetPassword: Boolean)
    }

    interface Router : BaseRouter {
        /** Starts the app again from the splash, which opens the main screen for the signed-in user. */
        fun goToSplash()
        /** Back to sign-in with the stored sign-in email, after a password reset. */
        fun goToLogin()
    }
}
