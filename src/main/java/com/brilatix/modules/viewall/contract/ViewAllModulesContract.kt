/*
 * Narrows the shared view-all contract to TraitEntity items for the modules screen. The view gains
 * SMS, phone and email launchers; the presenter gains show and hide calls for the no-connection
 * dialog, which the router carries out against a fragment manager the caller passes.
 */
package com.brilatix.modules.viewall.contract

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.brilatix.core.entities.zendesk.ZendeskCredentials
import com.brilatix.entities.trait.TraitEntity

interface ViewAllModulesContract {

    interface View : BaseViewAllContract.View<TraitEntity> {
        fun launchIntentForSms(number: String)
        fun launchIntentForPhone(number: String)
        fun launchIntentForEmail(email: String)
    }

    interface Presenter : BaseViewAllContract.Presenter<TraitEntity> {
        /**
         * repeatCallback is what the dialog's repeat button runs; a dialog already shown gets the
         * new callback.
         */
        fun handleShowNoConnectionDialog(fragmentManager: FragmentManager, repeatCallback: () -> Unit)
        fun handleHideNoConnectionDialog(fragmentManager: FragmentManager)
    }

    interface Router : BaseViewAllContract.Router<TraitEntity> {
        /**
         * The two-pane flag is passed through to the opened screen unchanged.
         */
        fun openMicroFrontendItem(item: TraitEntity, isTwoPaneMicroFrontendToHQOSync: Boolean)
        fun openConciergeItem(context: Context, zendeskCredentials: ZendeskCredentials)
        fun openDeepLink(item: TraitEntity)
        fun openWebModuleWithToken(url: String, title: String?)
        fun openMobileAccessModule(item: TraitEntity)
        fun openDallanexMobileAccessModule(item: TraitEntity)
        fun openProxyMobileAccessModule(item: TraitEntity)
        fun openLivesafeModule(item: TraitEntity)
        /**
         * Both values may be null and are forwarded as given.
         */
        fun openOrderAheadModule(utilityId: String?, zoneId: List<String>?)
        fun openAmenitiesModule(item: TraitEntity, title: String?)
        fun openShuttleModule()
        fun openCompaniesModule(item: TraitEntity, filteredTypes: String?)
        fun openAttendanceRequestModule(item: TraitEntity)
        fun openCommunityForum()
        fun showNoConnectionDialog(fragmentManager: FragmentManager, repeatCallback: () -> Unit)
        fun hideNoConnectionDialog(fragmentManager: FragmentManager)
    }
}
