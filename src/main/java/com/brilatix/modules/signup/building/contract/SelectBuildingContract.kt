/*
 * Defines the building-selection screen's view, presenter and router roles. The view shows the
 * buildings, an empty-list state and a support mail intent. The presenter loads buildings from an
 * email detail and handles Next, support and back. The router moves on to account creation or back
 * to sign-in.
 */
package com.brilatix.modules.signup.building.contract

import android.content.Intent
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.signup.SignUpEntity

interface SelectBuildingContract {

    interface View : BaseView {
        fun setBuildings(buildings: List<SignupBuildingEntity>)
        fun onBuildingsListEmpty()
        fun sendMailToSupport(intent: Intent)
    }

    interface Presenter : BasePresenter {
        fun handleInitBuildings(emailDetail: String)
        /**
         * Takes the same parameters, in the same order, as Router.goToCreateAccount.
         */
        fun handleNextClick(signUpEntity: SignUpEntity, isSignUpFromDeepLink: Boolean, ssoTransactionUuid: String, stepNumber: Int, totalSignupSteps: Int)
        fun handleSupportClick()
        fun handleNavigationBack()
    }

    interface Router : BaseRouter {
        fun goToCreateAccount(signUpEntity: SignUpEntity, isSignUpFromDeepLink: Boolean, ssoTransactionUuid: String, stepNumber: Int, totalSignupSteps: Int)
        /**
         * The email is nullable because it is read from a stored preference that may be absent.
         */
        fun goToLogin(email: String?)
    }
}
