/*
 * Splits the forum list screen three ways. The view receives posts, the router opens a single post
 * or the create-post screen, and the presenter loads posts and turns the view's taps into router
 * calls.
 */
package com.brilatix.modules.communityforum.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.communityforum.CommunityForumPostEntity

interface CommunityForumContract {

    interface View : BaseView {
        fun setPosts(posts: List<CommunityForumPostEntity>)
    }

    interface Router : BaseRouter {
        fun openPost(post: CommunityForumPostEntity)
        fun openCreatePost()
    }

    interface Presenter : BasePresenter {
        fun loadPosts()
        fun handlePostClick(post: CommunityForumPostEntity)
        fun handleCreatePostClick()
    }
}
