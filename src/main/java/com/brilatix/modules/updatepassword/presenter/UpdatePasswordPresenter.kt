/*
 * Connects the password-change screen to UserInfoRepository. Once a view is bound, onViewCreated
 * asks it for its keys and hands the localized texts back. A change request fetches the user id
 * first, then sends both passwords with it, and answers the view with loading calls and a success
 * flag. Every view call goes through a nullable reference, so after unbindView they do nothing.
 */
package com.brilatix.modules.updatepassword.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.modules.updatepassword.contract.UpdatePasswordContract
import com.brilatix.services.UserInfoRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class UpdatePasswordPresenter @Inject constructor(
    private val router: UpdatePasswordContract.Router,
    val userInfoRepository: UserInfoRepository,
    private val localizationProvider: LocalizedStringsProvider
) : UpdatePasswordContract.Presenter {

    private var view: UpdatePasswordContract.View? = null

    private val disposables = CompositeDisposable()

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the contract's View leaves the reference null, so the
        // presenter then talks to nothing.
        this.view = view as? UpdatePasswordContract.View
    }

    override fun unbindView() {
        // Clearing disposes a running change request, so its callbacks cannot reach a view that is
        // gone.
        disposables.clear()
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let {
            localizationProvider.getValues(it) { texts -> view?.setLocalization(texts) }
        }
    }

    /**
     * password is the current one; the server refuses the change when it does not match.
     */
    override fun updatePassword(password: String, newPassword: String) {
        view?.showLoading()
        disposables.add(
            userInfoRepository.getUserId()
                .flatMap { userId -> userInfoRepository.updatePassword(userId, password, newPassword) }
                .subscribe({
                    view?.hideLoading()
                    view?.showResult(true)
                }, {
                    // An error from either step, the id lookup or the change, lands here, and the
                    // view only learns false.
                    Timber.e(it, "update password error")
                    view?.hideLoading()
                    view?.showResult(false)
                })
        )
    }

    /**
     * After a successful change the screen closes; after a failure the user may try again.
     */
    override fun handleResultClosed(isSuccess: Boolean) {
        if (isSuccess) router.navigateBack()
    }
}
