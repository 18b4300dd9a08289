/*
 * Contract for the sign-up password step: the presenter turns the view's clicks into router moves,
 * on to the policies step with the SSO flag and step counts, out to a titled web page, or back to
 * sign-in.
 */
package com.brilatix.modules.signup.password.contract

import android.content.Intent
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.signup.SignUpAuthEntity
import com.brilatix.entities.signup.SignUpEntity

interface CreatePasswordContract {

    interface View : BaseView {
        fun setLocalization(texts: MutableMap<String, String>, isPartnerBuilding: Boolean)
        /**
         * Returns the page's localization keys and the chosen building's UUID, which decides
         * isPartnerBuilding.
         */
        fun getLocalizationKeys(isPartnerBuilding: Boolean): Pair<List<String>, String?>
        fun sendBrazeIdentify(signUpAuthEntity: SignUpAuthEntity)
        fun sendMailToSupport(intent: Intent)
    }

    interface Presenter : BasePresenter {
        fun handleNextClick(signUpEntity: SignUpEntity)
        fun goToNextScreen(signUpAuthEntity: SignUpAuthEntity, fromSso: Boolean, nextStep: Int, totalSteps: Int)
        fun handleUrlClick(url: String, title: String?)
        fun handleSupportClick()
        fun handleNavigationBack()
    }

    interface Router : BaseRouter {
        /**
         * CreatePasswordRouter passes nextStep and totalSteps unchanged to the policies screen,
         * with an empty string beside them.
         */
        fun goToPolicies(signUpEntity: SignUpEntity, fromSso: Boolean, nextStep: Int, totalSteps: Int)
        /**
         * A null title still goes into the web view's arguments.
         */
        fun openUrl(url: String, title: String?)
        /**
         * CreatePasswordRouter ignores the email and closes the sign-up activity.
         */
        fun goToLogin(email: String?)
    }
}
