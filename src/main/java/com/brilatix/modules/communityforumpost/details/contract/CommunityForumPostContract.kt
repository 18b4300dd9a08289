/*
 * Declares the single-post screen's three roles. The presenter loads data and handles the email,
 * comments and delete actions. The view hears back with the user's info, errors, the comments
 * screen to show and the deletion, and the router opens mail or the comments. The handlers take a
 * nullable post, while the router's methods need a non-null post and, for comments, a user id.
 */
package com.brilatix.modules.communityforumpost.details.contract

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumCommentsScreenArgument

interface CommunityForumPostContract {

    interface View : BaseView {
        fun onUserInfoLoaded(userInfo: Resource<UserInfoEntity>)
        fun onError(throwable: Throwable)
        fun showCommunityForumCommentsScreen(argument: CommunityForumCommentsScreenArgument)
        fun onPostDeleted()
    }

    interface Router : BaseRouter {
        fun openEmail(entity: CommunityForumPostEntity)
        fun openComments(entity: CommunityForumPostEntity, userUuid: String)
    }

    interface Presenter : BasePresenter {
        fun loadData(arg: String?)
        fun handleEmailClick(entity: CommunityForumPostEntity?)
        fun handleCommentsClick(entity: CommunityForumPostEntity?)
        fun deletePost(postUuid: String)
    }
}
