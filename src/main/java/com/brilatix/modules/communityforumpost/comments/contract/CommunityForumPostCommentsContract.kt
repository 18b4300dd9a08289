/*
 * Splits a post's replies screen between a view and a presenter. The presenter loads, sends and
 * deletes replies, and calls onReplyCreated after a reply is created. showConfirmationDialog takes
 * the same three arguments as handleRulesAccepted, so a view can hand them straight back.
 */
package com.brilatix.modules.communityforumpost.comments.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity

interface CommunityForumPostCommentsContract {

    interface View : BaseView {
        fun setReplies(replies: List<CommunityForumPostReplyEntity>)
        fun showConfirmationDialog(userUuid: String?, entity: CommunityForumCreatePostReplyBodyEntity, postUuid: String)
        fun deleteReply(replyId: String?)
        fun onReplyCreated()
    }

    interface Presenter : BasePresenter {
        fun loadReplies(postId: String)
        fun sendReply(entity: CommunityForumCreatePostReplyBodyEntity, postUuid: String)
        fun handleRulesAccepted(userUuid: String?, entity: CommunityForumCreatePostReplyBodyEntity, postUuid: String)
        fun handleDeleteReplyClick(reply: CommunityForumPostReplyEntity)
    }
}
