/*
 * Presenter for the settings screen that turns view events into router navigation or into calls on
 * the auth, user-info, proxy, MAC and Dallanex services. It also fills the view's localized labels
 * and header once the view is created. The only mutable state is the nullable view, set by
 * bindView and cleared by unbindView. Asynchronous callbacks reach the view only through safe
 * calls, so results that arrive after unbinding change no UI. Stream results go to consumer
 * objects that are given this presenter.
 */
package com.brilatix.modules.settings.presenter

import android.content.Context
import android.content.SharedPreferences
import android.util.Patterns
import com.google.gson.Gson
import com.brilatix.R
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.mobileaccess.data.proxysdkmanager.ProxySdkManager
import com.brilatix.mobileaccess.modules.proxy.ProxySDKResponse
import com.brilatix.mobileaccess.modules.proxy.ProxySdkResponseListener
import com.brilatix.modules.home.presenter.UserInfoConsumer
import com.brilatix.modules.home.presenter.UserInfoSkipPredicate
import com.brilatix.modules.main.presenter.ErrorConsumer
import com.brilatix.modules.profile.presenter.LogoutSuccessConsumer
import com.brilatix.modules.settings.contract.SettingsContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import com.dallanex.kastlecontroller.DallanexInterface
import com.ixtarex.stidcontroller.ClearCacheSuccessConsumer
import timber.log.Timber
import javax.inject.Inject

class SettingsPresenter @Inject constructor(
    val context: Context,
    internal val router: SettingsContract.Router,
    private val authRepository: AuthRepository,
    private val userInfoRepository: UserInfoRepository,
    private val sharedPreferences: SharedPreferences,
    private val proxySdkManager: ProxySdkManager,
    private val localizationProvider: LocalizedStringsProvider,
    internal val macManager: MACInterface,
    private val tokenProvider: TokenProvider,
    private val dallanexSdk: DallanexInterface,
    val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
) : SettingsContract.Presenter {

    /**
     * Null while unbound, and also when the bound view does not implement SettingsContract.View.
     */
    var view: SettingsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast leaves view null instead of throwing when the view has the wrong type, so
        // later view updates are skipped.
        this.view = view as? SettingsContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun handleSelectLanguageClick() {
        router.openSelectLanguage()
    }

    override fun handleUpdatePasswordClick() {
        router.openUpdatePassword()
    }

    override fun handleClearCacheClick() {
        // The three logouts run independently. MAC and Dallanex are cleared without waiting for the
        // proxy logout, and only the proxy result reaches ClearCacheSuccessConsumer.
        proxySdkManager.logout().subscribe(ClearCacheSuccessConsumer(this), ErrorConsumer)
        macManager.clearActiveCredentials()
        dallanexSdk.logout()
    }

    override fun handleDeleteAccountClick(url: String, title: String) {
        val salesforceUrl = defaultModuleCustomizationsProvider.salesforceUrl

        // All four checks must pass, and a missing preference counts as false. A blank URL stops
        // the chain before the pattern match runs. If the flag is on and the URL is valid but
        // useSalesforce is false, the user-info path below runs instead.
        val isSalesforceMiniAppEnabled = sharedPreferences.getBoolean("enable_salesforce_miniapp", false) &&
                salesforceUrl.isNotBlank() &&
                Patterns.WEB_URL.matcher(salesforceUrl).matches() &&
                defaultModuleCustomizationsProvider.useSalesforce

        if (isSalesforceMiniAppEnabled) {
            router.goToSalesforceMiniapp(salesforceUrl)
        } else {
            // User info values matching UserInfoSkipPredicate are dropped. Later values go to
            // UserInfoConsumer together with the title.
            userInfoRepository.loadUserInfo()
                .skipWhile(UserInfoSkipPredicate)
                .subscribe(UserInfoConsumer(this, title), ErrorConsumer)
        }
    }

    override fun handleLogoutClick() {
        // The progress observer receives the view as it is now, which may be null. Success goes to
        // LogoutSuccessConsumer and failure to ErrorConsumer.
        authRepository.logout()
            .withDefaultProgressObserver(view)
            .subscribe(LogoutSuccessConsumer(this), ErrorConsumer)
    }

    override fun handleTermsClick() {
        // The router is called only inside the callback, with the localized title (it) and the URL
        // from resources.
        localizationProvider.getValue("settings_Terms_Of_Service") {
            val termsUrl = context.getString(R.string.terms_conditions_url)
            router.openTermsService(termsUrl, it)
        }
    }

    override fun handlePrivacyPolicyClick() {
        localizationProvider.getValue("settings_Privacy_Policy") {
            val privacyUrl = context.getString(R.string.privacy_policy_url)
            router.openPrivacyPolicy(privacyUrl, it)
        }
    }

    override fun handleRequestYourDataClick(url: String, title: String) {
        router.openRequestYourData(url, title)
    }

    override fun handleOpenSourceAttributionsClick() {
        router.openOssLicenses()
    }

    override fun onViewCreated() {
        // The listener only logs. Localization loading below starts without waiting for the proxy
        // startup to respond.
        proxySdkManager.startup(object : ProxySdkResponseListener {
            override fun onReceived(response: ProxySDKResponse) {
                Timber.d("Proxy sdk manager has been started")
            }
        })
        // Nothing is loaded when no view is bound or the view returns null keys.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let { keys ->
            localizationProvider.getValues(keys) {
                // it maps each requested localization key to its text. The header lines below join
                // a looked-up label, a space and a value.
                view?.setLocalization(it)
                // The selected farm is stored as FarmEntity JSON. A missing entry, or a blank
                // description, hides the farm header. A description of "North" gives the
                // Farm_Selected text followed by " North".
                val selectedFarmString = sharedPreferences.getString("selected_farm", null)
                val selectedFarm = selectedFarmString?.let { json -> Gson().fromJson(json, FarmEntity::class.java) }
                val farm = selectedFarm?.description
                if (farm.isNullOrBlank()) {
                    view?.setFarmSelectedVisible(false)
                } else {
                    view?.setHeaderFarm(it["Farm_Selected"] + " " + farm)
                }
                // The version line joins the Version label with the header_hqo_app_version
                // resource, formatted with two fixed arguments.
                view?.setHeaderVersion(it["Version"] + " " +
                        context.getString(R.string.header_hqo_app_version, "22.02.04", 1644439235))
                // The language is passed to the view only when one has been saved.
                sharedPreferences.getSelectedLanguage()?.let { it1 -> view?.setSelectedLanguage(it1) }
            }
        }
    }
}
