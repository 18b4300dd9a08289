/*
 * Runs the splash start-up: it reconciles the device language with the stored one, routes to
 * maintenance or the update blocker, and otherwise resolves the auth token through helper
 * consumers that either continue a session or fall back to legacy storage and sign-in. For a
 * session, user and buildings are gathered, then payments and company name, and the result is
 * handed to the bound view's analytics and flag setup. Home screen content is then loaded from
 * cache or the network into a Bundle for the subclass's onContentLoaded. currentSegmentData is the
 * shared state: segment loading writes it, and home loading reads the building UUID and cache
 * flags from it.
 */
package com.brilatix.modules.splash.base.presenter

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.google.gson.Gson
import com.brilatix.R
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.failIfUnauthorized
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.entities.wallet.WalletDataEntity
import com.brilatix.modules.splash.base.contract.BaseSplashContract
import com.brilatix.services.AuthRepository
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.HomeScreenContentRepository
import com.brilatix.services.LocalizationRepository
import com.brilatix.services.MACRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.services.PromotedArticleRepository
import com.brilatix.services.RKStorageRepository
import com.brilatix.services.ThemeRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.services.UtilityButtonsRepository
import com.brilatix.services.WalletRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.functions.Function6
import java.util.Locale
import timber.log.Timber

/**
 * Subclasses supply the navigation steps (onStartLoaded, onContentLoaded), and the nested helper
 * objects get at its internal members.
 */
abstract class BaseSplashPresenter<SplashViewType : BaseSplashContract.View> constructor(
    internal val router: BaseSplashContract.Router,
    private val authRepository: AuthRepository,
    internal val themeRepository: ThemeRepository,
    internal val buildingsPublicRepository: BuildingsPublicRepository,
    private val utilityButtonsRepository: UtilityButtonsRepository,
    private val homeScreenContentRepository: HomeScreenContentRepository,
    private val promotedArticleRepository: PromotedArticleRepository,
    private val walletRepository: WalletRepository,
    internal val sharedPreferences: SharedPreferences,
    internal val userInfoRepository: UserInfoRepository,
    private val macRepository: MACRepository,
    private val paymentsRepository: PaymentsRepository,
    private val rkStorageRepository: RKStorageRepository,
    internal val tokenProvider: TokenProvider,
    internal val context: Context,
    private val localizationRepository: LocalizationRepository,
    private val companiesRepository: CompaniesRepository,
    private val fontsProvider: FontsProvider
) : BasePresenter {

    /**
     * Stays null until getSegmentInfo stores a result, and is reset to null before the
     * cache-failure retry; while it is null, home content is requested with an empty building UUID
     * and both cache flags go into the bundle as false.
     */
    internal var currentSegmentData: SegmentData? = null
    /**
     * Every analytics call goes through this view, so while it is null the completion callbacks
     * given to initLaunchDarklyAndSegmentAnalytics never run.
     */
    open var view: SplashViewType? = null

    abstract fun onStartLoaded(isPushClicked: Boolean)
    abstract fun onContentLoaded(sharedElements: Map<View, String>, bundle: Bundle)

    override fun onViewCreated() {
        fontsProvider.handleCustomFonts()
    }

    override fun unbindView() {
        view = null
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // The safe cast leaves the field null when the view is not the presenter's view type,
        // which has the same effect as unbindView.
        this.view = view as? SplashViewType
    }

    override fun loadLocalization(languageCodes: MutableList<String>?) {
        //stub
    }

    /**
     * Calls callback exactly once on every branch, including a failed language load, so the
     * start-up flow always goes on.
     */
    fun checkAppLanguage(callback: () -> Unit) {
        Timber.d("Check App Language")
        val defaultLang = Locale.getDefault()
        val selectedLanguage =
            sharedPreferences.getString("selected_language", null)?.let { Gson().fromJson(it, Language::class.java) }
        val lastValue =
            sharedPreferences.getString("system_language", null)?.let { Gson().fromJson(it, Language::class.java) }

        // A language the user picked explicitly takes precedence, and the device locale is not
        // consulted at all.
        if (selectedLanguage != null) {
            callback()
        } else if ((defaultLang.displayLanguage != lastValue?.displayName && lastValue != null) ||
            (defaultLang.displayLanguage != Language.ENGLISH.displayName && lastValue == null) ||
            lastValue == null
        ) {
            // The whole tag must match exactly, so a device tag with a region matches only an
            // entry whose languageCode has the same region.
            val newLanguage = Language.values().firstOrNull { it.languageCode == defaultLang.toLanguageTag() }

            if (newLanguage != null) {
                Timber.d("Load language ${newLanguage.displayName}")
                // The databases are cleared only after the localization loads, and system_language
                // is written after both succeed. On failure nothing is stored, so the same check
                // runs again on the next launch.
                localizationRepository.loadLocalization(newLanguage.languageCode)
                    .flatMap { authRepository.clearDatabases().toSingleDefault(newLanguage) }
                    .subscribe({
                        with(sharedPreferences.edit()) {
                            putString("system_language", Gson().toJson(newLanguage))
                            apply()
                        }

                        callback()
                    }, {
                        Timber.e("Can't load a language")
                        callback()
                    })
            } else {
                Timber.d("\u0421an't find the device language")
                callback()
            }
        } else {
            callback()
        }
    }

    fun loadContent(
        backgroundBitmap: Bitmap? = null,
        sharedElements: Map<View, String> = emptyMap(),
        deeplinkParams: String?,
        isFirstLoad: Boolean
    ) {
        // Maintenance is checked before the update blocker, so when both flags are set only the
        // maintenance screen opens. Both flags default to false when absent.
        checkAppLanguage {
            if (sharedPreferences.getBoolean("MAINTENANCE_MODE", false)) {
                router.openMaintenance()
            } else if (sharedPreferences.getBoolean("UPDATE-BLOCKER", false)) {
                router.openUpdateBlocker()
            } else {
                // A token that resolves goes to SavedTokenConsumer, and a failed lookup goes to
                // MissingTokenConsumer. Both receive the same load parameters.
                authRepository.getAuthToken().subscribe(
                    SavedTokenConsumer(this, sharedElements, backgroundBitmap, deeplinkParams, isFirstLoad),
                    MissingTokenConsumer(this, backgroundBitmap, sharedElements, deeplinkParams, isFirstLoad)
                )

            }
        }
    }

    // Used when no auth token is available; the bitmap is not passed on
    internal fun checkInfoFromRKStorage(
        backgroundBitmap: Bitmap?,
        sharedElements: Map<View, String>,
        deeplinkParams: String?,
        isFirstLoad: Boolean
    ) {
        // A legacy session is migrated (LegacySessionOrThemeConsumer); without one
        // the databases are cleared, the token emptied and sign-in opened.
        rkStorageRepository.getValues().subscribe(
            LegacySessionOrThemeConsumer(this, sharedElements, deeplinkParams, isFirstLoad, 0),
            LegacySessionOrClearDatabasesErrorConsumer(this, 0)
        )
    }

    /**
     * Uses Single.zip, so an error from any one of the six cached sources fails the whole load.
     * Only this path sets isLoadedFromCache to true.
     */
    fun loadCachedHomeScreenContent(
        buildingUuid: String,
        onSuccess: (HomeScreenData) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The promoted article and the spotlight items are required here, unlike the remote path,
        // where missing values fall back to defaults.
        Single.zip(
            themeRepository.loadCachedTheme(buildingUuid),
            utilityButtonsRepository.loadCachedUtilityButtons(buildingUuid),
            homeScreenContentRepository.loadCachedFirstHomeScreenContent(buildingUuid),
            promotedArticleRepository.loadCachedPromotedArticle(buildingUuid),
            walletRepository.loadCachedWallet(),
            homeScreenContentRepository.loadCachedSpotlightItems(buildingUuid),
            Function6<ThemeEntity, List<TraitEntity>, MutableList<CategoryDataEntity>, CategoryInfoEntity, WalletDataEntity?, List<CategoryDataEntity>, HomeScreenData> { theme,
                                                                                                                                                                          traits,
                                                                                                                                                                          homeContent,
                                                                                                                                                                          promotedArticle,
                                                                                                                                                                          wallet,
                                                                                                                                                                          spotlightItems ->
                HomeScreenData(
                    themeEntity = theme,
                    traits = traits,
                    homeContents = homeContent,
                    spotlightsItems = spotlightItems,
                    promotedArticle = promotedArticle,
                    wallet = wallet,
                    isLoadedFromCache = true)
            })
            .subscribe({ onSuccess(it) }, { onError(it) })
    }

    /**
     * Theme and utility-button errors, including ERROR resources turned into exceptions by
     * skipNoState, fail the zip and reach onError. The other sources fall back to empty values.
     */
    fun loadRemoteHomeScreenContent(
        buildingUuid: String,
        onSuccess: (HomeScreenData) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The zip emits one item per index across its sources, and the Single-based sources emit
        // at most once, so onSuccess runs at most once per call.
        Observable.zip(
            themeRepository.loadTheme(buildingUuid).skipNoState(),
            utilityButtonsRepository.loadUtilityButtons(buildingUuid).skipNoState(),
            homeScreenContentRepository.loadFirstHomeScreenContent(buildingUuid)
                .onErrorReturn { mutableListOf() }.toObservable(),
            // A building without a promoted article answers none: the zip still gets a value.
            promotedArticleRepository.loadPromotedArticle(buildingUuid)
                .skipNoState().map { listOf(it) }.defaultIfEmpty(emptyList()),
            walletRepository.loadWallet().skipNoState().onErrorReturn { WalletDataEntity() },
            homeScreenContentRepository.loadSpotlightItems(buildingUuid)
                .onErrorReturn { mutableListOf() }.toObservable(),
            Function6<ThemeEntity, List<TraitEntity>, MutableList<CategoryDataEntity>, List<CategoryInfoEntity>, WalletDataEntity?, MutableList<CategoryDataEntity>, HomeScreenData> { theme,
                                                                                                                                                                               traits,
                                                                                                                                                                               homeContent,
                                                                                                                                                                               promotedArticle,
                                                                                                                                                                               wallet,
                                                                                                                                                                               spotlightItems ->
                HomeScreenData(
                    themeEntity = theme,
                    traits = traits,
                    homeContents = homeContent,
                    spotlightsItems = spotlightItems,
                    promotedArticle = promotedArticle.firstOrNull(),
                    wallet = wallet
                )
            })
            .subscribe({ onSuccess(it) }, { onError(it) })
    }

    /**
     * A failed cache load is only logged before the remote load runs with the same callbacks, so
     * onError fires only for a remote failure.
     */
    fun loadContentForHomeScreen(
        isHomeContentLoadedFromCache: Boolean,
        buildingUuid: String,
        onSuccess: (HomeScreenData) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        if (isHomeContentLoadedFromCache) {
            loadCachedHomeScreenContent(buildingUuid, onSuccess, {
                Timber.e(it, "Unable to load home content from cache, loading from remote")
                loadRemoteHomeScreenContent(buildingUuid, onSuccess, onError)
            })
        } else {
            loadRemoteHomeScreenContent(buildingUuid, onSuccess, onError)
        }
    }

    /**
     * Whichever callback fires, onContentLoaded is called exactly once, so the subclass always
     * gets a bundle.
     */
    fun loadHomeScreenContent(
        sharedElements: Map<View, String>,
        backgroundBitmap: Bitmap?,
        deeplinkParams: String?,
        isLoadedFromCache: Boolean
    ) {
        // Runs independently of the content load, and only when a default building UUID is known.
        currentSegmentData?.defaultBuildingEntity?.uuid?.let { loadMACImplementation(it) }

        loadContentForHomeScreen(
            isLoadedFromCache,
            buildingUuid = currentSegmentData?.defaultBuildingEntity?.uuid ?: "",
            {
                // Stores the theme's primary color, which may be null when the theme has none.
                sharedPreferences.edit().putString(
                    "themePrimaryColor",
                    it.themeEntity?.primaryColor
                ).apply()
                val bundle = Bundle()
                // Null traits become an empty list, so the key is always present on success.
                bundle.putParcelableArrayList(
                    "traits",
                    ArrayList<TraitEntity>().apply { it.traits?.let { addAll(it) } })

                val homeContents = ArrayList<CategoryDataEntity>()
                val buildingArray =
                    context.resources.getStringArray(R.array.gecina_buildings_uuids)
                val buildingUUID = currentSegmentData?.defaultBuildingEntity?.uuid
                // True only when the default building's UUID is listed in that string-array
                // resource. A null UUID gives false.
                bundle.putBoolean(
                    "isGecinaBuilding",
                    buildingArray.contains(buildingUUID)
                )

                homeContents.addAll(it.homeContents ?: listOf())
                bundle.putParcelableArrayList("homeContent", homeContents)
                bundle.putSerializable("promotedArticle", it.promotedArticle)
                // The matching building is added only when there are spotlight items and that
                // building's secondary content has a non-empty name. Otherwise the key is absent.
                if (!it.spotlightsItems.isNullOrEmpty()) {
                    val secondaryContent = currentSegmentData?.buildings?.firstOrNull {
                        it.uuid == buildingUUID
                    }
                    if (!secondaryContent?.secondaryContent?.name.isNullOrEmpty()) {
                        bundle.putParcelable(
                            "secondaryContent",
                            secondaryContent
                        )
                    }
                }
                bundle.putParcelable("walletContent", it.wallet)
                bundle.putParcelable("themeContent", it.themeEntity)
                bundle.putString("buildingUuid", buildingUUID)
                bundle.putParcelable("backroundBitmap", backgroundBitmap)
                bundle.putString("deeplink_params", deeplinkParams)
                bundle.putBoolean("homeContentLoadedFromCache", it.isLoadedFromCache)
                // These two flags describe the segment data, not the home content, whose own flag
                // is homeContentLoadedFromCache above.
                bundle.putBoolean(
                    "paymentsAndCompanyLoadedFromCache",
                    currentSegmentData?.arePaymentsAndCompanyLoadedFromCache
                        ?: false
                )
                bundle.putBoolean(
                    "buildingsAndUserLoadedFromCache",
                    currentSegmentData?.areBuildingsAndUserLoadedFromCache
                        ?: false
                )

                onContentLoaded(sharedElements, bundle)
            }, {
                Timber.e(it)
                // On failure the bundle carries only the bitmap and the deeplink, so
                // onContentLoaded must cope with every other key being missing.
                val bundle = Bundle().apply {
                    putParcelable("backroundBitmap", backgroundBitmap)
                    putString("deeplink_params", deeplinkParams)
                }

                onContentLoaded(sharedElements, bundle)
            })
    }

    fun loadInfoForSegmentAnalytics(isLoadedFromCache: Boolean, callback: () -> Unit) {
        // Buildings and user (cached on the first load, else remote), then the default building;
        // the segment's payments and company follow, and analytics and flags start before content.
        @Suppress("UNCHECKED_CAST")
        authRepository.getAuthToken()
            .flatMapObservable(BaseSplashPresenterLoadFunction(this, isLoadedFromCache) as Function<String, ObservableSource<SegmentData>>)
            .flatMapSingle(BaseSplashPresenterFunction(this, 0) as Function<SegmentData, SingleSource<SegmentData>>)
            .subscribe(
                SegmentDataOrErrorConsumer(this, isLoadedFromCache, callback),
                SegmentDataOrErrorConsumer(this, callback, isLoadedFromCache)
            )
    }

    /**
     * Cache failure on a first launch causes at most one retry, because the retry passes false.
     * For example: cached data fails and the remote fallback inside getCachedSegmentInfo also
     * fails, then the retry tries remote again, and if that fails the else branch goes on without
     * payments.
     */
    fun getSegmentInfo(segmentData: SegmentData?, isFirstLaunch: Boolean) {
        getCachedSegmentInfo(segmentData, isFirstLaunch).subscribe(
            SegmentAnalyticsOrTraitListConsumer(this, isFirstLaunch),
            {
                if (isFirstLaunch) {
                    // Clears any stale data before the retry, so readers don't see an earlier
                    // result in the meantime.
                    currentSegmentData = null
                    getSegmentInfo(segmentData, false)
                } else {
                    // Without payments and company the segment still has the user and the default
                    // building: analytics, flags and content go on with it.
                    currentSegmentData = segmentData
                    initLaunchDarklyAndSegmentAnalytics(
                        userInfoEntity = segmentData?.userInfoEntity,
                        defaultBuilding = segmentData?.defaultBuildingEntity,
                        payments = null,
                        buildings = segmentData?.buildings,
                        companyName = null,
                        completeCallback = GetSegmentInfoSecondAction(this, isFirstLaunch)
                    )
                }
            })
    }

    /**
     * Only a first-time call tries the cached payments and company. Any error there, from either
     * source, resumes with the remote fetch, and isFirstTime false goes straight to remote.
     */
    fun getCachedSegmentInfo(segmentData: SegmentData?, isFirstTime: Boolean): Single<SegmentData> {
        return if (isFirstTime) Single.zip(
            paymentsRepository.getCachedPaymentCards(),
            companiesRepository.getCachedCompanyByUuid(segmentData?.userInfoEntity?.companyUuid),
            BiFunction { payments, company ->
                (segmentData ?: SegmentData(null, null, null, null, null)).copy(
                    payments = payments,
                    companyName = company.name,
                    arePaymentsAndCompanyLoadedFromCache = true
                )
            }).onErrorResumeNext { getRemoteSegmentInfo(segmentData) }
        else getRemoteSegmentInfo(segmentData)
    }

    /**
     * firstOrError takes the first settled payment state; a stream that ends before one arrives
     * fails the zip, as does an ERROR state.
     */
    private fun getRemoteSegmentInfo(segmentData: SegmentData?): Single<SegmentData> {
        return Single.zip(
            paymentsRepository.getPaymentCards().skipNoState().firstOrError(),
            companiesRepository.getCompanyByUuid(segmentData?.userInfoEntity?.companyUuid),
            BiFunction { payments, company ->
                (segmentData ?: SegmentData(null, null, null, null, null)).copy(
                    payments = payments,
                    companyName = company.name,
                    arePaymentsAndCompanyLoadedFromCache = false
                )
            })
    }

    fun loadMACImplementation(buildingUuid: String) {
        // Both success and error are ignored, so the MAC load never affects the splash flow.
        macRepository.loadMACImplementation(buildingUuid).subscribe({ }, { })
    }

    /**
     * The default building and payments are left null and the cache flags false; later steps fill
     * them in through copy or the mutable fields.
     */
    internal fun loadRemoteInfoForSegmentAnalytics(): Observable<SegmentData> {
        return Observable.zip(
            buildingsPublicRepository.loadBuildings().failIfUnauthorized().skipNoState(),
            userInfoRepository.loadUserInfo().failIfUnauthorized().skipNoState(),
            BiFunction<List<BuildingEntity>, UserInfoEntity, SegmentData> { buildings, user ->
                SegmentData(
                    userInfoEntity = user,
                    buildings = buildings,
                    payments = null,
                    defaultBuildingEntity = null,
                    companyName = null,
                    arePaymentsAndCompanyLoadedFromCache = false,
                    areBuildingsAndUserLoadedFromCache = false
                )
            }
        )
    }

    internal fun onEmptyToken() {
        // The empty token is set and sign-in opened whether clearing succeeds or fails.
        authRepository.clearDatabases()
            .subscribe({ authRepository.setEmptyAuthToken(); router.openAuthorization() },
                { authRepository.setEmptyAuthToken(); LegacySessionOrClearDatabasesErrorConsumer(this, 1).accept(it) })
    }

    @Throws(IllegalAccessException::class)
    fun initLaunchDarklyAndSegmentAnalytics(
        userInfoEntity: UserInfoEntity?,
        defaultBuilding: BuildingEntity?,
        payments: List<PaymentCardEntity>?,
        buildings: List<BuildingEntity>?,
        companyName: String?,
        completeCallback: () -> Unit
    ) {
        // When no view is bound this does nothing, and completeCallback is never invoked.
        view?.initLaunchDarklyAndSegmentAnalytics(
            userInfoEntity,
            defaultBuilding,
            payments,
            buildings,
            companyName,
            completeCallback
        )
    }

    /**
     * payments, companyName and defaultBuildingEntity are vars, so the data can be changed in
     * place as well as through copy.
     */
    data class SegmentData(
        val userInfoEntity: UserInfoEntity?,
        var payments: List<PaymentCardEntity>?,
        val buildings: List<BuildingEntity>?,
        var companyName: String?,
        var defaultBuildingEntity: BuildingEntity?,
        val arePaymentsAndCompanyLoadedFromCache: Boolean = false,
        val areBuildingsAndUserLoadedFromCache: Boolean = false
    )

    /**
     * isLoadedFromCache defaults to false; the cache path is the only place it is set to true.
     */
    data class HomeScreenData(
        val themeEntity: ThemeEntity?,
        val traits: List<TraitEntity>?,
        val homeContents: MutableList<CategoryDataEntity>?,
        var promotedArticle: CategoryInfoEntity?,
        val wallet: WalletDataEntity?,
        val spotlightsItems: List<CategoryDataEntity>?,
        val isLoadedFromCache: Boolean = false
     )

    companion object {
        const val EMPTY_LIST_SIZE = 0
    }
}

/**
 * The data of a repository's settled [Resource]: LOADING states are skipped, an ERROR fails the stream.
 */
private fun <T : Any> Observable<Resource<T>>.skipNoState(): Observable<T> =
    filter { it.status != Status.LOADING }
        .map { if (it.status == Status.ERROR) throw (it.error ?: IllegalStateException("No data")) else it.data!! }
