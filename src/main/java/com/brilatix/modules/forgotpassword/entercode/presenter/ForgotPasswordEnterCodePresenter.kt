/*
 * Runs the enter-code step of password recovery. bindView attaches the view, and onViewCreated
 * loads localized strings for the keys the view asks for. Next sends the email and code to the
 * router, and a resend request reports its outcome back to the view as a modal.
 */
package com.brilatix.modules.forgotpassword.entercode.presenter

import android.annotation.SuppressLint
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.forgotpassword.EmailRequestEntity
import com.brilatix.modules.forgotpassword.entercode.contract.ForgotPasswordEnterCodeContract
import com.brilatix.services.ForgotPasswordRepository
import javax.inject.Inject

class ForgotPasswordEnterCodePresenter @Inject internal constructor(
    private val router: ForgotPasswordEnterCodeContract.Router,
    private val repository: ForgotPasswordRepository,
    private val localizationProvider: LocalizedStringsProvider
) : ForgotPasswordEnterCodeContract.Presenter {

    /**
     * Held only between bindView and unbindView; every call into the view goes through ?. so it is
     * skipped while unbound.
     */
    private var view: ForgotPasswordEnterCodeContract.View? = null

    override fun onViewCreated() {
        // If bindView has not run yet the keys are null and loadLocalization does nothing, so the
        // view must be bound first.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun handleNextClick(email: String, code: Int) {
        router.navigateToPasswordScreen(email, code)
    }

    @SuppressLint("CheckResult")
    override fun handleDidNotGetCodeClick(email: String) {
        repository.resendCode(EmailRequestEntity(email))
            .withDefaultProgressObserver(view)
            .subscribe({ view?.showResendModal(true) }) {
                    _ -> view?.showResendModal(false)
            }
    }

    override fun <ViewType: BaseView> bindView(view: ViewType) {
        // The cast throws ClassCastException for a BaseView that is not this contract's View.
        this.view = view as ForgotPasswordEnterCodeContract.View
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let { localizedKeys ->
            localizationProvider.getValues(localizedKeys) {
                view?.setLocalization(it)
            }
        }
    }

    override fun unbindView() {
        view = null
    }
}
