/*
 * Drives the reset-password screen: it sends the email, code and new password to the repository
 * for validation, then moves to the congrats screen on success or shows a generic error toast on
 * failure. The view is held only between bindView and unbindView, and every view access goes
 * through a null-safe call so late results are dropped. onViewCreated requests localized strings
 * for the view's keys and pushes them back into the view when the provider answers.
 */
package com.brilatix.modules.forgotpassword.password.presenter

import android.content.Context
import com.brilatix.R
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.showShortToast
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.forgotpassword.ForgotPasswordRequestEntity
import com.brilatix.modules.forgotpassword.password.contract.ResetPasswordContract
import com.brilatix.services.ForgotPasswordRepository
import javax.inject.Inject

class ResetPasswordPresenter @Inject constructor(
    @JvmField val context: Context,
    @JvmField val router: ResetPasswordContract.Router,
    @JvmField val forgotPasswordRepository: ForgotPasswordRepository,
    @JvmField val localizationProvider: LocalizedStringsProvider
) : ResetPasswordContract.Presenter {

    @JvmField
    var view: ResetPasswordContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The unchecked cast throws ClassCastException if a view not implementing
        // ResetPasswordContract.View is bound.
        this.view = view as ResetPasswordContract.View
    }

    override fun handleNextClick(email: String, code: Int, newPassword: String) {
        forgotPasswordRepository
            .validateCode(ForgotPasswordRequestEntity(code, email, newPassword))
            .withDefaultProgressObserver(view)
            .subscribe({
                router.goToCongratsScreen()
            }, { _ ->
                context.showShortToast(R.string.unknown_error_try_again)
            })
    }

    override fun handleUrl(url: String) {
        router.openUrl(url)
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys request nothing; values delivered after unbindView are discarded because view
        // is null by then.
        keys?.let { localizationProvider.getValues(it) { values -> view?.setLocalization(values) } }
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun unbindView() {
        view = null
    }
}
