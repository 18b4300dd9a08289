/*
 * Drives the sign-up password screen. It loads localized texts for the bound view, registers the
 * account through AuthRepository, and routes onward, to support mail or back to sign-in.
 * handleNextClick stores the entity and, on success, sets the token in TokenProvider and saves the
 * email in shared preferences. goToNextScreen then reuses that stored entity, and
 * handleNavigationBack reads the saved email back.
 */
package com.brilatix.modules.signup.password.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import com.brilatix.R
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.signup.SignUpAuthEntity
import com.brilatix.entities.signup.SignUpEntity
import com.brilatix.modules.signup.password.contract.CreatePasswordContract
import com.brilatix.modules.signup.policies.presenter.PoliciesPresenter
import com.brilatix.services.AuthRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Registers the account with the chosen password; the token it returns signs the user in for the
 * remaining sign-up steps.
 */
class CreatePasswordPresenter @Inject constructor(
    private val context: Context,
    private val router: CreatePasswordContract.Router,
    private val authRepository: AuthRepository,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    private val sharedPreferences: SharedPreferences,
    private val tokenProvider: TokenProvider,
    private val localizationProvider: LocalizedStringsProvider
) : CreatePasswordContract.Presenter {

    /**
     * Held only between bindView and unbindView; every callback reaches the view through a safe
     * call, so results arriving after unbind are dropped.
     */
    private var view: CreatePasswordContract.View? = null
    /**
     * Set by handleNextClick and read by goToNextScreen.
     */
    private var signUpEntity: SignUpEntity? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // Unchecked cast: a view that is not a CreatePasswordContract.View throws
        // ClassCastException here.
        this.view = view as CreatePasswordContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // As on the policies step: the custom brand asks for its own email acceptance text, and a
        // partner building links to its own email acceptance page.
        val isCustomBrand = "examplebrand".uppercase(Locale.getDefault()) == context.getString(R.string.module_name_concierge)
        // With no bound view both parts are null, so no texts are requested.
        val (keys, buildingUuid) = view?.getLocalizationKeys(isCustomBrand) ?: Pair(null, null)
        keys?.let {
            localizationProvider.getValues(it) { texts ->
                view?.setLocalization(texts.toMutableMap(), with(PoliciesPresenter) { buildingUuid.checkIvanhoeBuilding() })
            }
        }
    }

    override fun loadLocalization(strings: List<String>?) {
        // A null key list requests nothing; the result reaches the view only if one is still
        // bound.
        strings?.let { keys -> localizationProvider.getValues(keys) { view?.setLocalization(it) } }
    }

    override fun handleNextClick(signUpEntity: SignUpEntity) {
        this.signUpEntity = signUpEntity
        // Progress on the view follows the request; failures are only logged, leaving token and
        // preferences untouched.
        authRepository.register(signUpEntity)
            .withDefaultProgressObserver(view)
            .subscribe({ signUpAuthEntity ->
                signUpAuthEntity.token?.let { tokenProvider.token = it }
                // The email is saved only after a successful registration; handleNavigationBack
                // later passes it to the router.
                signUpEntity.email?.let { sharedPreferences.edit().putString("signin_email", it).apply() }
                view?.sendBrazeIdentify(signUpAuthEntity)
            }, { Timber.e(it) })
    }

    override fun goToNextScreen(signUpAuthEntity: SignUpAuthEntity, fromSso: Boolean, nextStep: Int, totalSteps: Int) {
        // Without a prior handleNextClick there is no entity, and navigation silently does
        // nothing.
        val entity = signUpEntity ?: return
        // Mutates the stored entity, so the policies step receives the registered user's uuid.
        entity.userUuid = signUpAuthEntity.user?.uuid
        router.goToPolicies(entity, fromSso, nextStep, totalSteps)
    }

    override fun handleUrlClick(url: String, title: String?) = router.openUrl(url, title)

    override fun handleSupportClick() {
        view?.sendMailToSupport(Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(defaultModuleCustomizationsProvider.getSupportEmail))
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.Contact_Us))
        })
    }

    override fun handleNavigationBack() {
        // Drops the session token and the SSO flag before leaving sign-up.
        tokenProvider.token = ""
        sharedPreferences.edit().remove("is_user_authorized_via_sso").apply()
        router.goToLogin(sharedPreferences.getString("signin_email", null))
    }
}
