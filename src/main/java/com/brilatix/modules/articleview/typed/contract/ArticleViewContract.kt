/*
 * Ties the typed article screen's parts together: the presenter loads an article by uuid and type,
 * the view receives results through its onDataLoaded overloads or getUrlAndOpenEvent, and the
 * router opens the RSVP sheet for an event post.
 */
package com.brilatix.modules.articleview.typed.contract

import com.brilatix.entities.homecontent.EventEntity
import com.brilatix.entities.homecontent.EventPostEntity
import com.brilatix.entities.homecontent.OfferResponseEntity
import com.brilatix.entities.homecontent.PostDataEntity
import com.brilatix.entities.homecontent.PostEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.articleview.base.contract.BaseArticleViewContract

/**
 * The article screen for typed content: a post, an event post or an offer, each loaded by its own
 * repository.
 */
interface ArticleViewContract {

    interface View : BaseArticleViewContract.View {
        fun onDataLoaded(post: PostEntity)
        fun onDataLoaded(offer: OfferResponseEntity)
        /**
         * Default bodies let a caller use setPost or setOffer and still reach the matching
         * onDataLoaded overload, so implementers write only onDataLoaded.
         */
        fun setPost(post: PostEntity) = onDataLoaded(post)
        fun setOffer(offer: OfferResponseEntity) = onDataLoaded(offer)
        fun getUrlAndOpenEvent(event: EventEntity, userInfo: UserInfoEntity)
    }

    interface Presenter : BaseArticleViewContract.Presenter {
        fun loadArticle(uuid: String, type: String)
        /**
         * Two overloads: a raw URL with tracking flag, post uuid and label, or a post's attachment
         * data.
         */
        fun handleActionClick(url: String, shouldTrack: Boolean, postUuid: String?, ctaLabel: String?)
        fun handleActionClick(postData: PostDataEntity)
        fun openRsvpFragment(eventPost: EventPostEntity, rsvpStatus: Int)
        /**
         * onComplete may be null when the caller needs no follow-up after tracking.
         */
        fun trackPostDescriptionLinkClick(entity: PostDataEntity?, onComplete: (() -> Unit)?)
    }

    interface Router : BaseArticleViewContract.Router {
        fun openRsvp(eventPost: EventPostEntity, rsvpStatus: Int)
    }
}
