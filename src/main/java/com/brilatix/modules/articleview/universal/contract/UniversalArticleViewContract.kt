/*
 * Declares the view, presenter and router roles for a screen that shows one universal content
 * item, each extending its base article-view counterpart. The presenter loads content and passes
 * it to the view through setContent. It also turns link and button taps into router calls that
 * open companies, native or virtual intents, or an RSVP screen.
 */
package com.brilatix.modules.articleview.universal.contract

import android.content.Intent
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.modules.articleview.base.contract.BaseArticleViewContract

interface UniversalArticleViewContract {

    interface View : BaseArticleViewContract.View {
        fun setContent(universalContentEntity: UniversalContentEntity)
    }

    interface Presenter : BaseArticleViewContract.Presenter {
        fun handleActionClick(url: String, label: String? = null)
        fun handleDeepLink(universalContentEntity: UniversalContentEntity)
        fun handleExternalUrl(universalContentEntity: UniversalContentEntity)
        fun handleInternalLink(universalContentEntity: UniversalContentEntity)
        fun handleNativeLink(universalContentEntity: UniversalContentEntity)
        fun handleVirtualLink(link: String)
        fun loadAmenityDetails(amenityUuid: String)
        fun loadContent(uuid: String)
        /**
         * The optional callback lets the caller run a follow-up action once the tracking call has
         * finished.
         */
        fun trackDescriptionLinkClick(universalContentEntity: UniversalContentEntity, function: (() -> Unit)? = null)
        fun openRsvpFragment(entity: UniversalContentEntity, position: Int)
    }

    interface Router : BaseArticleViewContract.Router {
        fun openCompany(company: CompanyEntity)
        fun openNativeLink(intent: Intent)
        fun openVirtualLink(intent: Intent)
        fun openRsvp(entity: UniversalContentEntity, position: Int)
    }
}
