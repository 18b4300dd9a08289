package com.brilatix.mobileaccess.modules.proxy.presenter

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.SalesforceListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.data.proxysdkmanager.ProxySdkManager
import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity
import com.brilatix.mobileaccess.modules.proxy.ProxySDKResponseType
import com.brilatix.mobileaccess.modules.proxy.ProxySdkResponseListener
import com.brilatix.mobileaccess.modules.proxy.contract.ProxyMobileAccessContract
import com.brilatix.mobileaccess.utils.extentions.isBackgroundLocationPermissionGranted
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted
import com.brilatix.mobileaccess.utils.getBuildingId
import javax.inject.Inject
import timber.log.Timber

/**
 * Signs the user in to the proxy SDK (through its own auth screen the first time) and lists the
 * user's cards. Doors then open by presence, with no tap.
 */
class ProxyMobileAccessPresenter @Inject constructor(
    private val proxySdkManager: ProxySdkManager,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    private val helixEventsListener: TrackEventListener,
    private val embraceEventsListener: EmbraceEventsListener,
    private val router: ProxyMobileAccessContract.Router,
    private val salesforceListener: SalesforceListener
) : ProxyMobileAccessContract.Presenter {

    private var view: ProxyMobileAccessContract.View? = null

    /**
     * The auth screen's answer: signed in loads the cards; backing out of it leaves the module.
     */
    private val proxyListener = ProxySdkResponseListener { response ->
        if (response.type == ProxySDKResponseType.EVENT && response.params.first == "Go to auth") {
            if (response.params.second == "Success") loadCards() else router.finish()
        }
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? ProxyMobileAccessContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun loadLocalization(strings: List<String>?) {
        strings?.let {
            localizationProvider.getValues(it) { texts -> view?.setLocalization(texts) }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        // Keeps "Building" current for the SDK's logs.
        getBuildingId(defaultBuildingUuidProvider, sharedPreferences)
        proxySdkManager.startup(proxyListener)
            .subscribe({ embraceEventsListener.logInfo("Proxy startup ${it.params.second}") }, { Timber.e(it) })
    }

    /**
     * A signed-in user gets the cards at once; anyone else goes through the auth screen the
     * launcher opens, whose answer comes to the listener.
     */
    override fun login(activity: FragmentActivity, launcher: ActivityResultLauncher<Intent>?) {
        val email = sharedPreferences.getString("USER_EMAIL_INFO", "").toString()
        val appName = sharedPreferences.getString("APP_NAME", "").toString()
        proxySdkManager.login(email, appName, activity, launcher)
            .subscribe({ response ->
                when (response.params.first) {
                    "complete" -> loadCards()
                    "error" -> view?.showError(response.params.second.toString())
                }
            }, { Timber.e(it) })
    }

    override fun handleActivityResult(result: ActivityResult) {
        proxySdkManager.handleActivityResult(result)
    }

    override fun loadCards() {
        proxySdkManager.checkUserCredentials { cards: List<ProxyCardEntity>? -> view?.setCards(cards.orEmpty()) }
            .withDefaultProgressObserver(view)
            .subscribe({ response ->
                if (response.params.first == "error") view?.showError(response.params.second.toString())
            }, { Timber.e(it) })
    }

    /**
     * Brands with the help desk mini app open it; the others send the SDK's logs by e-mail.
     */
    override fun contactSupport(activity: FragmentActivity) {
        if (defaultModuleCustomizationsProvider.useSalesforce) {
            salesforceListener.openSalesforceMiniapp(activity, defaultModuleCustomizationsProvider.salesforceUrl, null)
        } else {
            proxySdkManager.sendLogs(activity, defaultModuleCustomizationsProvider.getSupportEmail, context.getString(R.string.email_subject))
                .subscribe({}, { Timber.e(it) })
        }
    }

    /**
     * Presence needs location all the time: the banner shows while only foreground location is
     * granted.
     */
    override fun onResume() {
        view?.showLocationBanner(context.isFineLocationPermissionGranted() && !context.isBackgroundLocationPermissionGranted())
    }
}
