/*
 * Binds to the view, loads its localized texts once the view exists, and passes next and back
 * clicks straight to the router.
 */
package com.brilatix.modules.forgotpassword.verify.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.forgotpassword.verify.contract.ForgotPasswordVerifyAccountContract
import javax.inject.Inject

/**
 * The reset code has been sent before this screen opens; it only tells the user so and moves on to
 * the code entry.
 */
class ForgotPasswordVerifyAccountPresenter @Inject constructor(
    private val router: ForgotPasswordVerifyAccountContract.Router,
    private val localizationProvider: LocalizedStringsProvider
) : ForgotPasswordVerifyAccountContract.Presenter {

    private var view: ForgotPasswordVerifyAccountContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view of any other type leaves the reference null, so later view calls do nothing.
        this.view = view as? ForgotPasswordVerifyAccountContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(strings: List<String>?) {
        // Null keys skip the lookup. A reply that arrives after unbindView is dropped, because
        // view is null by then.
        strings?.let { localizationProvider.getValues(it) { texts -> view?.setLocalization(texts) } }
    }

    override fun handleNextClick(email: String) = router.goToEnterCode(email)

    override fun handleBackClick() = router.navigateBack()
}
