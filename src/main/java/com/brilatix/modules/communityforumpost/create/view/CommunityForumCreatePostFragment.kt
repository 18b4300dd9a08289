/*
 * Collects a title, an optional category and a text, and hands them to the presenter when both
 * title and text are present. The presenter may call showConfirmationDialog with the prepared post
 * body, and accepting the dialog returns that body to the presenter. The loading callbacks toggle
 * the activity progress. Dependencies come from a lazily built component that binds this fragment.
 */
package com.brilatix.modules.communityforumpost.create.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.FragmentCommunityForumCreatePostBinding
import com.brilatix.entities.communityforum.CommunityForumCreatePostBodyEntity
import com.brilatix.modules.communityforumpost.create.contract.CommunityForumCreatePostContract
import com.brilatix.modules.communityforumpost.create.di.DaggerCommunityForumCreatePostComponent
import com.brilatix.modules.communityforumpost.create.presenter.CommunityForumCreatePostPresenter

/**
 * A new forum post: title, category and text.
 */
class CommunityForumCreatePostFragment :
    BaseToolbarFragment<CommunityForumCreatePostPresenter, CommunityForumCreatePostContract.View, FragmentCommunityForumCreatePostBinding>(),
    CommunityForumCreatePostContract.View {

    override val toolbarId = R.id.toolbar

    override val viewForBind: CommunityForumCreatePostContract.View get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumCreatePostBinding =
        FragmentCommunityForumCreatePostBinding::inflate

    /**
     * Needs an attached activity whose application is HqoApplication; it is built once per
     * fragment instance.
     */
    private val component by lazy {
        DaggerCommunityForumCreatePostComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.create.setOnClickListener {
            val title = binding.postTitle.text.toString().trim()
            val body = binding.postBody.text.toString().trim()
            // A blank category becomes null, so the post is created without one.
            val category = binding.postCategory.text.toString().trim().ifEmpty { null }
            // Both title and text must be non-blank after trimming; otherwise the click does
            // nothing and shows no message.
            if (title.isNotEmpty() && body.isNotEmpty()) presenter.handleCreateClick(title, body, category)
        }
    }

    /**
     * Accepting passes the unchanged user id and post body back; cancel closes the dialog, and the
     * post is not sent.
     */
    override fun showConfirmationDialog(userUuid: String?, item: CommunityForumCreatePostBodyEntity) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.community_forum_rules_title)
            .setMessage(R.string.community_forum_rules_message)
            .setPositiveButton(R.string.community_forum_rules_accept) { _, _ -> presenter.handleRulesAccepted(userUuid, item) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    /**
     * No keys are requested, so setLocalization has nothing to apply.
     */
    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: Map<String, String>) {
        // the screen's texts are the app's own
    }

    override fun applyFonts() {
        // The create button shares the body font with the inputs; its colour is set in
        // applyColors.
        applyToViews(fontsProvider.bodyFont, binding.postTitle, binding.postCategory, binding.postBody, binding.create)
    }

    override fun applyColors() {
        binding.create.setTextColor(primaryColor)
    }

    companion object {
        @JvmStatic
        fun newInstance() = CommunityForumCreatePostFragment()
    }
}
