/*
 * Handles the email step of sign-in. The entered address is validated through the auth repository,
 * and the HTTP status decides the next route: SSO sign-in, password, building-based sign-up or a
 * guest-building check. The view is held between bindView and unbindView. Every async call shows
 * progress on it, and callbacks reach it only through a nullable reference, while router calls do
 * not need a bound view. onViewCreated reads localization keys from the view, so it needs bindView
 * first; it also resets the token and the SSO flag.
 */
package com.brilatix.modules.email.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri

import com.brilatix.R
import com.brilatix.app.data.signup.entities.SignUpResponse
import com.brilatix.app.data.signup.entities.SignUpResponseWithObjectMessage
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.modules.email.contract.EmailContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.SsoRepository
import com.brilatix.utils.tokenprovider.TokenProvider

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.net.HttpURLConnection

import javax.inject.Inject

import timber.log.Timber

class EmailPresenter @Inject constructor(
    private val router: EmailContract.Router,
    private val authRepository: AuthRepository,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    private val context: Context,
    private val localizationProvider: LocalizedStringsProvider,
    private val ssoRepository: SsoRepository,
    private val sharedPreferences: SharedPreferences,
    private val tokenProvider: TokenProvider,
    private val fontsProvider: FontsProvider
) : EmailContract.Presenter {

    companion object {
        /**
         * Preference key for the entered email, written in checkBuildingsByDomain and in the
         * guest-building branch of handleNextClick.
         */
        private const val SIGNIN_EMAIL_KEY = "signin_email"
        /**
         * Removed in onViewCreated so that each creation of this screen starts without the
         * SSO-authorized flag.
         */
        private const val SSO_USER_KEY = "is_user_authorized_via_sso"
    }

    private var view: EmailContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Unchecked cast: a view that does not implement EmailContract.View throws
        // ClassCastException here.
        this.view = view as EmailContract.View
    }

    override fun unbindView() {
        this.view = null
    }

    override fun handleCreateAccountClick() {
        view?.apply {
            // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps, and the extras
            // prefill the recipient, subject and body.
            with(Intent(Intent.ACTION_SENDTO)) {
                data = Uri.parse("mailto:")
                putExtra(
                    Intent.EXTRA_EMAIL,
                    arrayOf(defaultModuleCustomizationsProvider.getSupportEmail)
                )
                putExtra(
                    Intent.EXTRA_SUBJECT,
                    context.getString(R.string.support_subject_dont_have_work_email)
                )
                // The body fills the logged-out support format with the app name and a fixed
                // literal string.
                putExtra(
                    Intent.EXTRA_TEXT,
                    context.getString(
                        R.string.support_details_format_logged_out,
                        context.getString(R.string.app_name),
                        "22.02.04"
                    )
                )

                val subject = context.getString(R.string.Contact_Us)
                val intentChooser = Intent.createChooser(this, subject)
                // The chooser is passed to the view, so nothing is sent when no view is bound,
                // because the whole block runs inside view?.apply.
                sendMailToSupport(intentChooser)
            }
        }
    }

    /**
     * Codes 200 and 403 both go through checkSsoDomains, as an existing user or not; 401 triggers
     * the guest-building lookup; any other code only logs the message parsed from the error body.
     */
    override fun handleNextClick(email: String) {
        authRepository.validateEmail(email)
            .withDefaultProgressObserver(view)
            .subscribe(
                { response ->
                    when (response.code()) {
                        HttpURLConnection.HTTP_OK -> {
                            checkSsoDomains(email, true)
                        }
                        HttpURLConnection.HTTP_FORBIDDEN -> checkSsoDomains(email, false)
                        HttpURLConnection.HTTP_UNAUTHORIZED -> {
                            val domain = email.substringAfter("@")

                            authRepository.getGuestBuilding()
                                .withDefaultProgressObserver(view)
                                .subscribe({ buildings ->
                                    val guestBuilding =
                                        buildings.firstOrNull { it.domains?.contains(domain) == true }
                                    // the additional logic to detect if the user is a guest user - before going to Sign in flow
                                    if (guestBuilding != null) {
                                        // A guest match saves the email and then continues exactly
                                        // like a 200 response.
                                        sharedPreferences.edit().putString(SIGNIN_EMAIL_KEY, email).apply()
                                        checkSsoDomains(email, true) // if building detected - go to SSO
                                    } else {
                                        // With no guest building for the domain, sign-up opens
                                        // with an empty building list.
                                        router.goToSignUp(
                                            email = email,
                                            buildings = listOf(),
                                            isRejected = false
                                        ) // else go to Not Found
                                    }
                                }, { error -> Timber.e(error) })
                        }
                        else -> {
                            // Error body may carry the message either as a string or as an object
                            response.errorBody()?.string()?.let {
                                // The string-message shape is tried first; if parsing throws, the
                                // object shape with a nested error is tried; if both fail, only a
                                // warning is logged. A null parse result logs a null message.
                                try {
                                    val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                                    val jsonAdapter = moshi.adapter(SignUpResponse::class.java)
                                    Timber.e(jsonAdapter.fromJson(it)?.message)
                                } catch (parserException: Exception) {
                                    try {
                                        val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
                                        val jsonAdapter =
                                            moshi.adapter(SignUpResponseWithObjectMessage::class.java)
                                        Timber.e(jsonAdapter.fromJson(it)?.message?.error)
                                    } catch (parserException2: Exception) {
                                        Timber.w(parserException2)
                                    }
                                }
                            }
                        }
                    }
                },
                { error -> Timber.e(error) }
            )
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(keys) {
                view?.setLocalization(it)
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        tokenProvider.setToken("") // clear previously saved token
        sharedPreferences.edit().remove(SSO_USER_KEY).apply()
        fontsProvider.handleCustomFonts()
    }

    /**
     * When the view's SSO flag is set, the domain's identity providers decide the route. With no
     * OIDC and no SAML providers, or when the lookup fails, users go to the building lookup and
     * non-users go to the password screen; otherwise SSO sign-in opens.
     */
    fun checkSsoDomains(email: String, isUser: Boolean) {
        if (view?.getSsoSignInFlag() == true) {
            ssoRepository.loadDomains(email.substring(email.indexOf("@") + 1))
                .withDefaultProgressObserver(view)
                .subscribe(
                    { domain ->
                        if (domain.oidcProviders.isNullOrEmpty() && domain.samlProviders.isNullOrEmpty()) {
                            if (isUser) checkBuildingsByDomain(email) else router.goToPassword(email)
                        } else {
                            router.goToSsoSignIn(email, isUser)
                        }
                    }, { error ->
                        if (isUser) checkBuildingsByDomain(email) else router.goToPassword(email)
                        // The error is logged only after the fallback route has been chosen, so a
                        // failed lookup never blocks navigation.
                        Timber.w(error)
                    }
                )
        } else {
            // A null view reads as SSO disabled, so this fallback also runs after unbindView.
            if (isUser) checkBuildingsByDomain(email) else router.goToPassword(email)
        }
    }

    /**
     * Saves the email before the lookup, so it is stored even if the request fails. Buildings are
     * fetched by domain: an empty list is reported to the view, any other list opens sign-up, and
     * errors are only logged, with no navigation.
     */
    fun checkBuildingsByDomain(email: String) {
        sharedPreferences.edit().putString(SIGNIN_EMAIL_KEY, email).apply()

        val domain = email.substringAfter("@")
        authRepository.getBuildingsByEmail(domain)
            .withDefaultProgressObserver(view)
            .subscribe(
                { buildings ->
                    if (buildings.isEmpty()) view?.onBuildingsListEmpty()
                    else router.goToSignUp(email, buildings, isRejected = false)
                },
                { error -> Timber.e(error) }
            )
    }
}
