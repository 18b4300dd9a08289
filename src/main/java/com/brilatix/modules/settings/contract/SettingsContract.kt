/*
 * Joins the settings screen's parts. The fragment forwards taps to the Presenter, and the View
 * shows the server and version headers, shows the chosen language and starts a mail intent. The
 * Router opens the next screens and web pages, or restarts the app on logout.
 */
package com.brilatix.modules.settings.contract

import android.content.Intent
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.userinfo.UserInfoEntity

interface SettingsContract {

    interface View : BaseView {
        fun setFarmSelectedVisible(isVisible: Boolean)
        fun setHeaderFarm(farm: String)
        fun setHeaderVersion(version: String)
        fun setSelectedLanguage(language: Language)
        /**
         * The fragment starts the intent only when some installed app can handle it.
         */
        fun sendMailToSupport(intent: Intent)
    }

    interface Router : BaseRouter {
        fun openSelectLanguage()
        fun openUpdatePassword()
        fun goToSalesforceMiniapp(url: String)
        /**
         * The router appends the user's email as a query parameter to the delete-account page
         * address.
         */
        fun openDeleteAccount(userInfo: UserInfoEntity, title: String)
        fun openAuthorization()
        fun openTermsService(url: String, title: String)
        fun openPrivacyPolicy(url: String, title: String)
        fun openRequestYourData(url: String, title: String)
        fun openOssLicenses()
    }

    interface Presenter : BasePresenter {
        fun handleSelectLanguageClick()
        fun handleUpdatePasswordClick()
        fun handleClearCacheClick()
        /**
         * The fragment passes the resource URL and the row's current title.
         */
        fun handleDeleteAccountClick(url: String, title: String)
        fun handleLogoutClick()
        fun handleTermsClick()
        fun handlePrivacyPolicyClick()
        fun handleRequestYourDataClick(url: String, title: String)
        fun handleOpenSourceAttributionsClick()
    }
}
