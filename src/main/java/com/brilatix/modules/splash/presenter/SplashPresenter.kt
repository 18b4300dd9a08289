/*
 * Drives the splash screen by extending a shared base presenter, passing most dependencies
 * straight through and keeping the customizations provider, whitelabel base URL repository and
 * fonts provider as its own fields. It loads the default building's theme to style the splash
 * background. It turns start-loaded and content-loaded signals into view animations and hands off
 * to the router when the animation ends. Analytics info loading can first reset the selected
 * building and reload the base URL. The base class's loader then runs with a callback that loads
 * the theme when asked.
 */
package com.brilatix.modules.splash.presenter

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.brilatix.R
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.di.DefaultModuleCustomizationsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.modules.splash.base.presenter.BaseSplashPresenter
import com.brilatix.modules.splash.contract.SplashContract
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
import com.brilatix.services.WhitelabelBaseUrlRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import javax.inject.Inject
import timber.log.Timber

class SplashPresenter @Inject constructor(
    router: SplashContract.Router,
    authRepository: AuthRepository,
    themeRepository: ThemeRepository,
    buildingsPublicRepository: BuildingsPublicRepository,
    utilityButtonsRepository: UtilityButtonsRepository,
    homeScreenContentRepository: HomeScreenContentRepository,
    promotedArticleRepository: PromotedArticleRepository,
    walletRepository: WalletRepository,
    sharedPreferences: SharedPreferences,
    userInfoRepository: UserInfoRepository,
    macRepository: MACRepository,
    private val defaultModuleCustomizationsProvider: DefaultModuleCustomizationsProvider,
    paymentsRepository: PaymentsRepository,
    rkStorageRepository: RKStorageRepository,
    tokenProvider: TokenProvider,
    context: Context,
    private val whitelabelBaseUrlRepository: WhitelabelBaseUrlRepository,
    localizationRepository: LocalizationRepository,
    companiesRepository: CompaniesRepository,
    private val fontsProvider: FontsProvider
) : BaseSplashPresenter<SplashContract.View>(
    router,
    authRepository,
    themeRepository,
    buildingsPublicRepository,
    utilityButtonsRepository,
    homeScreenContentRepository,
    promotedArticleRepository,
    walletRepository,
    sharedPreferences,
    userInfoRepository,
    macRepository,
    paymentsRepository,
    rkStorageRepository,
    tokenProvider,
    context,
    localizationRepository,
    companiesRepository,
    fontsProvider
), SplashContract.Presenter {

    /**
     * Passes the shared elements and bundle unchanged to the router's openMain, so the transition
     * data prepared for the logo animation reaches the next screen.
     */
    override fun handleAnimationEnd(sharedElements: Map<View, String>, bundle: Bundle) =
        router.openMain(sharedElements, bundle)

    @SuppressLint("CheckResult")
    override fun loadBackgroundImage() {
        // Resolves the default building first, then switches to the theme stream for that
        // building's uuid. Every emitted Resource reaches the success handler, but only SUCCESS
        // results touch the view, so other statuses are ignored.
        buildingsPublicRepository.getDefaultBuilding()
            .flatMapObservable { themeRepository.loadTheme(it.uuid) }
            .subscribe({ result ->
                if (result.status == Status.SUCCESS) {
                    val color = ContextCompat.getColor(context, R.color.white)
                    // The data is cast to a nullable ThemeEntity, so a SUCCESS with null data
                    // still sets the default theme, using white as the color.
                    view?.setDefaultThemeWithBuilding(result.data as ThemeEntity?, color)
                }
            }, { ex ->
                Timber.e(ex, "Unable to load theme")
                // On any stream error the view still gets a null theme with the same white color,
                // so the splash is styled on both paths.
                view?.setDefaultThemeWithBuilding(null, ContextCompat.getColor(context, R.color.white))
            })
    }

    override fun onContentLoaded(sharedElements: Map<View, String>, bundle: Bundle) {
        // Uses the fixed companion duration; the view calls are skipped when no view is attached.
        view?.animateBottomLogo(DEFAULT_LOGO_ANIMATION_DURATION, sharedElements, bundle)
    }

    override fun onStartLoaded(isStartLoaded: Boolean) {
        // The custom GIF animation starts only when a custom splash is configured and
        // isStartLoaded is true. The view's own onStartLoaded below runs in every case, after any
        // animation start.
        if (defaultModuleCustomizationsProvider.hasCustomSplash && isStartLoaded) {
            view?.startLogoAnimation(defaultModuleCustomizationsProvider.getCustomSplashGifUrl)
        }
        view?.onStartLoaded(isStartLoaded)
    }

    @SuppressLint("CheckResult")
    override fun startLoadInfoForSegmentAnalytics(
        needLoadInfo: Boolean,
        needLoadTheme: Boolean,
        value: String?,
    ) {
        // The selected building is reset and the base URL reloaded before analytics info loads.
        // The error branch repeats the success branch, so a failure there is logged and startup
        // continues.
        if (needLoadInfo) {
            buildingsPublicRepository.resetSelectedBuildingUuid()
                .andThen(whitelabelBaseUrlRepository.loadBaseUrl())
                .subscribe({
                    loadInfoForSegmentAnalytics(needLoadInfo) {
                        if (needLoadTheme) {
                            loadBackgroundImage()
                        }
                    }
                }, { ex ->
                    Timber.e(ex)
                    loadInfoForSegmentAnalytics(needLoadInfo) {
                        if (needLoadTheme) {
                            loadBackgroundImage()
                        }
                    }
                })
        } else {
            // Without the reset step the base loader runs at once, with the same callback that
            // loads the background only when needLoadTheme is true.
            loadInfoForSegmentAnalytics(needLoadInfo) {
                if (needLoadTheme) {
                    loadBackgroundImage()
                }
            }
        }
    }

    companion object {
        /**
         * Duration passed to animateBottomLogo when content has loaded.
         */
        private const val DEFAULT_LOGO_ANIMATION_DURATION = 1000L
    }
}
