/*
 * Turns article-view navigation requests into screen launches, all started from the hosting
 * fragment and its activity. Most methods hand off to a target activity's navigate helper.
 * openAction also uses needToInjectDefaultScript to build the web view's arguments. Deep links go
 * through an ACTION_VIEW intent, secondary content through a broadcast followed by finish, and
 * sharing first generates a Branch short URL and then shows a share sheet.
 */
package com.brilatix.modules.articleview.base.router

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.amenitydetails.view.AmenityDetailsActivity
import com.brilatix.modules.articleview.ArticleViewActivity
import com.brilatix.modules.articleview.base.contract.BaseArticleViewContract
import com.brilatix.modules.communityforum.view.CommunityForumActivity
import com.brilatix.modules.microfrontend.view.MicroFrontendActivity
import com.brilatix.modules.officecapacitynative.view.OfficeCapacityActivity
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.mainmenu.view.MainMenuActivity
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import io.branch.referral.util.ShareSheetStyle
import timber.log.Timber

/**
 * Methods that read fragment.activity pass null once the fragment is detached, while those using
 * requireContext or requireActivity throw instead.
 */
abstract class BaseArticleViewRouter(@JvmField val fragment: Fragment) : BaseArticleViewContract.Router {

    companion object {
        const val REVEL_PATH = "revel"
    }

    override fun finish() {
        fragment.activity?.finish()
    }

    /**
     * Returns false for blank URLs, embedded Google Docs viewer URLs, any URL containing "revel",
     * and Instagram hosts. A URL with no parseable host, such as "page.html", also returns false,
     * because a null host compared with false is not equal.
     */
    fun needToInjectDefaultScript(url: String): Boolean {
        return !url.isBlank()
                && !url.contains("docs.google.com/gview?embedded=true&url=")
                && !url.contains(REVEL_PATH)
                && Uri.parse(url).host?.contains("instagram.com") == false
    }

    override fun openAction(url: String) {
        // The keys are literal strings that the web view fragment must read under the same names.
        val arguments = bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
            "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to needToInjectDefaultScript(url)
        )
        CombinedWebViewActivity.navigate(fragment.activity, arguments)
    }

    override fun openAmenityDetails(entity: AmenityEntity) {
        AmenityDetailsActivity.navigate(fragment.activity, entity)
    }

    override fun openCommunityForum() {
        CommunityForumActivity.navigate(fragment.activity)
    }

    override fun openContent(type: String, id: String?) {
        val categoryInfoEntity = CategoryInfoEntity(id, type)
        ArticleViewActivity.navigate(fragment.activity, categoryInfoEntity)
    }

    override fun openDeepLink(url: String) {
        try {
            fragment.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url))
            )
        } catch (e: ActivityNotFoundException) {
            // When no installed app can handle the URI, the failure is only logged and the user
            // stays on the current screen.
            Timber.e(e, "Unable to start activity")
        }
    }

    override fun openMicroFrontendModule(microFrontendUrl: String?, title: String?) {
        MicroFrontendActivity.navigate(fragment.requireContext(), microFrontendUrl, title)
    }

    override fun openOfficeCapacity(trait: TraitEntity?) {
        // A null trait passes a null utility name through to the office capacity screen.
        OfficeCapacityActivity.navigate(fragment.requireActivity(), trait?.utilityName)
    }

    override fun openOrderAheadCompany(entity: CompanyEntity) {
        MainMenuActivity.navigate(fragment.activity, entity, false)
    }

    override fun openSecondaryContent() {
        // The broadcast is sent before finish, while the activity is still reachable through the
        // fragment.
        fragment.activity?.sendBroadcast(Intent("open_secondary_content"))
        finish()
    }

    override fun openShare(
        deeplink: BranchUniversalObject,
        msgTitle: String?,
        msgBody: String?
    ) {
        // If link generation reports an error, nothing is shown. The generated url is not used,
        // and the sheet is given a new LinkProperties instead.
        deeplink.generateShortUrl(fragment.requireContext(), LinkProperties()) { url, error ->
            if (error == null) {
                // Null title or body becomes an empty string. requireContext here throws if the
                // fragment was detached before the callback ran.
                with(ShareSheetStyle(fragment.requireContext(), msgTitle.orEmpty(), msgBody.orEmpty())) {
                    setAsFullWidthStyle(true)

                    deeplink.showShareSheet(
                        fragment.requireActivity(),
                        LinkProperties(),
                        this,
                        object : Branch.BranchLinkShareListener {
                            // Every listener callback is empty, so the share sheet's launch,
                            // dismissal, channel choice and result are all ignored.
                            override fun onShareLinkDialogLaunched() {}
                            override fun onShareLinkDialogDismissed() {}
                            override fun onLinkShareResponse(
                                sharedLink: String?,
                                sharedChannel: String?,
                                error: BranchError?
                            ) {}
                            override fun onChannelSelected(channelName: String?) {}
                        }
                    )
                }
            }
        }
    }
}
