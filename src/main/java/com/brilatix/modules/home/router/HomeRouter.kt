/*
 * Carries out every navigation action of the home screen contract by starting activities or
 * dialogs from the injected fragment. Most calls pass fragment.activity, which is null once the
 * fragment is detached, while the requireContext and requireActivity calls throw
 * IllegalStateException in that state. Web screens take their settings as bundle entries under
 * fixed string keys. The concierge path sets up the Zendesk SDK on each call before showing its
 * request list, and the no-connection dialog methods look up an existing dialog first, so repeated
 * calls reuse it.
 */
package com.brilatix.modules.home.router

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager

import com.brilatix.R
import com.brilatix.core.entities.zendesk.ZendeskCredentials
import com.brilatix.core.modules.noconnection.view.NoConnectionDialogFragment
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.livesafe.modules.LivesafeActivity
import com.brilatix.mobileaccess.modules.MobileAccessActivity
import com.brilatix.mobileaccess.modules.dallanex.DallanexModuleActivity
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessActivity
import com.brilatix.modules.amenities.view.AmenitiesActivity
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.companies.view.CompaniesActivity
import com.brilatix.modules.home.contract.HomeContract
import com.brilatix.modules.home.view.HomeFragment
import com.brilatix.modules.microfrontend.view.MicroFrontendActivity
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityActivity
import com.brilatix.modules.shuttle.routes.view.ShuttleActivity
import com.brilatix.modules.viewall.view.ViewAllActivity
import com.brilatix.modules.viewall.view.ViewAllType
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.orderahead.OrderAheadActivity

import javax.inject.Inject

import zendesk.core.AnonymousIdentity
import zendesk.core.Identity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.requestlist.RequestListActivity

/**
 * Holding the fragment ties every navigation to that fragment's current activity and context.
 */
class HomeRouter @Inject constructor(val fragment: HomeFragment) : HomeContract.Router {

    /**
     * Opens the promoted article in the same article screen used by openArticle, passing the
     * shared elements for the transition.
     */
    override fun openPromotedArticle(article: CategoryInfoEntity, sharedElements: Map<View, String>) {
        ArticleViewActivity.navigate(fragment.activity, article, sharedElements)
    }

    override fun openCategory(category: CategoryDataEntity) {
        // Intentionally does nothing.
    }

    override fun openArticle(article: CategoryInfoEntity, sharedElements: Map<View, String>) {
        ArticleViewActivity.navigate(fragment.activity, article, sharedElements)
    }

    override fun openWebModule(module: TraitEntity, bundle: Bundle?) {

        // requireContext makes this throw IllegalStateException when the fragment is not attached.
        CombinedWebViewActivity.navigate(
            fragment.requireContext(), bundleOf(
                Pair("BaseWebViewFragment.ARGUMENT_URL_TO_LOAD", module.url),
                Pair("BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT", module.url?.contains("revel")?.not() ?: false),
                Pair("BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD", ""),
                Pair("com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE", module.text)
            )
        )
    }

    /**
     * Zendesk must be initialised before Support is initialised and before the identity is set, so
     * these steps run in this order on every call.
     */
    override fun openConciergeItem(context: Context, zendeskCredentials: ZendeskCredentials) {
        val zendesk = Zendesk.INSTANCE
        zendesk.init(
            context,
            zendeskCredentials.zendeskUrl,
            zendeskCredentials.zendeskAppId,
            zendeskCredentials.zendeskClientId
        )

        Support.INSTANCE.init(zendesk)
        // The name identifier is built from the support_user_name string resource filled with the
        // first and last name.
        val identity: Identity = AnonymousIdentity.Builder()
            .withNameIdentifier(
                context.getString(
                    R.string.support_user_name,
                    zendeskCredentials.firstName,
                    zendeskCredentials.lastName
                )
            )
            .withEmailIdentifier(zendeskCredentials.email)
            .build()
        zendesk.setIdentity(identity)
        // The request list opens only after the identity is set, so requests are tied to this
        // user.
        RequestListActivity.builder().show(fragment.requireActivity())
    }

    override fun openMicroFrontendModule(module: TraitEntity, isTwoPaneMicroFrontendToHQOSync: Boolean) {
        MicroFrontendActivity.navigate(fragment.requireContext(), module.url, module.text, isTwoPaneMicroFrontendToHQOSync)
    }

    /**
     * A module with a null url returns at once and opens nothing.
     */
    override fun openDeepLink(module: TraitEntity) {
        val url = module.url ?: return
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No installed app handles this link.
        }
    }

    override fun openTermsOfUse(url: String?) {
        // The url may be null and is put into the bundle as is.
        CombinedWebViewActivity.navigate(fragment.activity, bundleOf("BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url))
    }

    override fun openMobileAccessModule(module: TraitEntity) {
        MobileAccessActivity.navigate(fragment.activity)
    }

    override fun openDallanexMobileAccessModule(module: TraitEntity) {
        DallanexModuleActivity.navigate(fragment.activity)
    }

    override fun openProxyMobileAccessModule(module: TraitEntity) {
        ProxyMobileAccessActivity.navigate(fragment.activity)
    }

    override fun openLivesafeModule(module: TraitEntity) {
        // The module text is passed to the Livesafe screen.
        LivesafeActivity.navigate(fragment.activity, module.text)
    }

    override fun openOrderAheadModule(utilityId: String?, zoneId: List<String>?) {
        OrderAheadActivity.navigate(fragment.activity, utilityId, zoneId)
    }

    override fun openAmenitiesModule(module: TraitEntity, title: String?) {
        // The title is passed in the bundle under the key "title" and may be null.
        AmenitiesActivity.navigate(fragment.activity, bundleOf(Pair("title", title)))
    }

    override fun openShuttleModule() {
        ShuttleActivity.navigate(fragment.activity)
    }

    override fun openCompaniesModule(module: TraitEntity, filteredTypes: String?) {
        // The filter string goes under the key "filteredTypes" and may be null.
        CompaniesActivity.navigate(fragment.activity, bundleOf(Pair("filteredTypes", filteredTypes)))
    }

    override fun openAllModules(bundle: Bundle?) {
        // Opens the view-all screen in its modules mode, forwarding the caller's bundle.
        ViewAllActivity.navigate(fragment.activity, ViewAllType.MODULES, bundle = bundle)
    }

    override fun openAttendanceRequestModule(module: TraitEntity) {
        // requireActivity throws IllegalStateException when the fragment is detached, unlike the
        // fragment.activity calls around it.
        OfficeCapacityActivity.navigate(fragment.requireActivity(), module.utilityName)
    }

    override fun openCommunityForum() {
        CommunityForumActivity.navigate(fragment.activity)
    }

    override fun openWebModuleWithToken(url: String, token: String?) {
        // Opens the combined web view directly on the given url, with only a url and a toolbar
        // title in the bundle.
        CombinedWebViewActivity.navigate(
            fragment.requireContext(), bundleOf(
                Pair("BaseWebViewFragment.ARGUMENT_URL_TO_LOAD", url),
                Pair("com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE", token)
            )
        )
    }

    override fun showNoConnectionDialog(fragmentManager: FragmentManager, repeatCallback: () -> Unit) {
        // A dialog that is already shown only has its loading state hidden, so a second dialog is
        // never stacked. It takes repeatCallback too: one the system recreated has none.
        NoConnectionDialogFragment.findInFragmentManager(fragmentManager)
            ?.apply { repeatButtonCallback = repeatCallback }?.hideLoading()
            ?: NoConnectionDialogFragment.show(fragmentManager, repeatCallback)
    }

    /**
     * When no dialog is found, nothing happens.
     */
    override fun hideNoConnectionDialog(fragmentManager: FragmentManager) {
        NoConnectionDialogFragment.findInFragmentManager(fragmentManager)?.dismiss()
    }

    /**
     * When the fragment has no activity, the safe call skips finish and nothing closes.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
