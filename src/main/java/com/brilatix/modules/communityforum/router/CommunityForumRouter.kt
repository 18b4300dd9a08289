/*
 * Carries out forum navigation on the fragment it was built with. openPost and openCreatePost push
 * the post screen or the create screen through the fragment's navigateToFragment, and finish
 * closes the hosting activity.
 */
package com.brilatix.modules.communityforum.router

import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.communityforum.contract.CommunityForumContract
import com.brilatix.modules.communityforum.view.CommunityForumFragment
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment
import com.brilatix.modules.communityforumpost.details.view.CommunityForumPostFragment
import javax.inject.Inject

class CommunityForumRouter @Inject constructor(private val fragment: CommunityForumFragment) : CommunityForumContract.Router {

    override fun finish() {
        // Does nothing once the fragment is detached, as its activity is then null.
        fragment.activity?.finish()
    }

    override fun openPost(post: CommunityForumPostEntity) =
        fragment.navigateToFragment(CommunityForumPostFragment.newInstance(post), emptyMap(), true)

    override fun openCreatePost() =
        fragment.navigateToFragment(CommunityForumCreatePostFragment.newInstance(), emptyMap(), true)
}
