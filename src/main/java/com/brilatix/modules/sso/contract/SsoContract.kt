/*
 * Declares the SSO sign-in roles. The view lists OIDC and SAML providers and reports errors and
 * redirects. The presenter handles sign-in clicks and data loading. The router moves to an
 * authorization link, sign-up, default sign-in or splash.
 */
package com.brilatix.modules.sso.contract

import android.content.Intent
import android.graphics.Bitmap
import androidx.activity.result.ActivityResultLauncher
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.entities.sso.OIDCProviderEntity
import com.brilatix.entities.sso.SamlProviderEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity

interface SsoContract {

    interface View : BaseView {
        /**
         * Each argument may be null, so the view has to cope with a missing provider list or a
         * missing standard sign-in setting.
         */
        fun setData(
            oidcProviders: List<OIDCProviderEntity>?,
            samlProviders: List<SamlProviderEntity>?,
            showStandardSignIn: Boolean?,
        )
        fun showError()
        fun handleRedirectUrl(redirectUrl: String, needCreateAccount: Boolean)
        fun loadThemeImages(theme: ThemeEntity?)
    }

    interface Presenter : BasePresenter {
        fun handleDefaultSignInClick(email: String, checkDomain: Boolean)
        /**
         * The launcher has the same type that the router's goToAuthorizationLink accepts, and it
         * may be null.
         */
        fun handleProviderClick(
            providerId: String?,
            authorizationLink: String?,
            authenticationLauncher: ActivityResultLauncher<Intent>?
        )
        fun handleRedirectLink(email: String?, checkDomain: Boolean)
        fun loadData(email: String)
        fun openSplash(successBitmap: Bitmap?, cancelBitmap: Bitmap?)
    }

    interface Router : BaseRouter {
        fun goToAuthorizationLink(
            urlToLoad: String?,
            redirectUrlToLoad: String?,
            activityResultCaller: ActivityResultLauncher<Intent>?
        )
        /**
         * The email, invitation flag, SSO flag and transaction uuid are required, while the
         * building list and user info may be null.
         */
        fun goToSignUp(
            email: String,
            buildings: List<SignupBuildingEntity>?,
            isInvited: Boolean,
            autoSignupSettingsEntity: UserInfoEntity?,
            ssoEnabled: Boolean,
            ssoTransactionUuid: String
        )
        fun goToDefaultSignIn(email: String)
        /**
         * Both bitmaps may be null.
         */
        fun goToSplash(background: Bitmap?, logo: Bitmap?)
    }
}
