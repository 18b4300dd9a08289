/*
 * Binds the password sign-in screen's view, presenter and router together. The view shows errors
 * and theme images. The presenter reacts to cancel, reset and next. The router goes back, opens
 * account verification, or enters the main flow with a background and logo bitmap.
 */
package com.brilatix.modules.password.contract

import android.graphics.Bitmap
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.theme.ThemeEntity

interface PasswordContract {

    interface View : BaseView {
        fun showError()
        fun loadThemeImages(themeEntity: ThemeEntity?)
    }

    interface Presenter : BasePresenter {
        fun handleCancelClick()
        fun handleForgotPasswordClick(email: String)
        fun handleNextClick(email: String, password: String)
        fun openSplash(bitmap: Bitmap?, bitmap1: Bitmap?)
    }

    interface Router : BaseRouter {
        fun navigateBack()
        fun openVerifyAccount(email: String)
        fun openMain(background: Bitmap?, logo: Bitmap?)
    }
}
