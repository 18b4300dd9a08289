/*
 * Roles of the email sign-in step. The view gives the SSO flag, reacts when no buildings are
 * listed and starts a support mail intent. The presenter handles the create-account and next taps,
 * and the router moves on to password, SSO sign-in or sign-up.
 */
package com.brilatix.modules.email.contract

import android.content.Intent
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.auth.SignupBuildingEntity

interface EmailContract {

    interface View : BaseView {
        /**
         * The LaunchDarkly `sso_feature` flag; null while the client is not started.
         */
        fun getSsoSignInFlag(): Boolean?
        fun onBuildingsListEmpty()
        fun sendMailToSupport(intent: Intent)
    }

    interface Presenter : BasePresenter {
        fun handleCreateAccountClick()
        fun handleNextClick(email: String)
    }

    interface Router : BaseRouter {
        fun goToPassword(email: String)
        fun goToSsoSignIn(email: String, isUser: Boolean)
        fun goToSignUp(email: String, buildings: List<SignupBuildingEntity>, isRejected: Boolean)
    }
}
