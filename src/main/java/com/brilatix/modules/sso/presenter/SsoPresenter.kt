/*
 * Drives the single sign-on screen. loadData fetches the providers for the email's domain and
 * stores a transaction id, the view's clicks become router navigation, and handleRedirectLink
 * finishes sign-in after the provider returns. The stored id is passed to the later authentication
 * and sign-up steps, so loadData has to succeed first, or an empty id is sent. Every Rx
 * subscription goes into one CompositeDisposable that unbindView clears. The view is held
 * nullably, so callbacks do nothing once it is gone.
 */
package com.brilatix.modules.sso.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import androidx.activity.result.ActivityResultLauncher
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.entities.auth.SignupBuildingEntity
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.sso.SsoCreateUserInfoEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.sso.contract.SsoContract
import com.brilatix.modules.sso.router.SsoRouter
import com.brilatix.services.AuthRepository
import com.brilatix.services.SsoRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import timber.log.Timber

class SsoPresenter @Inject constructor(
    private val ssoRepository: SsoRepository,
    private val authRepository: AuthRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val router: SsoRouter,
    private val tokenProvider: TokenProvider,
    context: Context,
    private val userInfoRepository: UserInfoRepository,
    private val sharedPreferences: SharedPreferences
) : SsoContract.Presenter {
    private var view: SsoContract.View? = null
    /**
     * Set only by a successful loadData and read by handleRedirectLink, which falls back to an
     * empty string while this is still null.
     */
    private var transactionUuid: String? = null
    private val disposables = CompositeDisposable()

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The as? cast gives null for a view that is not an SsoContract.View, so every later view
        // call is skipped.
        this.view = view as? SsoContract.View
    }

    override fun handleDefaultSignInClick(email: String, checkDomain: Boolean) {
        // With checkDomain, the buildings and the user info decide where to go. Otherwise the
        // email goes straight to the default sign-in.
        if (checkDomain) {
            checkBuildingsByDomain(email = email)
        } else {
            router.goToDefaultSignIn(email)
        }
    }

    override fun handleProviderClick(
        providerId: String?,
        authorizationLink: String?,
        authenticationLauncher: ActivityResultLauncher<Intent>?
    ) {
        router.goToAuthorizationLink(providerId, authorizationLink, authenticationLauncher)
    }

    override fun handleRedirectLink(email: String?, checkDomain: Boolean) {
        view?.showLoading()
        val checkedEmail = email.orEmpty()
        val checkedTransactionUuid = transactionUuid.orEmpty()
        if (checkDomain) {
            val domain = checkedEmail.substringAfter("@")
            authRepository.getBuildingsByEmail(domain)
                    .withDefaultProgressObserver(view)
                    .subscribe(
                    { buildingEntityList ->
                        router.goToSignUp(
                            checkedEmail,
                            buildingEntityList,
                            isInvited = false,
                            autoSignupSettingsEntity = null,
                            ssoEnabled = true,
                            ssoTransactionUuid = checkedTransactionUuid
                        )
                    }
                ) { t ->
                    Timber.e(t)
                    view?.showError()
                }.also { disposables.add(it) }
        } else {
            // Without the domain check, the email and stored id are exchanged for a token, with an
            // empty SsoCreateUserInfoEntity as the user info.
            ssoRepository.authenticate(checkedEmail, checkedTransactionUuid, SsoCreateUserInfoEntity())
                .subscribe(
                    { ssoAuthEntity ->
                        ssoAuthEntity.token?.let { token ->
                            tokenProvider.setToken(token)
                            // The token and the SSO flag are saved before the building lookup
                            // starts, so both are already set when the user reaches splash or
                            // sign-up.
                            sharedPreferences.edit().putBoolean(SPF_IS_USER_AUTHORIZED_VIA_SSO, true).apply()
                            checkBuildingsByDomain(email = checkedEmail, isSso = true, ssoTransactionUuid = checkedTransactionUuid)
                        } ?: run {
                            view?.hideLoading()
                            view?.showError()
                        }
                    },
                    { throwable ->
                        view?.hideLoading()
                        Timber.e(throwable)
                        view?.showError()
                    }
                ).also { disposables.add(it) }
        }
    }

    private fun checkBuildingsByDomain(
        email: String,
        isSso: Boolean = false,
        ssoTransactionUuid: String = ""
    ) {
        val domain = email.substringAfter("@")
        // The single buildings result is zipped with the first user-info emission whose status is
        // not LOADING, so at most one pair arrives. An error from either source goes to the error
        // handler.
        authRepository.getBuildingsByEmail(domain)
            .toObservable()
            .zipWith(
                userInfoRepository.loadUserInfo().skipWhile { it.status == Status.LOADING },
                BiFunction { buildingList: List<SignupBuildingEntity>, userInfoResource: Resource<UserInfoEntity> ->
                    Pair(buildingList, userInfoResource)
                }
            )
            .withDefaultProgressObserver(view)
            .subscribe(
                { (buildingEntityList, userInfoResponse) ->
                    if (userInfoResponse.data?.termsAccepted == true) {
                        router.goToSplash(null, null)
                    } else {
                        router.goToSignUp(
                            email,
                            buildingEntityList,
                            false,
                            userInfoResponse.data,
                            isSso,
                            ssoTransactionUuid
                        )
                    }
                },
                { t ->
                    Timber.e(t)
                    view?.showError()
                }
            ).also { disposables.add(it) }
    }

    override fun loadData(email: String) {
        val domain = email.substring(email.indexOf("@") + 1)
        ssoRepository.loadDomains(domain)
            .withDefaultProgressObserver(view)
            .subscribe(
                { ssoDomainsEntity ->
                    transactionUuid = ssoDomainsEntity.transactionUuid
                    view?.setData(
                        ssoDomainsEntity.oidcProviders,
                        ssoDomainsEntity.samlProviders,
                        ssoDomainsEntity.ssoRequired
                    )
                },
                { t ->
                    Timber.w(t)
                    view?.showError()
                }
            ).also { disposables.add(it) }
    }

    override fun loadLocalization(keys: List<String>?) {
        // Null keys request nothing, so the view's localization is left as it was.
        keys?.let { localizationList ->
            localizationProvider.getValues(localizationList) { localization ->
                view?.setLocalization(localization)
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun openSplash(successBitmap: Bitmap?, cancelBitmap: Bitmap?) {
        view?.hideLoading()
        router.goToSplash(successBitmap, cancelBitmap)
    }

    override fun unbindView() {
        // Pending subscriptions are cleared here, so neither view calls nor router navigation run
        // after this.
        disposables.clear()
        this.view = null
    }

    companion object {
        /**
         * Preference key set to true once an SSO redirect has produced a token.
         */
        private const val SPF_IS_USER_AUTHORIZED_VIA_SSO = "is_user_authorized_via_sso"
    }
}
