/*
 * Drives the app's main screen: it builds the bottom-navigation tabs, routes deep links to screens
 * or content, and sends tracking events around navigation. On view creation it loads the building
 * list, then the default building's theme, then user info and the tab set. The tab set is
 * `screenItems`, one shared sorted set that later calls only add to; tabs are looked up by index,
 * so an index depends on which tabs have been added so far. Several `SharedPreferences` flags pick
 * which branch of `loadScreens` runs. Every call to the view goes through the nullable `view`, so
 * it is skipped unless `bindView` has bound a matching view.
 */
package com.brilatix.modules.main.presenter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.data.track.entities.TrackContentType
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.track.TrackEntity
import com.brilatix.entities.wallet.WalletDataEntity
import com.brilatix.modules.articleview.typed.ArticleType
import com.brilatix.modules.discover.view.DiscoverFragment
import com.brilatix.modules.home.presenter.SharedPresenterConsumer
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.main.DeepLinkKeys
import com.brilatix.modules.main.DeepLinkScreen
import com.brilatix.modules.main.DeepLinkUtilityButton
import com.brilatix.modules.main.ScreenItem
import com.brilatix.modules.main.ScreenItemPosition
import com.brilatix.modules.main.contract.MainContract
import com.brilatix.modules.home.presenter.UserInfoSkipPredicate
import io.reactivex.Observable
import com.brilatix.modules.maintenance.view.MaintenanceFragment
import com.brilatix.modules.reward.view.RewardFragment
import com.brilatix.modules.spotlight.view.SpotlightFragment
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.services.UtilityButtonsRepository
import com.brilatix.services.WalletRepository
import io.reactivex.rxkotlin.zipWith
import java.io.IOException
import java.util.SortedSet
import java.util.UUID
import javax.inject.Inject
import org.json.JSONObject

/**
 * Holds the view only between `bindView` and `unbindView`; repositories answer through Rx streams
 * whose results come back on the subscriber lambdas and consumers below.
 */
class MainPresenter @Inject constructor(
    val context: Context,
    val router: MainContract.Router,
    val sharedPreferences: SharedPreferences,
    val buildingsPublicRepository: BuildingsPublicRepository,
    val themeRepository: ThemeRepository,
    val userInfoRepository: UserInfoRepository,
    val companiesRepository: CompaniesRepository,
    val localizationProvider: LocalizedStringsProvider,
    val trackRepository: TrackRepository,
    val utilityButtonsRepository: UtilityButtonsRepository,
    val walletRepository: WalletRepository,
    val gecinaIconsProvider: GecinaIconsProvider
) : MainContract.Presenter {

    companion object {
        /**
         * A wallet must hold more than this many points for the rewards tab to be added;
         * `loadScreens` also counts a missing balance as this value.
         */
        const val EMPTY_BALANCE = 0
    }

    /**
     * Stays null when the bound view does not implement `MainContract.View`, which turns every
     * view call in this class into a no-op.
     */
    var view: MainContract.View? = null

    /**
     * Built on first access and ordered by `ScreenItem`'s own comparison, so later additions
     * (rewards, spotlight) take their sorted place. Items are never removed here. The home tab
     * reads the old-home-UI preference once, at that first access, defaulting to true.
     */
    val screenItems: SortedSet<ScreenItem> by lazy {
        sortedSetOf(
            ScreenItem(
                id = R.id.bottom_nav_home,
                title = context.getString(R.string.title_home),
                imageDrawable = R.drawable.ic_home,
                fragmentName = HomeFragment::class.qualifiedName!!,
                position = ScreenItemPosition.HOME,
                fragmentArguments = bundleOf("use-old-home-screen-ui" to sharedPreferences.getBoolean("use-old-home-screen-ui", true))
            ),
            ScreenItem(
                id = R.id.bottom_nav_discover,
                title = context.getString(R.string.title_discover),
                imageDrawable = R.drawable.ic_discover,
                fragmentName = DiscoverFragment::class.qualifiedName!!,
                position = ScreenItemPosition.DISCOVER
            )
        )
    }

    var defaultBuildingUuid: String? = ""

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A safe cast: a view of another type leaves `view` null instead of throwing.
        this.view = view as? MainContract.View
    }

    override fun createReferralLink() {
        // Emissions are dropped while `UserInfoSkipPredicate` holds; later ones go to
        // `MainPresenterDataConsumer`, errors to `ErrorConsumer`.
        userInfoRepository.loadUserInfo().skipWhile(UserInfoSkipPredicate)
            .subscribe(MainPresenterDataConsumer(this, 3), ErrorConsumer)
    }

    /**
     * Runs `action` after the share event is sent, whether the send succeeds or fails, so the
     * share itself never waits on tracking success.
     */
    internal fun trackReferralLink(action: () -> Unit) {
        trackRepository.sendEvent(
            TrackEntity(
                type = TrackEventType.SHARE_LINK_BUTTON_CLICKED,
                properties = emptyMap()
            )
        ).subscribe({
            action.invoke()
        }, {
            action.invoke()
        })
    }

    private fun createSpotlightItem(secondaryContentEntity: BuildingEntity): ScreenItem {
        // True only when the module name equals "sampleflavor" ignoring case and the building's
        // uuid is listed in the Gecina uuid array.
        val isGecina = "sampleflavor".equals(context.getString(R.string.module_name_gecina), ignoreCase = true)
                && context.resources.getStringArray(R.array.gecina_buildings_uuids).contains(secondaryContentEntity.uuid)
        val secondaryContent = secondaryContentEntity.secondaryContent
        val spotlightTitle = secondaryContent?.name.orEmpty()
        // For those buildings the remote image is dropped and the tab uses the provider's icon;
        // otherwise, or when the provider returns null, it falls back to `ic_discover`.
        val spotlightImageUrl = if (isGecina) null else secondaryContent?.imageUrl
        val spotlightIcon = if (isGecina) gecinaIconsProvider.getIcon("Spotlight tab") else null
        val spotlightIconDrawable = spotlightIcon ?: R.drawable.ic_discover
        return ScreenItem(
            id = R.id.bottom_nav_spotlight,
            title = spotlightTitle,
            imageUrl = spotlightImageUrl,
            imageDrawable = spotlightIconDrawable,
            fragmentName = SpotlightFragment::class.qualifiedName!!,
            position = ScreenItemPosition.SECONDARY_CONTENT,
            fragmentArguments = bundleOf("title" to secondaryContent?.name)
        )
    }

    override fun handleBottomNavigationClick(id: Int) {
        // Gives -1 when no tab has this id, and that -1 is passed to the router as is. With only
        // home and discover present, the discover index is wherever the sort puts it.
        val screenIndex = screenItems.indexOfFirst { it.id == id }
        router.openBottomNavigationItem(screenIndex)
    }

    override fun handleDeepLink(params: JSONObject?) {
        if (params != null) {
            // A clicked Branch link records an APP_INSTALL event. This runs alongside, not instead
            // of, the building and action handling below.
            if (params.optBoolean(DeepLinkKeys.CLICKED_BRANCH_LINK.keyName)) {
                val referralCode = params.optString(DeepLinkKeys.REFEREE_UUID.keyName)
                // Absent keys read as "" or false through `optString` and `optBoolean`; content
                // type and uuid are added only when actually present.
                val trackData = mutableMapOf<String, Any>(
                    DeepLinkKeys.REFEREE_UUID.keyName to referralCode,
                    DeepLinkKeys.APP_INSTALL.keyName to params.optBoolean(DeepLinkKeys.IS_FIRST_SESSION.keyName)
                )
                if (params.has(DeepLinkKeys.CONTENT_TYPE.keyName)) {
                    trackData[DeepLinkKeys.CONTENT_TYPE.keyName] = params.optString(DeepLinkKeys.CONTENT_TYPE.keyName)
                }
                if (params.has(DeepLinkKeys.CONTENT_UUID.keyName)) {
                    trackData[DeepLinkKeys.CONTENT_UUID.keyName] = params.optString(DeepLinkKeys.CONTENT_UUID.keyName)
                }
                // The event waits for user info that passes the skip predicate, and a missing user
                // uuid is sent as "".
                userInfoRepository.loadUserInfo()
                    .skipWhile(UserInfoSkipPredicate)
                    .map { it.data?.uuid.orEmpty() }
                    .flatMapCompletable { userUuid ->
                        trackRepository.sendEvent(
                            TrackEntity(
                                type = TrackEventType.APP_INSTALL,
                                properties = trackData.apply { put(DeepLinkKeys.USER_UUID.keyName, userUuid) }
                            )
                        )
                    }
                    .withDefaultProgressObserver(view)
                    .subscribe({}, { it.printStackTrace() })
            }

            // The default-building result is ignored. Its success only triggers switching to the
            // link's building, and that switch later runs `handleDeeplinkAction` with the same
            // params.
            if (params.has(DeepLinkKeys.BUILDING_UUID.keyName)) {
                val buildingUuid = params.optString(DeepLinkKeys.BUILDING_UUID.keyName)
                buildingsPublicRepository
                    .getDefaultBuilding()
                    .subscribe({ handleSelectedBuilding(buildingUuid, params) }, { it.printStackTrace() })
            } else {
                handleDeeplinkAction(params)
            }
        }
    }

    override fun handleDeeplinkAction(deepLinkParams: JSONObject) {
        val view = view
        // Counts as disabled when no view is bound.
        val universalContentEnabled = view?.isUniversalContentEnabled() ?: false
        // With universal content, only the uuid matters and the content type is sent as "".
        // Navigation happens whether tracking succeeds or fails. The return keeps screen links
        // from also being handled.
        if (universalContentEnabled && deepLinkParams.has(DeepLinkKeys.CONTENT_UUID.keyName)) {
            with(deepLinkParams.optString(DeepLinkKeys.CONTENT_UUID.keyName)) {
                trackContentClickedEvent(
                    contentType = "",
                    contentUuid = this,
                    action = { router.openDeepLinkContent(contentType = "", contentUuid = this) },
                    errorAction = {
                        router.openDeepLinkContent(contentType = "", contentUuid = this)
                    }
                )
            }
            return
        }
        // Without universal content a content type is required, and a missing uuid reaches the
        // router as "".
        if (universalContentEnabled.not() && deepLinkParams.has(DeepLinkKeys.CONTENT_TYPE.keyName)) {
            val contentType = deepLinkParams.optString(DeepLinkKeys.CONTENT_TYPE.keyName)
            val contentUuid = deepLinkParams.optString(DeepLinkKeys.CONTENT_UUID.keyName)
            trackContentClickedEvent(
                contentType = contentType,
                contentUuid = contentUuid,
                action = { router.openDeepLinkContent(contentType = contentType, contentUuid = contentUuid) },
                errorAction = {
                    router.openDeepLinkContent(contentType = contentType, contentUuid = contentUuid)
                }
            )
            return
        }
        if (deepLinkParams.has(DeepLinkKeys.SCREEN.keyName)) {
            val screenName = deepLinkParams.optString(DeepLinkKeys.SCREEN.keyName)
            // An unknown screen name maps to null, and the link is then ignored.
            val screen = DeepLinkScreen.forScreenName(screenName)
            if (screen != null) {
                when (screen) {
                    DeepLinkScreen.Notifications -> router.openNotificationsSettingsScreen()
                    // Opens the tab by index, then marks it selected in the bar; both steps use
                    // the same id.
                    DeepLinkScreen.Discover -> {
                        handleBottomNavigationClick(R.id.bottom_nav_discover)
                        router.selectBottomNavigationItem(R.id.bottom_nav_discover)
                    }
                    DeepLinkScreen.Drawer -> view?.openDrawer()
                    DeepLinkScreen.Profile -> router.openProfileScreen()
                    // If the rewards tab was never added, the index lookup yields -1.
                    DeepLinkScreen.Rewards -> {
                        handleBottomNavigationClick(R.id.bottom_nav_rewards)
                        router.selectBottomNavigationItem(R.id.bottom_nav_rewards)
                    }
                    DeepLinkScreen.MobileAccess -> {
                        // The stored integration name picks which mobile-access module opens; a
                        // missing value reads as "" and opens the generic one.
                        if (sharedPreferences.getString("macIntegrationName", "") == "Dallanex")
                            router.openDallanexMobileAccessModule()
                        else
                            router.openMobileAccessModule()
                    }
                    else -> {
                        // Screens without a matching utility button give null, which is still
                        // passed on to the consumer.
                        val utilityButton = when (screen) {
                            DeepLinkScreen.ResourceBooking -> DeepLinkUtilityButton.ResourceBookingUtilityButton
                            DeepLinkScreen.ServiceBooking -> DeepLinkUtilityButton.ServiceBookingUtilityButton
                            DeepLinkScreen.VisitorRegistration -> DeepLinkUtilityButton.VisitorRegistrationUtilityButton
                            DeepLinkScreen.WorkOrder -> DeepLinkUtilityButton.WorkOrderUtilityButton
                            DeepLinkScreen.Transit -> DeepLinkUtilityButton.TransitUtilityButton
                            DeepLinkScreen.Parking -> DeepLinkUtilityButton.ParkingUtilityButton
                            DeepLinkScreen.Amenities -> DeepLinkUtilityButton.AmenitiesUtilityButton
                            DeepLinkScreen.OrderAhead -> DeepLinkUtilityButton.OrderAheadUtilityButton
                            else -> null
                        }
                        // Loads buttons for the default building's uuid ("" when there is none),
                        // skips empty or null lists and keeps the first non-empty one. If none
                        // ever arrives, the stream completes with no value and nothing opens.
                        buildingsPublicRepository.getDefaultBuilding()
                            .flatMapObservable { buildingEntity ->
                                utilityButtonsRepository.loadUtilityButtons(buildingEntity?.uuid.orEmpty())
                            }
                            .skipWhile { it.data.isNullOrEmpty() }
                            .firstElement()
                            // Opens the building app the deep link names, when the default building offers it.
                            .subscribe(SharedPresenterConsumer(utilityButton, this), ErrorConsumer)
                    }
                }
            }
        }
    }

    override fun handleSelectedBuilding(buildingUuid: String, params: JSONObject?) {
        // Sequence: persist the new default, load its theme, then (once, on its last answer) refresh
        // user info and run any pending deep link action.
        buildingsPublicRepository.updateDefaultBuildingUuid(buildingUuid, false)
            .withDefaultProgressObserver(view)
            .andThen(themeRepository.loadTheme(buildingUuid).lastElement())
            .subscribe({
                updateUserInfo()
                params?.let { handleDeeplinkAction(it) }
            }, { it.printStackTrace() })
    }

    override fun handleViewAllClick(categoryName: String) {
        // Sends the discover tab's current index, or -1 when it is absent, along with the
        // category.
        val discoverTabIndex = screenItems.indexOfFirst {
            it.id == R.id.bottom_nav_discover
        }
        router.openDiscoverScreen(categoryName, discoverTabIndex)
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        // Null keys skip loading; the provider's callback pushes the values to the view if one is
        // still bound.
        if (localizationKeys != null) {
            localizationProvider.getValues(localizationKeys) {
                view?.setLocalization(it)
            }
        }
    }

    override fun loadScreens(args: Bundle?) {
        // Checked in order: maintenance, then update blocker, then cached rewards, then an empty
        // bundle to fill, then the default build. Clearing `args` in the first two cases drops any
        // wallet or building data passed in.
        if (sharedPreferences.getBoolean("MAINTENANCE_MODE", false)) {
            args?.clear()
            view?.setSingleScreenItem(
                setOf(
                    ScreenItem(
                        id = R.id.bottom_nav_home,
                        title = context.getString(R.string.title_maintenance),
                        imageDrawable = R.drawable.ic_home,
                        fragmentName = MaintenanceFragment::class.qualifiedName!!,
                        position = ScreenItemPosition.HOME
                    )
                )
            )
        } else if (sharedPreferences.getBoolean("UPDATE-BLOCKER", false)) {
            args?.clear()
            view?.setSingleScreenItem(
                setOf(
                    ScreenItem(
                        id = R.id.bottom_nav_home,
                        title = context.getString(R.string.title_update_blocker),
                        imageDrawable = R.drawable.ic_home,
                        fragmentName = UpdateBlockerFragment::class.qualifiedName!!,
                        position = ScreenItemPosition.HOME
                    )
                )
            )
        } else if (sharedPreferences.getBoolean("has_rewards", false) && args != null && !args.isEmpty) {
            setScreenItemsWithRewards(args)
        } else if (args != null && args.isEmpty) {
            walletRepository.loadWallet()
                .skipWhile { it.data == null }
                .firstOrError()
                .zipWith(buildingsPublicRepository.getDefaultBuilding())
                .subscribe({ (wallet, building) ->
                    args.putParcelable("walletContent", wallet.data)
                    args.putParcelable("secondaryContent", building)
                    loadScreens(args)
                }, {
                    loadScreens(null)
                    it.printStackTrace()
                })
        } else {
            // With a wallet present, the flag for the next launch is recorded: a balance of 150
            // stores true, while 0 or null (read as 0) stores false.
            val walletContent = args?.getParcelable<WalletDataEntity?>("walletContent")
            if (walletContent != null) {
                if ((walletContent.pointBalance ?: EMPTY_BALANCE) > EMPTY_BALANCE) {
                    sharedPreferences.edit().putBoolean("has_rewards", true).apply()
                } else {
                    sharedPreferences.edit().putBoolean("has_rewards", false).apply()
                }
                setScreenItemsWithRewards(args)
            } else {
                // The old-home-UI flag is merged into the bundle, and the whole bundle becomes the
                // home tab's arguments.
                args?.putBoolean(
                    "use-old-home-screen-ui",
                    sharedPreferences.getBoolean("use-old-home-screen-ui", true)
                )
                args?.let { arguments ->
                    screenItems.find {
                        it.id == R.id.bottom_nav_home
                    }?.setFragmentArguments(arguments)
                }

                // The spotlight tab is added only when the bundle carries a secondary-content
                // building.
                args?.getParcelable<BuildingEntity?>("secondaryContent")?.let {
                    screenItems.add(createSpotlightItem(it))
                }

                view?.setScreenItems(screenItems)
            }

        }
    }

    override fun onViewCreated() {
        // Localization is requested before the building list loads, using the keys the view
        // exposes.
        loadLocalization(view?.localizationKeys)

        // User info and screens wait for the theme attempt so they are built after it, whether it
        // succeeded or failed.
        val loadScreen = {
            loadTheme {
                loadUserInfo()
                loadScreens(null)
            }
            // Records the default building, so a later switch is told apart from it.
            loadDefaultBuilding()
        }

        // A load that ends in error still builds the screens, from whatever is already stored; of
        // the failures thrown to the stream, only an IOException does.
        buildingsPublicRepository.loadBuildings().subscribe(
            // Screens are built and the drawer gets the buildings once the list is loaded or failed.
            SharedPresenterConsumer(loadScreen, this),
            { exception ->
                if (exception is IOException) {
                    loadScreen()
                }
            }
        )

        // Each call stores a fresh random id, replacing the previous one.
        sharedPreferences.edit().putString("HqOAppInstanceUUID", UUID.randomUUID().toString()).apply()
    }

    // The callback runs whether or not the theme could be loaded.
    private fun loadTheme(onThemeLoaded: () -> Unit) {
        // The callback fires once per emitted theme and once on error. A stream that emits several
        // times rebuilds the screens each time, and one that completes empty never calls it.
        buildingsPublicRepository.getDefaultBuilding()
            .flatMapObservable { buildingEntity ->
                themeRepository.loadTheme(buildingEntity?.uuid.orEmpty())
            }
            .subscribe({
                onThemeLoaded.invoke()
            }, {
                onThemeLoaded.invoke()
            })
    }

    private fun loadUserInfo() {
        // Each default building is mapped through `MainPresenterBuildingLoader`, and its results
        // go to `MainPresenterDataConsumer`.
        buildingsPublicRepository.getDefaultBuilding().flatMapObservable { buildingEntity ->
            MainPresenterBuildingLoader(this, 0).apply(buildingEntity) as Observable<*>
        }.subscribe(MainPresenterDataConsumer(this, 0), ErrorConsumer)
    }

    private fun loadDefaultBuilding() {
        buildingsPublicRepository.getDefaultBuilding().subscribe(MainPresenterDataConsumer(this, 4), ErrorConsumer)
    }

    override fun openSplash(assetImage: Bitmap?, defaultImage: Bitmap?, params: JSONObject?) {
        // The loading indicator is hidden before the splash screen opens.
        view?.hideLoading()
        router.openSplashScreen(assetImage, defaultImage, params)
    }

    /**
     * Adds the rewards tab only for a positive balance and the spotlight tab only when a building
     * is given. Since nothing is ever removed, a rewards tab added earlier stays even after the
     * balance drops.
     */
    fun setScreenItemsWithRewards(args: Bundle?) {
        args?.getParcelable<WalletDataEntity?>("walletContent")?.pointBalance?.let {
            if (it > EMPTY_BALANCE) {
                screenItems.add(
                    ScreenItem(
                        id = R.id.bottom_nav_rewards,
                        title = context.getString(R.string.title_rewards),
                        imageDrawable = R.drawable.ic_rewards,
                        fragmentName = RewardFragment::class.qualifiedName!!,
                        position = ScreenItemPosition.REWARDS
                    )
                )
            }
        }

        args?.getParcelable<BuildingEntity?>("secondaryContent")?.let {
            screenItems.add(createSpotlightItem(it))
        }

        args?.putBoolean(
            "use-old-home-screen-ui",
            sharedPreferences.getBoolean("use-old-home-screen-ui", true)
        )
        args?.let { arguments ->
            screenItems.find {
                it.id == R.id.bottom_nav_home
            }?.setFragmentArguments(arguments)
        }
        // A bundle with "extra_contains_cached_data" set to true makes the tab change animate; a
        // missing key or null args gives no animation.
        val isRefreshState = args?.getBoolean("extra_contains_cached_data", false) ?: false
        view?.setScreenItems(screenItems, animate = isRefreshState)
    }

    private fun trackContentClickedEvent(
        contentType: String,
        contentUuid: String,
        action: () -> Unit,
        errorAction: (Throwable) -> Unit
    ) {
        trackRepository.sendEvent(
            TrackEntity(
                type = TrackEventType.CONTENT_CLICKED,
                properties = mapOf(
                    "content_type" to when (contentType) {
                        // Article type names are translated to their tracking names. Any other
                        // value, including the "" from universal content, is sent unchanged.
                        ArticleType.OFFER.typeName -> TrackContentType.DEAL.displayName
                        ArticleType.EVENT_POST.typeName -> TrackContentType.EVENT.displayName
                        ArticleType.POST.typeName -> TrackContentType.POST.displayName
                        else -> contentType
                    },
                    "content_uuid" to contentUuid
                )
            )
        ).subscribe({
            action.invoke()
        }, {
            errorAction.invoke(it)
        })
    }

    override fun unbindView() {
        // After this, results that arrive from earlier subscriptions find no view and skip their
        // view updates.
        view = null
    }

    override fun updateUserInfo() {
        // Refreshes the default-building record first, then shows cached user info; a failure
        // there is only printed.
        loadDefaultBuilding()

        userInfoRepository.loadCachedUserInfo().subscribe({
            view?.setUserInfo(it)
        }, { it.printStackTrace() })
    }
}
