package com.brilatix.modules.communityforumpost.create.router

import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract
import com.brilatix.modules.communityforumpost.create.view.CommunityForumCreatePostFragment
import javax.inject.Inject

class CommunityForumCreatePostRouter @Inject constructor(private val fragment: CommunityForumCreatePostFragment) : CommunityForumCreatePostContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    /**
     * Back to the forum list, which loads its posts again when it shows.
     */
    override fun closeCreatePost() {
        fragment.parentFragmentManager.popBackStack()
    }
}
