package com.brilatix.modules.articleview.typed.router

import com.brilatix.entities.homecontent.EventPostEntity
import com.brilatix.modules.articleview.base.router.BaseArticleViewRouter
import com.brilatix.modules.articleview.typed.contract.ArticleViewContract
import com.brilatix.modules.articleview.typed.view.ArticleViewFragment
import com.brilatix.modules.eventrsvp.view.EventRsvpBottomSheet
import javax.inject.Inject

class ArticleViewRouter @Inject constructor(
    fragment: ArticleViewFragment
) : BaseArticleViewRouter(fragment), ArticleViewContract.Router {

    override fun openRsvp(eventPost: EventPostEntity, rsvpStatus: Int) {
        // Shown as a child of the article fragment, which is told when the sheet goes away.
        EventRsvpBottomSheet.newInstance(eventPost, rsvpStatus)
            .show(fragment.childFragmentManager, EventRsvpBottomSheet.TAG)
    }
}
