package com.brilatix.orderahead.modules.ssoauth.contract

import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.webview.contract.BaseWebViewContract

/**
 * The ordering provider's sign-in page. Reaching the success URL ends the screen with success.
 */
interface SsoAuthContract {
    interface View : BaseWebViewContract.View

    interface Presenter : BaseWebViewContract.Presenter {
        fun setSuccessUrl(successUrl: String?)
    }

    interface Router : BaseRouter {
        fun finishWithSuccess()
    }
}
