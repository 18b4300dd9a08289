/*
 * Carries out navigation for the modules screen, starting activities from the injected fragment or
 * its host activity. Both web paths open CombinedWebViewActivity with argument keys written out as
 * strings, which must equal the keys that screen reads. The concierge path initializes Zendesk and
 * its Support SDK with the given credentials, sets an anonymous identity, and opens the request
 * list. It also shows, reuses or dismisses the no-connection dialog in a fragment manager the
 * caller passes.
 */
package com.brilatix.modules.viewall.router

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
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.livesafe.modules.LivesafeActivity
import com.brilatix.mobileaccess.modules.MobileAccessActivity
import com.brilatix.mobileaccess.modules.dallanex.DallanexModuleActivity
import com.brilatix.mobileaccess.modules.proxy.view.ProxyMobileAccessActivity
import com.brilatix.modules.amenities.view.AmenitiesActivity
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.companies.view.CompaniesActivity
import com.brilatix.modules.microfrontend.view.MicroFrontendActivity
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityActivity
import com.brilatix.modules.shuttle.routes.view.ShuttleActivity
import com.brilatix.modules.viewall.contract.ViewAllModulesContract
import com.brilatix.modules.viewall.view.ViewAllModulesFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.orderahead.OrderAheadActivity
import javax.inject.Inject
import zendesk.core.AnonymousIdentity
import zendesk.core.Zendesk
import zendesk.support.Support
import zendesk.support.requestlist.RequestListActivity

/**
 * Opens the building apps listed on the view-all screen, the same way the home screen does.
 */
class ViewAllModulesRouter @Inject constructor(val fragment: ViewAllModulesFragment) : ViewAllModulesContract.Router {

    // Native items without a dedicated screen have nothing to open.
    override fun openNativeItem(item: TraitEntity, host: Bundle?, sharedElements: Map<View, String>) = Unit

    /**
     * The URL and item text go in as page and toolbar title; the default-script flag is true
     * unless the URL contains a fixed marker, and false for a null URL.
     */
    override fun openWebItem(item: TraitEntity, host: Bundle?, webViewSharedElements: Map<View, String>) {
        CombinedWebViewActivity.navigate(
            fragment.requireContext(), bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to item.url,
                "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to (item.url?.contains("revel")?.not() ?: false),
                "BaseWebViewFragment.ARGUMENT_SCRIPT_TO_LOAD" to "",
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to item.text
            )
        )
    }

    override fun openMicroFrontendItem(item: TraitEntity, isTwoPaneMicroFrontendToHQOSync: Boolean) {
        MicroFrontendActivity.navigate(fragment.requireContext(), item.url, item.text, isTwoPaneMicroFrontendToHQOSync)
    }

    override fun openConciergeItem(context: Context, zendeskCredentials: ZendeskCredentials) {
        val zendesk = Zendesk.INSTANCE
        // Initialization runs on every open with the current credentials, and Support is
        // initialized with that same Zendesk instance before the identity is set.
        zendesk.init(context, zendeskCredentials.zendeskUrl, zendeskCredentials.zendeskAppId, zendeskCredentials.zendeskClientId)
        Support.INSTANCE.init(zendesk)
        // The identity is anonymous but carries the user's name, formatted through the
        // support_user_name string, and email.
        zendesk.setIdentity(
            AnonymousIdentity.Builder()
                .withNameIdentifier(context.getString(R.string.support_user_name, zendeskCredentials.firstName, zendeskCredentials.lastName))
                .withEmailIdentifier(zendeskCredentials.email)
                .build()
        )
        // requireActivity throws when the fragment is detached, unlike the openers that pass a
        // nullable activity.
        RequestListActivity.builder().show(fragment.requireActivity())
    }

    override fun openDeepLink(item: TraitEntity) {
        // A null URL opens nothing, and a link no installed app handles is dropped without notice.
        val url = item.url ?: return
        try {
            fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (e: ActivityNotFoundException) {
            // No installed app handles this link.
        }
    }

    /**
     * Only URL and title go in; no script flags are set here.
     */
    override fun openWebModuleWithToken(url: String, title: String?) {
        CombinedWebViewActivity.navigate(
            fragment.requireContext(), bundleOf(
                "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
                "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title
            )
        )
    }

    /**
     * Like most openers below, this passes the nullable activity on, and the item is not used.
     */
    override fun openMobileAccessModule(item: TraitEntity) = MobileAccessActivity.navigate(fragment.activity)

    override fun openDallanexMobileAccessModule(item: TraitEntity) = DallanexModuleActivity.navigate(fragment.activity)

    override fun openProxyMobileAccessModule(item: TraitEntity) = ProxyMobileAccessActivity.navigate(fragment.activity)

    /**
     * The item text is passed along with the activity.
     */
    override fun openLivesafeModule(item: TraitEntity) = LivesafeActivity.navigate(fragment.activity, item.text)

    override fun openOrderAheadModule(utilityId: String?, zoneId: List<String>?) =
        OrderAheadActivity.navigate(fragment.activity, utilityId, zoneId)

    override fun openAmenitiesModule(item: TraitEntity, title: String?) =
        AmenitiesActivity.navigate(fragment.activity, bundleOf("title" to title))

    override fun openShuttleModule() = ShuttleActivity.navigate(fragment.activity)

    override fun openCompaniesModule(item: TraitEntity, filteredTypes: String?) =
        CompaniesActivity.navigate(fragment.activity, bundleOf("filteredTypes" to filteredTypes))

    override fun openAttendanceRequestModule(item: TraitEntity) =
        OfficeCapacityActivity.navigate(fragment.requireActivity(), item.utilityName)

    override fun openCommunityForum() = CommunityForumActivity.navigate(fragment.activity)

    override fun showNoConnectionDialog(fragmentManager: FragmentManager, repeatCallback: () -> Unit) {
        // A dialog already in the manager gets the new repeat callback and its loading stopped;
        // only when none is found is a new one shown.
        NoConnectionDialogFragment.findInFragmentManager(fragmentManager)
            ?.apply { repeatButtonCallback = repeatCallback }?.hideLoading()
            ?: NoConnectionDialogFragment.show(fragmentManager, repeatCallback)
    }

    override fun hideNoConnectionDialog(fragmentManager: FragmentManager) {
        // Nothing happens when no dialog is shown.
        NoConnectionDialogFragment.findInFragmentManager(fragmentManager)?.dismiss()
    }

    override fun finish() {
        fragment.activity?.finish()
    }
}
