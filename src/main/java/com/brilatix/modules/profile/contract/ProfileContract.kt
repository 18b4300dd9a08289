/*
 * Joins the profile screen's parts. The fragment forwards each tap and its onResume to the
 * Presenter, the View setters receive the loaded data, and the Router opens the next screens.
 */
package com.brilatix.modules.profile.contract

import android.net.Uri
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.userinfo.UserInfoEntity

interface ProfileContract {

    interface View : BaseView {
        fun setMeInfo(theme: ThemeEntity)
        fun setUserInfo(userInfo: UserInfoEntity, company: CompanyEntity?)
        fun setDefaultBuilding(building: BuildingEntity)
        fun setProfileImage(avatarUrl: String?)
        /**
         * A null card is allowed. The fragment then shows an empty default-payment row.
         */
        fun setDefaultPaymentMethod(paymentCard: PaymentCardEntity?)
    }

    interface Router : BaseRouter {
        fun openMyBuildings()
        fun openPayments()
        fun openUpdatePassword()
        fun openCommunityForum()
        fun openPhone()
        fun openAuthorization()
    }

    interface Presenter : BasePresenter {
        fun handleMyBuildingsClick()
        fun handlePaymentsClick()
        fun handleUpdatePasswordClick()
        fun handleCommunityForumClick()
        fun handlePhoneClick()
        fun handleLogoutClick()
        /**
         * The fragment calls it from its own onResume, so it runs each time the screen returns to
         * the front.
         */
        fun onResume()
        /**
         * Receives the content Uri chosen in the system picker. A cancelled pick never reaches it.
         */
        fun uploadProfilePicture(uri: Uri)
    }
}
