/*
 * Drives the list of utility-button modules. On view creation it loads localized strings, fetches
 * the default building and then that building's utility buttons, and passes them to the view with
 * a flag telling whether the building's uuid appears in a string-array resource. A click first
 * sends a tracking event, then routes the item by its type and route to a router screen, web view,
 * deep link, or phone, SMS or mail intent. The view reference is set by bindView and cleared by
 * unbindView, and every callback reaches it through a null check. A clicked item's app instance
 * uuid is stored in shared preferences and removed on unbind.
 */
package com.brilatix.modules.viewall.presenter

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.fragment.app.FragmentManager
import com.brilatix.R
import com.brilatix.core.di.ZendeskCredentialsProvider
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.isMailTo
import com.brilatix.core.utils.extensions.isSms
import com.brilatix.core.utils.extensions.isTelPhoneNumber
import com.brilatix.core.utils.extensions.subscribeWithConnectionDialog
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.track.TrackEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.home.ModuleRoutes
import com.brilatix.modules.viewall.contract.BaseViewAllContract
import com.brilatix.modules.viewall.contract.ViewAllModulesContract
import com.brilatix.modules.viewall.router.ViewAllModulesRouter
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.services.UtilityButtonsRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject
import timber.log.Timber

class ViewAllModulesPresenter @Inject constructor(
        private val context: Context,
        private val router: ViewAllModulesRouter,
        private val buildingsPublicRepository: BuildingsPublicRepository,
        private val utilityButtonsRepository: UtilityButtonsRepository,
        private val userInfoRepository: UserInfoRepository,
        private val tokenProvider: TokenProvider,
        internal val sharedPreferences: SharedPreferences,
        private val localizationProvider: LocalizedStringsProvider,
        private val trackRepository: TrackRepository,
        private val zendeskCredentialsProvider: ZendeskCredentialsProvider
) : ViewAllModulesContract.Presenter {

    /**
     * Typed as the base contract, but bindView only ever stores a ViewAllModulesContract.View,
     * which is why handleItem can narrow it back with a cast.
     */
    internal var view: BaseViewAllContract.View<TraitEntity>? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast leaves view null for any other BaseView, so every later view?. call does
        // nothing.
        this.view = view as? ViewAllModulesContract.View
    }

    override fun unbindView() {
        // Removes the uuid that handleItem writes under the same key before the view is dropped.
        sharedPreferences.edit().remove("HqOAppInstanceUUID").apply()
        view = null
    }

    override fun handleHideNoConnectionDialog(fragmentManager: FragmentManager) {
        router.hideNoConnectionDialog(fragmentManager)
    }

    override fun handleShowNoConnectionDialog(fragmentManager: FragmentManager, repeatCallback: () -> Unit) {
        router.showNoConnectionDialog(fragmentManager, repeatCallback)
    }

    /**
     * Null keys skip the request entirely; the callback goes through view?., so values arriving
     * after unbind are discarded.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { values ->
                view?.setLocalization(values)
            }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        // The building's success callback starts a second, separately subscribed button request. A
        // building with a null uuid produces no request and no items. For example, a uuid listed
        // in the array leads to showItems(buttons, true), and a null data list becomes an empty
        // list. Errors in either request are only logged.
        buildingsPublicRepository.getDefaultBuilding()
                .withDefaultProgressObserver(view)
                .doOnSuccess { entity ->
                    entity.uuid?.let { uuid ->
                        context.resources.getStringArray(R.array.gecina_buildings_uuids).let { gecinaBuildings ->
                            gecinaBuildings.contains(uuid).let { isGecinaBuilding ->
                                utilityButtonsRepository.loadUtilityButtons(entity.uuid ?: "")
                                        .withDefaultProgressObserver(view)
                                        .subscribe(
                                                { utilityButtons -> view?.showItems(utilityButtons.data.orEmpty(), isGecinaBuilding) },
                                                { Timber.e(it) })
                            }
                        }
                    }
                }
                .subscribe({}, { Timber.e(it) })
    }

    /**
     * handleItem runs both when tracking succeeds and, after logging, when it fails, so a tracking
     * error never blocks opening the item. The third lambda reruns the whole click, including a
     * fresh tracking event.
     */
    override fun handleItemClick(item: TraitEntity, sharedElements: Map<View, String>, isConnectionRequired: Boolean) {
        trackRepository.sendEvent(TrackEntity(TrackEventType.UTILITY_BUTTON_CLICKED, mapOf("utility_button_uuid" to item.uuid)))
                .subscribeWithConnectionDialog(
                        view,
                        { handleItem(item, sharedElements) },
                        {
                            Timber.e(it)
                            handleItem(item, sharedElements)
                        },
                        { handleItemClick(item, sharedElements, isConnectionRequired) },
                        isConnectionRequired
                )
    }

    /**
     * Types are matched ignoring case. A null type, or one matching none of the branches, does
     * nothing.
     */
    private fun handleItem(item: TraitEntity, sharedElements: Map<View, String>) {
        // A null or blank uuid leaves any previously stored value in place.
        item.appInstanceUuid?.takeIf { it.isNotBlank() }?.let { appInstanceUuid ->
            sharedPreferences.edit().putString("HqOAppInstanceUUID", appInstanceUuid).apply()
        }
        item.type?.let {
            when {
                it.equals("WEBVIEW", true) -> handleWebModule(item, sharedElements)
                // Branches are checked in order and the first match wins. Concierge matches on
                // name, utilityName or route, the rest only on route, and anything unmatched opens
                // as a generic native item with null as the second argument.
                it.equals("NATIVE", true) -> when {
                    item.name == ModuleRoutes.CONCIERGE.routeName
                            || item.utilityName == ModuleRoutes.CONCIERGE.routeName
                            || item.route == ModuleRoutes.CONCIERGE.routeName -> {
                        // Credentials arrive asynchronously; the concierge screen opens only on
                        // success.
                        zendeskCredentialsProvider.getZendeskCredentials()
                                .withDefaultProgressObserver(view)
                                .subscribe({ router.openConciergeItem(context, it) }, { Timber.e(it) })
                    }
                    item.route == ModuleRoutes.AMENITIES.routeName -> router.openAmenitiesModule(
                            item,
                            item.text
                    )
                    item.route == ModuleRoutes.COMPANIES.routeName -> {
                        // For example, ["A", "B"] becomes "A, B"; a null list passes null.
                        val companyNamesValue = item.companyNames?.joinToString(", ")
                        router.openCompaniesModule(item, companyNamesValue)
                    }
                    // Merchants reuse the companies screen, with the VENDOR constant in place of
                    // company names.
                    item.route == ModuleRoutes.MERCHANTS.routeName -> router.openCompaniesModule(
                            item,
                            TRANSACTION_DATA
                    )
                    item.route == ModuleRoutes.MOBILE_ACCESS.routeName -> {
                        // A missing preference reads as "", so it falls through to the default
                        // mobile access screen.
                        if (sharedPreferences.getString("macIntegrationName", "") == "Dallanex") {
                            router.openDallanexMobileAccessModule(item)
                        } else {
                            router.openMobileAccessModule(item)
                        }
                    }
                    item.route == ModuleRoutes.PROXY.routeName -> router.openProxyMobileAccessModule(
                            item
                    )
                    item.route == ModuleRoutes.ATTENDANCE_REQUEST.routeName -> router.openAttendanceRequestModule(
                            item
                    )
                    item.route == ModuleRoutes.LIVESAFE.routeName -> router.openLivesafeModule(item)
                    item.route == ModuleRoutes.COMMUNITY_FORUM.routeName -> router.openCommunityForum()
                    item.route == ModuleRoutes.ORDER_AHEAD.routeName -> router.openOrderAheadModule(
                            item.text,
                            item.availableTabs
                    )
                    item.route == ModuleRoutes.SHUTTLE.routeName -> router.openShuttleModule()
                    else -> router.openNativeItem(item, null, sharedElements)
                }
                it.equals("MICROFRONTEND", true) -> {
                    // True when text or utilityName contains the phrase, ignoring case. The router
                    // receives the negation, so text such as "Visitor Registration Desk" passes
                    // false.
                    val isVisitorRegistration =
                            item.text?.contains("visitor registration", true) == true
                                    || item.utilityName?.contains("visitor registration", true) == true

                    router.openMicroFrontendItem(item, !isVisitorRegistration)
                }
                it.equals("DEEPLINK", true) -> router.openDeepLink(item)
                it.equals("NATIVELINK", true) -> {
                    when {
                        // The url is tested as tel, then sms, then mailto. Intents launch only if
                        // the bound view is the concrete contract, and a null url is passed as "".
                        isTelPhoneNumber(item.url) -> (view as? ViewAllModulesContract.View)?.launchIntentForPhone(item.url ?: "")
                        isSms(item.url) -> (view as? ViewAllModulesContract.View)?.launchIntentForSms(item.url ?: "")
                        // The "mailto:" prefix is removed case-sensitively, leaving just the
                        // address.
                        isMailTo(item.url) -> (view as? ViewAllModulesContract.View)?.launchIntentForEmail(item.url?.replace("mailto:", "") ?: "")
                        else -> handleWebModule(item, sharedElements)
                    }
                }
            }
        }
    }

    /**
     * Chooses among a tokenized web module, a deep link or a plain web item. A null url always
     * ends in openWebItem.
     */
    private fun handleWebModule(item: TraitEntity, sharedElements: Map<View, String>) {
        val url = item.url
        // Both the check and the replacement ignore case, so "{TOKEN}" is also substituted, e.g. a
        // url ending "?t={token}" ends "?t=" followed by the current token.
        if (url != null && url.contains("{token}", true)) {
            val processedUrl = url.replace("{token}", tokenProvider.getToken(), true)

            router.openWebModuleWithToken(processedUrl, item.text)
        } else {
            // Urls on either of these two app-link hosts are opened as deep links rather than in a
            // web view.
            if (url != null && (url.contains("hqoapp.app.link", true) || url.contains("industrycity.app.link", true))) {
                router.openDeepLink(item)
            } else {
                router.openWebItem(item, webViewSharedElements = sharedElements)
            }
        }
    }

    companion object {
        /**
         * Passed to openCompaniesModule as the second argument when the merchants route is
         * clicked.
         */
        private const val TRANSACTION_DATA = "VENDOR"
    }
}
