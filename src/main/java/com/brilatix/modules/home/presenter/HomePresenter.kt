/*
 * Drives the home screen. It loads the default building's theme, utility buttons, promoted article
 * and paged content categories, pushes them into the bound view, and turns clicks into tracking
 * events followed by router calls. loadData either starts a full load or, when the splash's
 * arguments belong to the current default building, shows them at once and refreshes them if they
 * came from the cache. loadBuildingContent, loadPage and loadNextPage share the paging state. All
 * subscriptions go into disposables, which unbindView clears. Pushes to the view are skipped while
 * no view is bound.
 */
package com.brilatix.modules.home.presenter

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.brilatix.R
import com.brilatix.core.data.repository.Status
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.di.ZendeskCredentialsProvider
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.track.TrackEventType
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.isMailTo
import com.brilatix.core.utils.extensions.isSms
import com.brilatix.core.utils.extensions.isTelPhoneNumber
import com.brilatix.core.utils.extensions.subscribeWithConnectionDialog
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.communityforum.CommunityForumAcceptancesBodyEntity
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.track.TrackEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.macmanager.data.MACInterface
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.brilatix.modules.home.ModuleRoutes
import com.brilatix.modules.home.contract.HomeContract
import com.brilatix.modules.home.contract.HomeScreenContentData
import com.brilatix.modules.home.contract.UpdateCachedDataStatus
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CommunityForumRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.MACRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.services.PromotedArticleRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.TrackRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.services.UtilityButtonsRepository
import com.brilatix.services.WalletRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.io.IOException
import javax.inject.Inject
import timber.log.Timber

/**
 * The home feed: the building's theme, its utility buttons (building apps), the promoted article
 * and the content categories, page by page. The splash hands over a first load as arguments; the
 * rest comes from the repositories for the default building.
 */
class HomePresenter @Inject constructor(
    val context: Context,
    val router: HomeContract.Router,
    val homeScreenContentRepository: HomeScreenContentRepository,
    val promotedArticleRepository: PromotedArticleRepository,
    val utilityButtonsRepository: UtilityButtonsRepository,
    val buildingsPublicRepository: BuildingsPublicRepository,
    val themeRepository: ThemeRepository,
    val tokenProvider: TokenProvider,
    val sharedPreferences: SharedPreferences,
    val userInfoRepository: UserInfoRepository,
    val communityForumRepository: CommunityForumRepository,
    val macManager: MACInterface,
    val macRepository: MACRepository,
    val trackRepository: TrackRepository,
    val localizationProvider: LocalizedStringsProvider,
    val mobileAccessRepository: MobileAccessRepository,
    val customizationsProvider: DefaultModuleCustomizationsProvider,
    val paymentsRepository: PaymentsRepository,
    val companiesRepository: CompaniesRepository,
    val walletRepository: WalletRepository,
    val zendeskCredentialsProvider: ZendeskCredentialsProvider
) : HomeContract.Presenter {

    /**
     * bindView sets this only when the view implements HomeContract.View; any other view leaves it
     * null.
     */
    var view: HomeContract.View? = null

    /** False once a page came back empty: there is nothing more to page in. */
    var hasNext = true

    /**
     * unbindView clears this set, so results that arrive after unbinding are dropped. clear,
     * unlike dispose, lets the set accept new subscriptions after a later bind.
     */
    private val disposables = CompositeDisposable()
    /**
     * The building whose pages loadPage requests. Each default-building result sets it.
     */
    private var buildingUuid = ""
    /**
     * Zero-based page index. Each full load or cache refresh resets it to 0, and loadNextPage
     * raises it by one.
     */
    private var pageNumber = 0
    /**
     * Allows only one page request at a time. pageDone clears it, and so does a full reload that
     * cancels the old request.
     */
    private var isPageLoading = false
    /**
     * Becomes true on the first loadData call. onViewCreated uses it to tell a later view
     * creation, which should reload, from the first one.
     */
    private var contentLoaded = false
    /**
     * The page subscription in flight, kept so that a full reload can cancel it.
     */
    private var pageRequest: Disposable? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? HomeContract.View
    }

    /**
     * clear rather than dispose, so the presenter can subscribe again after it is bound once more.
     */
    override fun unbindView() {
        disposables.clear()
        view = null
    }

    /**
     * A null key list loads nothing.
     */
    override fun loadLocalization(strings: List<String>?) {
        if (strings != null) {
            localizationProvider.getValues(strings) { view?.setLocalization(it) }
        }
    }

    /**
     * Runs when the view is created and again when the default building changed; the second time
     * the content of the new building is loaded.
     */
    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
        // On the first creation contentLoaded is still false, so nothing loads here and loadData
        // does the work.
        if (contentLoaded) loadBuildingContent(update = true)
    }

    override fun loadData(arguments: Bundle?) {
        // Set first, so any later onViewCreated reloads the content.
        contentLoaded = true
        // The signed-in user's e-mail is kept for the door-access SDKs.
        userInfoRepository.loadUserInfo().subscribe(HomePresenterConsumer(this, 1), HomePresenterErrorConsumer())
            .let { disposables.add(it) }
        val theme = arguments?.getParcelable<ThemeEntity>(HomeFragment.THEME_PARCELABLE)
        // The splash content is only for the building it was loaded for; after a switch the new one loads.
        if (theme == null || arguments.getString(HomeFragment.BUILDING_UUID) != buildingsPublicRepository.getBlockingDefaultBuildingUuid()) {
            // A null bundle gives a null theme, so it also takes this full-load path.
            loadBuildingContent(update = false)
            return
        }
        // The splash already loaded the first screen: show it, then refresh what came from the cache.
        view?.setBuildingData(theme)
        // The flag is false when the bundle lacks it.
        val isGecinaBuilding = arguments.getBoolean(HomeFragment.GECINA_BUILDING, false)
        // Without a traits list the building apps are not set from the bundle.
        arguments.getParcelableArrayList<TraitEntity>(HomeFragment.TRAITS_PARCELABLE)?.let {
            view?.setModules(it.toMutableList(), theme, isGecinaBuilding)
        }
        // A missing list is shown as no categories.
        view?.setCategories(arguments.getParcelableArrayList<CategoryDataEntity>(HomeFragment.HOME_CONTENT_PARCELABLE).orEmpty())
        // The article is read as a Serializable and cast. A missing or differently typed value
        // shows null, with update false because this is the first show.
        view?.setPromotedArticle(arguments.getSerializable(HomeFragment.PROMOTED_ARTICLE_PARCELABLE) as? CategoryInfoEntity, false)
        // The default building is still needed so that buildingUuid is set for later pages.
        buildingsPublicRepository.getDefaultBuilding().doOnSuccess(HomePresenterConsumer(this, 3)).subscribe({ building ->
            buildingUuid = building.uuid.orEmpty()
            // Only content that came from the cache is refreshed; content the splash loaded fresh
            // stays as shown.
            if (arguments.getBoolean(HomeFragment.HOME_CONTENT_LOADED_FROM_CACHE, false)) {
                view?.showCacheBanner(UpdateCachedDataStatus.INFO)
                refreshCachedContent()
            }
        }, { Timber.e(it) }).let { disposables.add(it) }
    }

    /** Loads the whole home of the default building again and shows it in place of the cached one. */
    @Suppress("UNCHECKED_CAST")
    private fun refreshCachedContent() {
        // The refreshed content replaces the screen from page 0, so paging starts again.
        pageNumber = 0
        hasNext = true
        // This inner set is handed to both CacheUpdateConsumer ends and added to disposables, so
        // unbinding also cancels the refresh.
        val update = CompositeDisposable()
        update.add(
            userInfoRepository.loadUserInfo()
                .filter { it.status != Status.LOADING }
                .take(1)
                .map { HomeScreenContentData(it) }
                .flatMap(HomePresenterFunction(this, 1) as Function<HomeScreenContentData, Observable<HomeScreenContentData>>)
                .flatMap(HomePresenterFunction(this, 2) as Function<HomeScreenContentData, Observable<HomeScreenContentData>>)
                .subscribe(CacheUpdateConsumer(update, this, 0), CacheUpdateConsumer(update, this, 1))
        )
        disposables.add(update)
    }

    /** Shows a whole home loaded at once: theme and building apps, content and promoted article. */
    fun setHomeScreenData(data: HomeScreenContentData) {
        val uuid = data.defaultBuilding.orElse(null)?.uuid.orEmpty()
        // Building apps are shown only together with a theme. Without theme data neither
        // setBuildingData nor setModules runs.
        data.theme?.data?.let { theme ->
            view?.setBuildingData(theme)
            data.utilityButtons?.data?.let {
                // The flag is true when the building uuid is listed in the gecina_buildings_uuids
                // array.
                val isGecinaBuilding = context.resources.getStringArray(R.array.gecina_buildings_uuids).contains(uuid)
                view?.setModules(it.toMutableList(), theme, isGecinaBuilding)
            }
        }
        // An empty Optional leaves the shown categories untouched, and so does missing promoted
        // article data.
        data.homeScreenContent.ifPresent { view?.setCategories(it) }
        data.promotedArticle?.data?.let { view?.setPromotedArticle(it, true) }
    }

    /** Loads theme, building apps, promoted article and the first content page of the default building. */
    private fun loadBuildingContent(update: Boolean) {
        pageNumber = 0
        hasNext = true
        // Removing the old page request disposes it, so a page of the previous building can no
        // longer arrive. isPageLoading is reset because that request's pageDone will now never
        // run.
        pageRequest?.let { disposables.remove(it) }
        pageRequest = null
        isPageLoading = false
        // The building's theme, then its building apps, load on the way (CategoriesConsumer's
        // building branch).
        buildingsPublicRepository.getDefaultBuilding()
            .doOnSuccess(HomePresenterConsumer(this, 3))
            .doOnSuccess(CategoriesConsumer(this, null, BUILDING_THEME))
            .withDefaultProgressObserver(view)
            .subscribe({ building -> loadBuildingContent(building, update) }, { handleLoadError(it) { loadBuildingContent(update) } })
            .let { disposables.add(it) }
    }

    /**
     * Records the building for paging, then loads the promoted article and the first page side by
     * side.
     */
    private fun loadBuildingContent(building: BuildingEntity, update: Boolean) {
        val uuid = building.uuid.orEmpty()
        buildingUuid = uuid
        promotedArticleRepository.loadPromotedArticle(uuid).subscribe({ resource ->
            if (resource.status == Status.SUCCESS || resource.status == Status.ERROR) {
                view?.setPromotedArticle(resource.data, update)
            }
        }, {
            // A failed stream clears the promoted article.
            Timber.e(it)
            view?.setPromotedArticle(null, update)
        }).let { disposables.add(it) }
        loadPage()
    }

    private fun loadPage() {
        // A second call while a page is in flight does nothing.
        if (isPageLoading) return
        isPageLoading = true
        // Both consumers receive pageDone, and the ERROR branch below calls it too, so each way
        // out frees the next request.
        val pageDone = { isPageLoading = false }
        // CategoriesConsumer shows a loaded page, and an empty one once paging is past the last page.
        homeScreenContentRepository.loadHomeScreenContent(buildingUuid, pageNumber)
            .doOnNext { resource ->
                if (resource.status == Status.SUCCESS) {
                    // An empty page ends paging. For example, pages 0 and 1 have items and page 2
                    // is empty: hasNext becomes false and pageNumber stays at 2.
                    if (resource.data.isNullOrEmpty()) hasNext = false
                    view?.hideNoConnectionDialog()
                } else if (resource.status == Status.ERROR) {
                    // The flag is freed first so that the retry below can start a new request.
                    pageDone()
                    view?.setCategories(emptyList())
                    // A null error is treated as an IOException, so it also offers the retry. The
                    // retry reloads the same pageNumber.
                    handleLoadError(resource.error ?: IOException()) { loadPage() }
                }
            }
            .doOnError { if (it is IOException) view?.showNoConnectionDialog { loadPage() } }
            .subscribe(CategoriesConsumer(pageDone, this), CategoriesConsumer(this, pageDone, 1))
            .let {
                // Kept so that a full reload can cancel this request.
                pageRequest = it
                disposables.add(it)
            }
    }

    override fun loadNextPage() {
        // For example, after page 0 loaded with items, pageNumber becomes 1 and page 1 is
        // requested. After an empty page, or while a request is running, nothing changes.
        if (!hasNext || isPageLoading) return
        pageNumber++
        loadPage()
    }

    /** A missing connection offers a retry; anything else is only logged. */
    private fun handleLoadError(error: Throwable, retry: () -> Unit) {
        // Every error is logged. Only an IOException shows the dialog with its retry.
        Timber.e(error)
        if (error is IOException) view?.showNoConnectionDialog(retry)
    }

    override fun handleModuleClick(
        module: TraitEntity,
        arguments: Bundle?,
        segmentMetadata: MutableMap<String, String>,
        isConnectionRequired: Boolean
    ) {
        // The see-all entry the view adds to the building apps opens the list of all of them.
        if (module.type == "V1_SEE_LIST_TYPE") {
            // The see-all entry is not tracked.
            router.openAllModules(arguments)
            return
        }
        // Map + map lets the right side win, so a utility_button_uuid key in segmentMetadata
        // replaces the module's uuid.
        trackRepository.sendEvent(TrackEntity(TrackEventType.UTILITY_BUTTON_CLICKED, mapOf("utility_button_uuid" to module.uuid) + segmentMetadata))
            .subscribeWithConnectionDialog(
                view,
                { openModule(module) },
                {
                    // The module opens even when tracking fails.
                    Timber.e(it)
                    openModule(module)
                },
                { handleModuleClick(module, arguments, segmentMetadata, isConnectionRequired) },
                isConnectionRequired
            ).let { disposables.add(it) }
    }

    private fun openModule(module: TraitEntity) {
        // A non-blank appInstanceUuid is stored before the module opens. A null or blank value
        // leaves the stored one as it is.
        module.appInstanceUuid?.takeIf { it.isNotBlank() }?.let {
            sharedPreferences.edit().putString("HqOAppInstanceUUID", it).apply()
        }
        // A module without a type opens nothing. Types are compared ignoring case, and an unknown
        // type also opens nothing.
        val type = module.type ?: return
        when {
            type.equals("WEBVIEW", true) -> openWebModule(module)
            type.equals("NATIVE", true) -> openNativeModule(module)
            type.equals("MICROFRONTEND", true) -> {
                // The text or utility name is searched for visitor registration ignoring case. A
                // match sends false to the router.
                val isVisitorRegistration = module.text?.contains("visitor registration", true) == true
                        || module.utilityName?.contains("visitor registration", true) == true
                router.openMicroFrontendModule(module, !isVisitorRegistration)
            }
            type.equals("DEEPLINK", true) -> router.openDeepLink(module)
            type.equals("NATIVELINK", true) -> when {
                // The order counts: phone is tested before sms and mailto, and any other URL opens
                // as a web module.
                isTelPhoneNumber(module.url) -> view?.launchIntentForPhone(module.url.orEmpty())
                isSms(module.url) -> view?.launchIntentForSms(module.url.orEmpty())
                // Only the lowercase mailto: prefix is removed.
                isMailTo(module.url) -> view?.launchIntentForEmail(module.url.orEmpty().replace("mailto:", ""))
                else -> openWebModule(module)
            }
        }
    }

    private fun openNativeModule(module: TraitEntity) {
        val route = module.route
        when {
            // The first matching branch wins. Concierge also matches on name or utilityName
            // exactly, while routes are compared ignoring case. A route that matches no branch
            // opens nothing.
            module.name == ModuleRoutes.CONCIERGE.routeName || module.utilityName == ModuleRoutes.CONCIERGE.routeName
                    || route.equals(ModuleRoutes.CONCIERGE.routeName, true) ->
                zendeskCredentialsProvider.getZendeskCredentials()
                    .withDefaultProgressObserver(view)
                    .subscribe(HomePresenterConsumer(this, 2), HomePresenterErrorConsumer())
                    .let { disposables.add(it) }
            route.equals(ModuleRoutes.AMENITIES.routeName, true) -> router.openAmenitiesModule(module, module.text)
            // A module without company names passes a null filter.
            route.equals(ModuleRoutes.COMPANIES.routeName, true) -> router.openCompaniesModule(module, module.companyNames?.joinToString(", "))
            route.equals(ModuleRoutes.MERCHANTS.routeName, true) -> router.openCompaniesModule(module, TRANSACTION_DATA)
            // The user info is loaded before mobile access opens.
            route.equals(ModuleRoutes.MOBILE_ACCESS.routeName, true) ->
                userInfoRepository.loadUserInfo().subscribe(SharedPresenterConsumer(this, module), HomePresenterErrorConsumer())
                    .let { disposables.add(it) }
            route.equals(ModuleRoutes.PROXY.routeName, true) -> router.openProxyMobileAccessModule(module)
            route.equals(ModuleRoutes.ATTENDANCE_REQUEST.routeName, true) -> router.openAttendanceRequestModule(module)
            route.equals(ModuleRoutes.LIVESAFE.routeName, true) -> router.openLivesafeModule(module)
            // The forum opens once the user accepted its rules; otherwise the view asks first.
            route.equals(ModuleRoutes.COMMUNITY_FORUM.routeName, true) ->
                userInfoRepository.loadUserInfo().subscribe(HomePresenterConsumer(this, 0), HomePresenterErrorConsumer())
                    .let { disposables.add(it) }
            // The module's text is passed as the utility id.
            route.equals(ModuleRoutes.ORDER_AHEAD.routeName, true) -> router.openOrderAheadModule(module.text, module.availableTabs)
            route.equals(ModuleRoutes.SHUTTLE.routeName, true) -> router.openShuttleModule()
        }
    }

    private fun openWebModule(module: TraitEntity) {
        val url = module.url
        when {
            // The search for {token} ignores case, and every occurrence is replaced with the
            // current token. For example, a?t={Token} becomes a?t= followed by the token.
            url != null && url.contains("{token}", true) ->
                router.openWebModuleWithToken(url.replace("{token}", tokenProvider.getToken(), true), module.text)
            // A URL containing .app.link goes to the router as a deep link instead of a web page.
            url != null && url.contains(".app.link", true) -> router.openDeepLink(module)
            else -> router.openWebModule(module)
        }
    }

    override fun handleCategoryItemClick(item: CategoryInfoEntity, sharedElements: Map<View, String>) {
        trackContentClick(item) { router.openArticle(item, sharedElements) }
    }

    override fun handlePromotedArticleClick(article: CategoryInfoEntity, sharedElements: Map<View, String>) {
        trackContentClick(article) { router.openPromotedArticle(article, sharedElements) }
    }

    // The article opens whether tracking succeeds or fails.
    private fun trackContentClick(item: CategoryInfoEntity, open: () -> Unit) {
        // A missing content type or uuid is sent as an empty string.
        trackRepository.sendEvent(
            TrackEntity(TrackEventType.CONTENT_CLICKED, mapOf("content_type" to item.type.orEmpty(), "content_uuid" to item.uuid.orEmpty()))
        ).subscribe({ open() }, {
            Timber.e(it)
            open()
        }).let { disposables.add(it) }
    }

    override fun handleAllModulesClick(arguments: Bundle?) = router.openAllModules(arguments)

    /** The user accepted the forum's rules: they are recorded, so the forum doesn't ask again, and the forum opens. */
    override fun handleAcceptancesAccepted(acceptanceId: String?) {
        // The forum opens only after the acceptance is stored. On failure the error consumer runs
        // and the forum stays closed.
        communityForumRepository.addAcceptance(CommunityForumAcceptancesBodyEntity(acceptanceId))
            .subscribe({ router.openCommunityForum() }, HomePresenterErrorConsumer())
            .let { disposables.add(it) }
    }

    override fun handleTermsOfUseClick(url: String?) = router.openTermsOfUse(url)

    override fun handleShowNoConnectionDialog(fragmentManager: FragmentManager, repeatCallback: () -> Unit) =
        router.showNoConnectionDialog(fragmentManager, repeatCallback)

    override fun handleHideNoConnectionDialog(fragmentManager: FragmentManager) =
        router.hideNoConnectionDialog(fragmentManager)

    /** Starts looking for door readers when mobile access is set up on this device. */
    override fun startReaderScanning() {
        // The subscription is kept so that unbinding cancels the check.
        macManager.isSetup().subscribe(HomePresenterConsumer(this, 5), HomePresenterErrorConsumer()).let { disposables.add(it) }
    }

    /**
     * Both stop calls end in the same manager method.
     */
    override fun stopScanning() = macManager.stopScanning()

    override fun stopReaderScanning() = macManager.stopScanning()

    companion object {
        // The filter given to the companies screen for the merchants route.
        private const val TRANSACTION_DATA = "VENDOR"
        private const val BUILDING_THEME = 2
    }
}
