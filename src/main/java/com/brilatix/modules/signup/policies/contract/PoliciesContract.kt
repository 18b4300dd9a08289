/*
 * Declares the view, presenter and router roles of the sign-up policies screen. The presenter
 * pulls localization keys from the view, pushes the translated strings back, and sends the user on
 * to finishing sign-up or back to login through the router.
 */
package com.brilatix.modules.signup.policies.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.userinfo.UserUpdateEntity

interface PoliciesContract {

    interface View: BaseView {
        /**
         * displayProductsView defaults to false; the presenter sets it from whether the building
         * UUID is in its checkIvanhoeBuilding list.
         */
        fun setLocalization(localizationMap: Map<String, String>, displayProductsView: Boolean = false)
        fun sendBrazeIdentify(signUpEntity: SignUpEntity)
        /**
         * The returned keys and optional building UUID go straight into
         * Presenter.loadLocalization.
         */
        fun getLocalizationKeys(isCustomBrand: Boolean): Pair<List<String>, String?>
    }

    interface Presenter: BasePresenter {
        /**
         * ssoTransactionUuid is passed to the SSO authenticate call.
         */
        fun goToNextScreen(email: String, isSsoFlow: Boolean, ssoTransactionUuid: String, userUpdate: UserUpdateEntity)
        fun handleNavigationBack()
        fun handleNextClick(signUpEntity: SignUpEntity)
        fun handleUrlClick(url: String, openTitle: String?)
        fun loadLocalization(pageKeys: List<String>?, buildingUuid: String?)
    }

    interface Router: BaseRouter {
        fun openUrl(url: String, title: String?)
        fun goToFinishSignUpScreen()
        fun goToLogin(email: String?)
    }
}
