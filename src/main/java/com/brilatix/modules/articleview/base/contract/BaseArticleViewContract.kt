/*
 * Splits the article screen into three roles. The View loads the article and launches email, phone
 * and SMS intents. The Router carries out each navigation target. The Presenter turns user actions
 * into tracking and router calls, and BaseArticleViewPresenter implements it on top of this
 * Router.
 */
package com.brilatix.modules.articleview.base.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.amenities.AmenityEntity
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.orderahead.entities.company.CompanyEntity

import io.branch.indexing.BranchUniversalObject

interface BaseArticleViewContract {

    interface View : BaseView {

        fun loadArticle()

        fun launchIntentForEmail(subject: String)

        fun launchIntentForPhone(number: String)

        fun launchIntentForSms(number: String)
    }

    interface Router : BaseRouter {

        fun openDeepLink(deepLink: String)

        /**
         * The title and text may be null; the presenter passes them through unchanged from
         * makeShareDeeplink.
         */
        fun openShare(branchUniversalObject: BranchUniversalObject, shareTitle: String?, shareText: String?)

        fun openAction(actionType: String)

        fun openContent(contentType: String, contentUuid: String?)

        fun openAmenityDetails(entity: AmenityEntity)

        /**
         * Callers may omit the location settings, which defaults them to null.
         */
        fun openOfficeCapacity(locationSettings: TraitEntity? = null)

        /**
         * The presenter calls this only after replacing the token and building placeholders in the
         * URL, and a null URL is still passed on.
         */
        fun openMicroFrontendModule(url: String?, title: String?)

        fun openSecondaryContent()

        fun openCommunityForum()

        fun openOrderAheadCompany(entity: CompanyEntity)
    }

    interface Presenter : BasePresenter {

        /**
         * ctaAction and ctaContentUuid are used for tracking and for the share identifier,
         * keyHeadline becomes the title and mediaUuid the image URL.
         */
        fun makeShareDeeplink(
            ctaAction: String?,
            ctaContentUuid: String?,
            shareTitle: String?,
            shareText: String?,
            mediaUuid: String?,
            keyHeadline: String?
        )

        /**
         * contentType and contentUuid are only sent as tracking data, while articleType and
         * articleUuid are what the router opens.
         */
        fun openContent(contentType: String?, contentUuid: String?, articleType: String, articleUuid: String?)

        fun handleMicroFrontEnd(url: String?, title: String?)

    }

}
