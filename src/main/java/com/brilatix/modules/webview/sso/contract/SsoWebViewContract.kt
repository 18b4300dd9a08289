package com.brilatix.modules.webview.sso.contract

import com.brilatix.core.modules.webview.contract.BaseWebViewContract

interface SsoWebViewContract {

    interface View : BaseWebViewContract.View {
        /**
         * The identity provider sent the browser to the app's redirect URL: hands the full URL
         * back to the sign-in screen.
         */
        fun onRedirectUrlReached(fullRedirectUrl: String)
    }

    /** The presenter's web view part comes from BaseWebViewPresenter. */
    interface Presenter
}
