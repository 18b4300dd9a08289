/*
 * Declares the three roles of the home screen. The View receives content, banners and dialogs from
 * the presenter. The Presenter receives loading, paging and click events from the view. The Router
 * opens other screens and modules. Data goes from the presenter's repositories into View setters.
 * User actions go from the View to the Presenter, which chooses the Router method that fits the
 * clicked module or article.
 */
package com.brilatix.modules.home.contract

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.brilatix.core.entities.zendesk.ZendeskCredentials
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.theme.ThemeEntity
import com.brilatix.entities.trait.TraitEntity

interface HomeContract {

    interface View : BaseView {
        /**
         * The presenter always passes a fresh copy of its list, so the view may add entries, such
         * as the see-all entry, without touching the source.
         */
        fun setModules(items: MutableList<TraitEntity>, themeEntity: ThemeEntity, isGecinaBuilding: Boolean)
        fun setCategories(categories: List<CategoryDataEntity>?)
        /**
         * update is false when the presenter shows the splash's article on the first load. It is
         * true for article results after a building change and for cache refreshes. A null article
         * is passed when loading failed or nothing came back.
         */
        fun setPromotedArticle(promotedArticle: CategoryInfoEntity?, update: Boolean)
        fun setBuildingData(themeEntity: ThemeEntity)
        fun showCacheBanner(status: UpdateCachedDataStatus)
        fun hideCacheBanner()
        /**
         * repeatCallback is the presenter's retry, such as loading the same page again.
         */
        fun showNoConnectionDialog(repeatCallback: () -> Unit)
        fun hideNoConnectionDialog()
        /**
         * Either value may be null.
         */
        fun showDialogForAcceptances(acceptanceId: String?, newVersion: String?)
        fun showDialogForNoConnection()
        fun launchIntentForSms(number: String)
        fun launchIntentForPhone(number: String)
        fun launchIntentForEmail(email: String)
    }

    interface Presenter : BasePresenter {
        /**
         * The bundle may be null or carry the splash's first screen; the presenter shows that
         * content only if it belongs to the current default building.
         */
        fun loadData(arguments: Bundle?)
        /**
         * The presenter ignores this call while a page is loading or after a page came back empty.
         */
        fun loadNextPage()
        /**
         * The entries of segmentMetadata are merged into the tracked click event.
         * isConnectionRequired is passed on with the tracking call.
         */
        fun handleModuleClick(module: TraitEntity, arguments: Bundle?, segmentMetadata: MutableMap<String, String>, isConnectionRequired: Boolean)
        /**
         * sharedElements maps the views that should animate into the opened screen to their
         * transition names.
         */
        fun handleCategoryItemClick(item: CategoryInfoEntity, sharedElements: Map<android.view.View, String>)
        fun handlePromotedArticleClick(article: CategoryInfoEntity, sharedElements: Map<android.view.View, String>)
        fun handleAllModulesClick(arguments: Bundle?)
        fun handleAcceptancesAccepted(acceptanceId: String?)
        fun handleTermsOfUseClick(url: String?)
        fun handleShowNoConnectionDialog(fragmentManager: FragmentManager, repeatCallback: () -> Unit)
        fun handleHideNoConnectionDialog(fragmentManager: FragmentManager)
        /**
         * stopScanning and stopReaderScanning both end up in the same manager call in the
         * presenter.
         */
        fun startReaderScanning()
        fun stopScanning()
        fun stopReaderScanning()
    }

    interface Router : BaseRouter {
        fun openPromotedArticle(article: CategoryInfoEntity, sharedElements: Map<android.view.View, String>)
        fun openCategory(category: CategoryDataEntity)
        fun openArticle(article: CategoryInfoEntity, sharedElements: Map<android.view.View, String>)
        fun openWebModule(module: TraitEntity, bundle: Bundle? = null)
        fun openConciergeItem(context: Context, zendeskCredentials: ZendeskCredentials)
        /**
         * The presenter passes false for modules whose text or utility name mentions visitor
         * registration, and true for all others.
         */
        fun openMicroFrontendModule(module: TraitEntity, isTwoPaneMicroFrontendToHQOSync: Boolean)
        fun openDeepLink(module: TraitEntity)
        fun openTermsOfUse(url: String?)
        fun openMobileAccessModule(module: TraitEntity)
        fun openDallanexMobileAccessModule(module: TraitEntity)
        fun openProxyMobileAccessModule(module: TraitEntity)
        fun openLivesafeModule(module: TraitEntity)
        /**
         * The presenter passes the module's text as utilityId and its availableTabs as zoneId.
         */
        fun openOrderAheadModule(utilityId: String?, zoneId: List<String>?)
        fun openAmenitiesModule(module: TraitEntity, title: String?)
        fun openShuttleModule()
        /**
         * filteredTypes gets either the module's company names joined with ", " or the presenter's
         * fixed vendor type.
         */
        fun openCompaniesModule(module: TraitEntity, filteredTypes: String?)
        fun openAllModules(bundle: Bundle?)
        fun openAttendanceRequestModule(module: TraitEntity)
        fun openCommunityForum()
        fun openWebModuleWithToken(url: String, token: String?)
        fun showNoConnectionDialog(fragmentManager: FragmentManager, repeatCallback: () -> Unit)
        fun hideNoConnectionDialog(fragmentManager: FragmentManager)
    }
}
