/*
 * Carries out the single-post screen's navigation for its presenter: closing the activity,
 * starting a mail app, and handing the comments screen to the fragment.
 */
package com.brilatix.modules.communityforumpost.details.router

import android.content.Intent
import android.net.Uri
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumCommentsScreenArgument
import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment
import javax.inject.Inject

class CommunityForumPostRouter @Inject constructor(private val fragment: CommunityForumPostFragment) : CommunityForumPostContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    /**
     * Opens the mail app with a message about the post; the user picks the recipient.
     */
    override fun openEmail(entity: CommunityForumPostEntity) {
        // Only the subject is filled: the post title, or empty text when the post has none.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            .putExtra(Intent.EXTRA_SUBJECT, entity.title.orEmpty())
        // When no installed app can handle the intent, resolveActivity gives null and nothing
        // starts.
        intent.resolveActivity(fragment.requireContext().packageManager)?.let { fragment.startActivity(intent) }
    }

    /**
     * The fragment does the navigation itself, given the user id and the post's id.
     */
    override fun openComments(entity: CommunityForumPostEntity, userUuid: String) =
        fragment.showCommunityForumCommentsScreen(CommunityForumCommentsScreenArgument(userUuid, entity.id))
}
