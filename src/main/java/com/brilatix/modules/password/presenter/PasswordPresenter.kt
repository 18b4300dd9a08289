/*
 * Drives the password step of sign-in. A click on next clears the remembered email, authenticates,
 * and uploads the device's push token. It then loads user info, the public buildings and the
 * default building's theme in turn, and finally routes to the main screen. The view is held as a
 * nullable field between bindView and unbindView, so every call on it is skipped while no view is
 * bound. After a successful auth, each later step goes on whether it succeeds or fails, so a
 * failed upload or load still reaches openSplash.
 */
package com.brilatix.modules.password.presenter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.provider.Settings

import com.google.firebase.messaging.FirebaseMessaging
import com.brilatix.core.data.repository.Status
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.forgotpassword.EmailRequestEntity
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.modules.home.presenter.HomePresenterAction1
import com.brilatix.modules.password.contract.PasswordContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.ForgotPasswordRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.extensions.getTokenSingle

import javax.inject.Inject

import timber.log.Timber

class PasswordPresenter @Inject constructor(
        private val context: Context,
        val router: PasswordContract.Router,
        private val authRepository: AuthRepository,
        private val themeRepository: ThemeRepository,
        private val buildingsPublicRepository: BuildingsPublicRepository,
        private val forgotPasswordRepository: ForgotPasswordRepository,
        private val userInfoRepository: UserInfoRepository,
        private val localizationProvider: LocalizedStringsProvider,
        private val sharedPreferences: SharedPreferences
) : PasswordContract.Presenter {

    private var view: PasswordContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // An unchecked cast: a view that does not implement PasswordContract.View throws
        // ClassCastException here.
        this.view = view as PasswordContract.View
    }

    override fun handleCancelClick() {
        router.navigateBack()
    }

    override fun handleForgotPasswordClick(email: String) {
        // The result of the code request is handed to HomePresenterAction1 together with this
        // presenter and the email; a failure is only logged.
        forgotPasswordRepository.requestCode(EmailRequestEntity(email)).subscribe(HomePresenterAction1(this, email), {
            Timber.e(it, "Requesting code error")
        })
    }

    override fun handleNextClick(email: String, password: String) {
        // Forget the previously remembered sign-in email
        sharedPreferences.edit().remove("signin_email").apply()

        // The loading indicator shown on subscribe is hidden only in openSplash, at the end of the
        // success chain.
        authRepository.auth(email, password)
            .doOnSubscribe { view?.showLoading() }
            .subscribe({ resource ->
                when (resource.status) {
                    // A SUCCESS resource with null data does nothing, so the flow stops there.
                    Status.SUCCESS -> resource.data?.let {
                        // The push token is paired with the device's ANDROID_ID before upload; if
                        // getting the token or sending it fails, loadContent still runs.
                        FirebaseMessaging.getInstance().getTokenSingle()
                            .map { token ->
                                DeviceTokensRequestEntity(
                                    token,
                                    deviceId = Settings.Secure.getString(
                                        context.contentResolver,
                                        Settings.Secure.ANDROID_ID
                                    )
                                )
                            }
                            .flatMap { userInfoRepository.sendDeviceTokens(it) }
                            .subscribe({
                                loadContent()
                            }, { e ->
                                Timber.e(e, "Token is not uploaded")
                                loadContent()
                            })
                    }
                    // An auth error shows the view's error and stops the chain; no content is
                    // loaded.
                    Status.ERROR -> {
                        Timber.e(resource.error, "Unable to authorize")
                        view?.showError()
                    }
                    else -> Unit
                }
            }, {
            })
    }

    fun loadContent() {
        // skipWhile drops LOADING and ERROR emissions until the first SUCCESS; from then on every
        // emission passes, and each one calls openContentCallback.
        userInfoRepository.loadUserInfo()
            .skipWhile { resource -> resource.status != Status.SUCCESS }
            .subscribe({ openContentCallback() }, {
                openContentCallback()
            })
    }

    private fun openContentCallback() {
        loadBuildings {
            // The theme passed to the callback is ignored, so openSplash always receives two null
            // bitmaps.
            loadTheme { openSplash(null, null) }
        }
    }

    private fun loadBuildings(onLoaded: () -> Unit) {
        // The stream sends the stored list (LOADING) before the fresh one: only the fresh one (or its
        // error) goes on, else the splash would open once per emission.
        buildingsPublicRepository.loadBuildings().skipWhile { it.status == Status.LOADING }.take(1).subscribe(
            {
                onLoaded()
            }) {
            onLoaded()
        }
    }

    // Loads the theme of the default building; an unknown building uuid falls back to an empty one
    private fun loadTheme(onLoaded: (Any?) -> Unit) {
        // If the default building, the theme load or the theme stream fails, onLoaded(null) is
        // called, so the splash still opens.
        buildingsPublicRepository.getDefaultBuilding()
            .flatMapObservable { building -> themeRepository.loadTheme(building.uuid ?: "") }
            .skipWhile { it.status == Status.LOADING }.take(1)
            .subscribe({ theme ->
                onLoaded(theme)
            }, {
                onLoaded(null)
            })
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys mean no lookup and no localization update.
        keys ?: return

        localizationProvider.getValues(keys) { list ->
            view?.setLocalization(list)
        }
    }

    override fun onViewCreated() {
        // With no bound view the keys are null, and loadLocalization returns at once.
        val value = view?.getLocalizationKeys()
        loadLocalization(value)
    }

    override fun openSplash(bitmap: Bitmap?, bitmap1: Bitmap?) {
        // Navigation happens before the loading indicator is hidden.
        router.openMain(bitmap, bitmap1)
        view?.hideLoading()
    }

    override fun unbindView() {
        // Callbacks still pending after this find a null view, and their view calls are skipped.
        view = null
    }
}
