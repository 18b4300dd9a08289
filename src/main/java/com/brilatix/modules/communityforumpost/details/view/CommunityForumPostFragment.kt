/*
 * Shows one post passed in its arguments and offers comments, email and delete. onViewCreated
 * fills the texts from the post, hides delete and wires the buttons to the presenter, then
 * requests the localized texts and the data. The presenter later calls onUserInfoLoaded, which
 * shows delete when the user wrote the post, and onPostDeleted, which leaves the screen. The
 * comments screen is pushed through navigateToFragment with the argument the router builds.
 */
package com.brilatix.modules.communityforumpost.details.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.FragmentCommunityForumPostBinding
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.communityforumpost.comments.view.CommunityForumPostCommentsFragment
import com.brilatix.modules.communityforumpost.details.contract.CommunityForumPostContract
import com.brilatix.modules.communityforumpost.details.di.DaggerCommunityForumPostComponent
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumCommentsScreenArgument
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumPostPresenter
import timber.log.Timber

/**
 * One forum post: its text and author, its comments, emailing about it, and deleting it when it is the user's own.
 */
class CommunityForumPostFragment :
    BaseToolbarFragment<CommunityForumPostPresenter, CommunityForumPostContract.View, FragmentCommunityForumPostBinding>(),
    CommunityForumPostContract.View {

    /**
     * Read again from the arguments on every access; it is null when absent or not a post, and
     * each use below accepts null.
     */
    private val post: CommunityForumPostEntity?
        get() = arguments?.getSerializable(ARGUMENT_POST) as? CommunityForumPostEntity

    override val toolbarId = R.id.toolbar

    override val viewForBind: CommunityForumPostContract.View get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumPostBinding =
        FragmentCommunityForumPostBinding::inflate

    /**
     * Needs an attached activity whose application is HqoApplication; it is created once per
     * fragment instance.
     */
    private val component by lazy {
        DaggerCommunityForumPostComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            title.text = post?.title.orEmpty()
            // The sender line is the first name plus a short form of the last name built from its
            // first character: a last name Smith passes S to community_post_short_lastname. A null
            // name gives empty text.
            sender.text = getString(
                R.string.community_post_name,
                post?.senderInfo?.firstName.orEmpty(),
                getString(R.string.community_post_short_lastname, post?.senderInfo?.lastName?.take(1).orEmpty())
            )
            body.text = post?.body.orEmpty()
            // Delete stays hidden until onUserInfoLoaded decides, so it is not shown before the
            // user is known.
            delete.setVisible(false)
            comments.setOnClickListener { presenter.handleCommentsClick(post) }
            email.setOnClickListener { presenter.handleEmailClick(post) }
            // For a post without a uuid the delete button does nothing.
            delete.setOnClickListener { post?.uuid?.let { presenter.deletePost(it) } }
        }
        presenter.loadLocalization(getLocalizationKeys())
        // Passes null; the post itself stays in this fragment's arguments.
        presenter.loadData(null)
    }

    /**
     * Delete is offered only on the user's own posts.
     */
    override fun onUserInfoLoaded(userInfo: Resource<UserInfoEntity>) {
        val userUuid = userInfo.data?.uuid
        // Both ids must be present and equal, so a user without a uuid never sees delete, even on
        // a post without a sender uuid.
        binding.delete.setVisible(userUuid != null && userUuid == post?.senderUuid)
    }

    override fun onError(throwable: Throwable) {
        // The error is only logged; the screen shows nothing.
        Timber.e(throwable)
    }

    override fun showCommunityForumCommentsScreen(argument: CommunityForumCommentsScreenArgument) {
        // The comments fragment reads the argument back from its own bundle; no extra data is
        // passed.
        navigateToFragment(CommunityForumPostCommentsFragment.newInstance(argument), emptyMap(), true)
    }

    override fun onPostDeleted() {
        // Pops one step in this fragment's manager, which returns to the screen that pushed the
        // post.
        parentFragmentManager.popBackStack()
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun getLocalizationKeys(): List<String> = listOf(
        "community_forum_Community_forum",
        "community_forum_Community_forum_delete",
        "community_forum_Email"
    )

    override fun setLocalization(texts: Map<String, String>) {
        with(binding) {
            // Each text is applied only if its key is present; a missing key keeps the layout's
            // text.
            texts["community_forum_Community_forum"]?.let { toolbar.title = it }
            texts["community_forum_Community_forum_delete"]?.let { delete.text = it }
            texts["community_forum_Email"]?.let { email.text = it }
        }
    }

    override fun applyFonts() {
        with(binding) {
            // The title uses the bold body font; all other texts use the regular one.
            applyToViews(fontsProvider.bodyBoldFont, title)
            applyToViews(fontsProvider.bodyFont, sender, body, comments, email, delete)
        }
    }

    override fun applyColors() {
        binding.comments.setTextColor(primaryColor)
        binding.email.setTextColor(primaryColor)
    }

    companion object {
        private const val ARGUMENT_POST = "CommunityForumPostFragment.ARGUMENT_POST"

        @JvmStatic
        fun newInstance(post: CommunityForumPostEntity) = CommunityForumPostFragment().apply {
            arguments = bundleOf(ARGUMENT_POST to post)
        }
    }
}
