/*
 * Shows a post's replies and lets the user send a reply or remove one, as a view its presenter
 * drives. When the view is created it sets up a vertical list, wires the send button and asks the
 * presenter for the replies of the post id taken from the arguments. Results come back through
 * setReplies, showConfirmationDialog, onReplyCreated and deleteReply. The reply list is kept in a
 * field because the adapter only exists after setLocalization builds it and pushes the kept list
 * into it, so replies that arrive first are not lost.
 */
package com.brilatix.modules.communityforumpost.comments.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.FragmentCommunityForumPostCommentsBinding
import com.brilatix.entities.communityforum.CommunityForumCreatePostReplyBodyEntity
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import com.brilatix.modules.communityforumpost.comments.adapter.CommunityForumPostCommentsAdapter
import com.brilatix.modules.communityforumpost.comments.contract.CommunityForumPostCommentsContract
import com.brilatix.modules.communityforumpost.comments.di.DaggerCommunityForumPostCommentsComponent
import com.brilatix.modules.communityforumpost.comments.presenter.CommunityForumPostCommentsPresenter
import com.brilatix.modules.communityforumpost.details.presenter.CommunityForumCommentsScreenArgument

/**
 * The replies of a post: the user writes a reply below the list and may delete their own.
 */
class CommunityForumPostCommentsFragment :
    BaseToolbarFragment<CommunityForumPostCommentsPresenter, CommunityForumPostCommentsContract.View, FragmentCommunityForumPostCommentsBinding>(),
    CommunityForumPostCommentsContract.View {

    /**
     * Read anew from the arguments on each access; a missing bundle or a value of another type
     * gives null.
     */
    private val argument: CommunityForumCommentsScreenArgument?
        get() = arguments?.getSerializable(ARGUMENT) as? CommunityForumCommentsScreenArgument

    /**
     * Falls back to an empty string when the argument or its post id is null, so loadReplies and
     * sendReply always get a non-null id.
     */
    private val postId: String get() = argument?.postId.orEmpty()

    // The rows take the delete label when they are made, so the adapter waits for the texts.
    private var adapter: CommunityForumPostCommentsAdapter? = null
    /**
     * The last list given to setReplies; deleteReply filters it, and setLocalization hands it to
     * each new adapter.
     */
    private var replies: List<CommunityForumPostReplyEntity> = emptyList()

    override val toolbarId = R.id.toolbar

    override val viewForBind: CommunityForumPostCommentsContract.View get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumPostCommentsBinding =
        FragmentCommunityForumPostCommentsBinding::inflate

    /**
     * Built on first use with this fragment bound into it, so there is one component per fragment
     * instance; it needs an attached activity whose application is HqoApplication.
     */
    private val component by lazy {
        DaggerCommunityForumPostCommentsComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.repliesList.layoutManager = LinearLayoutManager(requireContext())
        binding.send.setOnClickListener {
            // Whitespace is trimmed, so input of only spaces sends nothing; the text stays in the
            // input until onReplyCreated clears it.
            val body = binding.replyInput.text.toString().trim()
            if (body.isNotEmpty()) presenter.sendReply(CommunityForumCreatePostReplyBodyEntity(body), postId)
        }
        // Asks for the replies right away; if they arrive before the localized texts, setReplies
        // only stores them.
        presenter.loadReplies(postId)
    }

    override fun setReplies(replies: List<CommunityForumPostReplyEntity>) {
        this.replies = replies
        // The adapter is null until setLocalization has run, and in that case the stored list is
        // submitted there instead.
        adapter?.submitList(replies)
    }

    /**
     * Accepting passes the same user, body and post back to the presenter; cancel just closes the
     * dialog and nothing is sent.
     */
    override fun showConfirmationDialog(userUuid: String?, entity: CommunityForumCreatePostReplyBodyEntity, postUuid: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.community_forum_rules_title)
            .setMessage(R.string.community_forum_rules_message)
            .setPositiveButton(R.string.community_forum_rules_accept) { _, _ -> presenter.handleRulesAccepted(userUuid, entity, postUuid) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun deleteReply(replyId: String?) {
        // Removes every reply whose uuid equals replyId, locally and without reloading: from
        // replies a, b, c, deleteReply of b leaves a, c. A null id drops the replies whose uuid is
        // null.
        setReplies(replies.filterNot { it.uuid == replyId })
    }

    override fun onReplyCreated() {
        // Empties the input once the presenter reports that the reply was created.
        binding.replyInput.text.clear()
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * The delete key reaches the rows through the texts map given to the adapter.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "community_forum_Community_forum",
        "community_forum_Community_forum_delete"
    )

    override fun setLocalization(texts: Map<String, String>) {
        // A missing key leaves the toolbar title as it was.
        texts["community_forum_Community_forum"]?.let { binding.toolbar.title = it }
        // No screen shows another user's profile, so a tap on an avatar does nothing.
        adapter = CommunityForumPostCommentsAdapter(
            { _, _ -> },
            { presenter.handleDeleteReplyClick(it) },
            argument?.userUuid,
            texts,
            fontsProvider,
            true
        ).also {
            // Each call makes a new adapter, attaches it and fills it with the stored replies.
            binding.repliesList.adapter = it
            it.submitList(replies)
        }
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyFont, binding.replyInput, binding.send)
    }

    override fun applyColors() {
        binding.send.setTextColor(primaryColor)
    }

    companion object {
        private const val ARGUMENT = "CommunityForumPostCommentsFragment.ARGUMENT"

        @JvmStatic
        fun newInstance(argument: CommunityForumCommentsScreenArgument) = CommunityForumPostCommentsFragment().apply {
            arguments = bundleOf(ARGUMENT to argument)
        }
    }
}
