/*
 * Finishes sign-up from the policies screen. The account is created either through SSO
 * authentication or through a user-profile update, and then the Firebase push token is registered
 * for the device. When the view is created, the presenter asks the view for localization keys and
 * returns the translated strings along with a building-specific display flag. Going back wipes the
 * SSO session state and routes to login. The view reference is held only between bindView and
 * unbindView, so view callbacks that arrive outside that window are dropped.
 */
package com.brilatix.modules.signup.policies.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings

import com.google.firebase.messaging.FirebaseMessaging
import com.brilatix.R
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.entities.sso.SsoAuthenticateEntity
import com.brilatix.entities.sso.SsoCreateUserInfoEntity
import com.brilatix.entities.userinfo.DeviceTokensRequestEntity
import com.brilatix.entities.userinfo.UserUpdateEntity
import com.brilatix.modules.signup.policies.contract.PoliciesContract
import com.brilatix.services.SsoRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.extensions.getTokenSingle
import com.brilatix.utils.tokenprovider.TokenProvider

import io.reactivex.Single

import timber.log.Timber

import java.util.Locale

import javax.inject.Inject

class PoliciesPresenter @Inject constructor(
    private val context: Context,
    private val router: PoliciesContract.Router,
    private val localizedStringsProvider: LocalizedStringsProvider,
    private val userInfoRepository: UserInfoRepository,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences,
    private val ssoRepository: SsoRepository
) : PoliciesContract.Presenter {

    /**
     * Set by bindView and cleared by unbindView. Every use goes through a safe call, so async
     * results that arrive after unbind never reach the view.
     */
    private var view: PoliciesContract.View? = null

    /**
     * The lint suppression covers reading Settings.Secure.ANDROID_ID below. Sign-up, then token
     * fetch, then token upload run as one Single, and the router moves on once the upload
     * finishes.
     */
    @SuppressLint("HardwareIds")
    override fun goToNextScreen(
        email: String,
        isSsoFlow: Boolean,
        ssoTransactionUuid: String,
        userUpdate: UserUpdateEntity
    ) {
        // The first connected building is used, and buildingUuid only when connectedBuildings is
        // null or empty.
        val ssoCreateUserInfoEntity = SsoCreateUserInfoEntity(
            email,
            accountSettingsUuid = userUpdate.connectedBuildings?.firstOrNull() ?: userUpdate.buildingUuid,
            firstName = userUpdate.firstName,
            lastName = userUpdate.lastName,
            isTermsAndConditionsAgreed = userUpdate.haveAgreedToTerms,
            isEmailSubscribed = userUpdate.hasOptedInForMarketing
        )
        val createUserSingle: Single<SsoAuthenticateEntity> = ssoRepository.authenticate(
            email,
            ssoTransactionUuid,
            ssoCreateUserInfoEntity
        ).doAfterSuccess {
            // A response with no token stores nothing and leaves the SSO flag unset.
            it.token?.let { token ->
                tokenProvider.setToken(token)
                // handleNavigationBack removes this same key, so the two must stay in sync.
                sharedPreferences.edit().putBoolean("is_user_authorized_via_sso", true).apply()
            }
        }

        // Captured by the lambdas below. It flips to true only when the sign-up call succeeds,
        // which lets the error handler tell a failed sign-up apart from a later failure in the
        // token chain.
        var signedUp = false
        // getIfOrElse receives isSsoFlow, the SSO authentication Single and the profile-update
        // Single.
        val signUpSingle = getIfOrElse(
            isSsoFlow,
            createUserSingle,
            userInfoRepository.updateUserProfile(
                userUpdate,
                mapOf("signup_app_brand" to "EXAMPLEBRAND")
            )
        ).doOnSuccess { signedUp = true }.flatMap {
            // Runs only after sign-up succeeds. It pairs the push token with the device's
            // ANDROID_ID, and the send result becomes the value the subscriber receives.
            FirebaseMessaging.getInstance().getTokenSingle().map { token ->
                DeviceTokensRequestEntity(
                    token = token,
                    deviceId = Settings.Secure.getString(context.contentResolver,
                        Settings.Secure.ANDROID_ID)
                )
            }.flatMap { requestEntity -> userInfoRepository.sendDeviceTokens(requestEntity) }
        }
        signUpSingle.withDefaultProgressObserver(view)
            .subscribe(
                {
                    router.goToFinishSignUpScreen()
                },
                {
                    Timber.e(it)
                    // A failed sign-up call keeps the user here; only the push token may fail.
                    if (signedUp) router.goToFinishSignUpScreen()
                }
            )
    }

    override fun handleNavigationBack() {
        // Overwrites the stored token and drops the SSO flag before leaving, so no SSO session
        // state survives a return to login.
        tokenProvider.setToken("")
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        // The saved sign-in email is passed on when present; otherwise the router gets null.
        router.goToLogin(sharedPreferences.getString("signin_email", null))
    }

    override fun handleNextClick(signUpEntity: SignUpEntity) {
        view?.sendBrazeIdentify(signUpEntity)
    }

    override fun loadLocalization(pageKeys: List<String>?, buildingUuid: String?) {
        // With null keys nothing is requested and the view is never updated. With a null
        // buildingUuid the flag is false, because no list entry is null.
        pageKeys?.let { keys ->
            localizedStringsProvider.getValues(keys) { strings ->
                view?.setLocalization(strings, buildingUuid.checkIvanhoeBuilding())
            }
        }
    }

    override fun handleUrlClick(url: String, openTitle: String?) {
        router.openUrl(url, openTitle)
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The cast throws unless the bound view implements PoliciesContract.View.
        this.view = view as PoliciesContract.View
    }

    override fun onViewCreated() {
        // If no view is bound, both values fall back to null, and the loadLocalization call below
        // then does nothing. isCustomBrand compares the upper-cased literal, using the default
        // locale, against the concierge module name resource.
        val (keys, buildingUuid) = view?.getLocalizationKeys(
            ("examplebrand"
                .uppercase(Locale.getDefault()) ==
                    context.getString(R.string.module_name_concierge))
        ) ?: Pair(null, null)
        loadLocalization(keys, buildingUuid)
    }

    override fun unbindView() {
        this.view = null
    }

    override fun loadLocalization(pageKeys: List<String>?) {}

    internal companion object {
        val ivanhoeBuildings: Array<String> = arrayOf(
            "6a15238d-e5d0-44bf-9e14-0a65de8853c0",
            "db377f0d-5744-4635-9760-f26802892f5a",
            "4992c7e4-bb28-470d-836b-ff27dfac0b72",
            "98210520-993b-4deb-b35d-0371a7bc36cf",
            "555c8dd5-d721-4b72-8630-3998cb73d133",
            "793391b4-9514-448e-82c8-63f0edfe92cb",
            "8b02129b-2143-49da-b9e2-cb76e63a9691",
            "6fbe5ddd-1431-422a-b310-11e362f11ee1",
            "aeaa7f96-1b8b-4127-b4f6-ffe3b24fbdb0",
            "75417fd9-1e5f-4dbf-b002-bfb7d35380a2"
        )

        /**
         * Uses Array.contains equality on the UUID string, so a null receiver or any value not
         * listed exactly yields false.
         */
        fun String?.checkIvanhoeBuilding(): Boolean = this in ivanhoeBuildings
    }
}
