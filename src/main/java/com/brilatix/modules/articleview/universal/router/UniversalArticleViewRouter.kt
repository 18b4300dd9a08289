/*
 * Navigation for the universal article screen: opens a company's details on the back stack, starts
 * external intents for native and virtual links, and shows the RSVP sheet for a content entity. It
 * keeps the fragment as its concrete type for these calls and passes the same fragment to
 * BaseArticleViewRouter.
 */
package com.brilatix.modules.articleview.universal.router

import android.content.ActivityNotFoundException
import android.content.Intent
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.modules.articleview.base.router.BaseArticleViewRouter
import com.brilatix.modules.articleview.universal.contract.UniversalArticleViewContract
import com.brilatix.modules.articleview.universal.view.UniversalArticleViewFragment
import com.brilatix.modules.companydetails.view.CompanyDetailsFragment
import com.brilatix.modules.contentrsvp.view.ContentRsvpBottomSheet
import javax.inject.Inject
import timber.log.Timber

class UniversalArticleViewRouter @Inject constructor(
    private val universalFragment: UniversalArticleViewFragment
) : BaseArticleViewRouter(universalFragment), UniversalArticleViewContract.Router {

    override fun openCompany(company: CompanyEntity) {
        // On the back stack, so back returns to the article.
        universalFragment.navigateToFragment(CompanyDetailsFragment.newInstance(company), emptyMap(), true)
    }

    /**
     * Native and virtual links both go through the same guarded start.
     */
    override fun openNativeLink(intent: Intent) {
        startSafely(intent)
    }

    override fun openVirtualLink(intent: Intent) {
        startSafely(intent)
    }

    /**
     * Shown as a child of the article fragment, carrying the entity and the position it was given.
     */
    override fun openRsvp(entity: UniversalContentEntity, position: Int) {
        ContentRsvpBottomSheet.newInstance(entity, position)
            .show(universalFragment.childFragmentManager, ContentRsvpBottomSheet.TAG)
    }

    /**
     * An intent no installed app can handle is logged instead of crashing the screen; any other
     * exception still propagates.
     */
    private fun startSafely(intent: Intent) {
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e, "Unable to start activity")
        }
    }
}
