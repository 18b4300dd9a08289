/*
 * Declares how the new-post screen, its presenter and its router talk. The presenter takes the
 * create click and the rules acceptance, it asks the view to confirm the rules with the prepared
 * post body, and the router closes the screen.
 */
package com.brilatix.modules.communityforumpost.create.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity

interface CommunityForumCreatePostContract {

    interface View : BaseView {
        fun showConfirmationDialog(userUuid: String?, item: CommunityForumCreatePostBodyEntity)
    }

    interface Router : BaseRouter {
        fun closeCreatePost()
    }

    interface Presenter : BasePresenter {
        fun handleCreateClick(title: String, body: String, category: String?)
        fun handleRulesAccepted(userUuid: String?, item: CommunityForumCreatePostBodyEntity)
    }
}
