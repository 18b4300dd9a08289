/*
 * Declares the splash screen's view and router contracts: the view reports a sign-in flag and sets
 * up analytics from optional user, building and payment data, calling back when finished, while
 * the router offers the screens the splash can lead to.
 */
package com.brilatix.modules.splash.base.contract

import android.os.Bundle
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.userinfo.UserInfoEntity

interface BaseSplashContract {

    interface View : BaseView {
        /**
         * Nullable, so callers must treat a missing flag separately from false.
         */
        fun getSsoSignInFlag(): Boolean?
        @Throws(IllegalAccessException::class)
        fun initLaunchDarklyAndSegmentAnalytics(
            userInfo: UserInfoEntity?,
            building: BuildingEntity?,
            paymentCards: List<PaymentCardEntity>?,
            buildings: List<BuildingEntity>?,
            cardNumber: String?,
            onComplete: () -> Unit,
        )
    }

    interface Router : BaseRouter {
        fun openAuthorization()
        fun openMain(views: Map<android.view.View, String>, extras: Bundle)
        /**
         * Both parameters default to null, so openEnterCode() may be called with no arguments.
         */
        fun openEnterCode(resultCode: Int? = null, code: Int? = null)
        fun openUpdateBlocker()
        fun openSsoSignIn()
        fun openMaintenance()
    }
}
