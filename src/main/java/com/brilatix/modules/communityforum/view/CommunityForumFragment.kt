/*
 * Shows the default building's forum posts in a vertical list and sends user actions to the
 * presenter. A row tap becomes handlePostClick and the create button becomes
 * handleCreatePostClick, and the presenter passes both to the router. Posts arrive through
 * setPosts, which submits them to CommunityForumPostsAdapter for diffing by uuid. A lazily built
 * Dagger component supplies the presenter and fonts, and loading appears as the activity's
 * progress indicator.
 */
package com.brilatix.modules.communityforum.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.databinding.FragmentCommunityForumBinding
import com.brilatix.entities.communityforum.CommunityForumPostEntity
import com.brilatix.modules.communityforum.adapter.CommunityForumPostsAdapter
import com.brilatix.modules.communityforum.contract.CommunityForumContract
import com.brilatix.modules.communityforum.di.DaggerCommunityForumComponent
import com.brilatix.modules.communityforum.presenter.CommunityForumPresenter

/**
 * The building's community forum: its posts, each opening its own screen, and a new post.
 */
class CommunityForumFragment :
    BaseToolbarFragment<CommunityForumPresenter, CommunityForumContract.View, FragmentCommunityForumBinding>(),
    CommunityForumContract.View {

    /**
     * Lazy so fontsProvider is read when the list is set up, not while the fragment is being built
     * and nothing is injected yet.
     */
    private val adapter by lazy { CommunityForumPostsAdapter(fontsProvider) { presenter.handlePostClick(it) } }

    override val toolbarId = R.id.toolbar

    override val viewForBind: CommunityForumContract.View get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCommunityForumBinding =
        FragmentCommunityForumBinding::inflate

    /**
     * Built once per fragment instance. The cast fails when the fragment has no activity, so first
     * use must come while it is attached.
     */
    private val component by lazy {
        DaggerCommunityForumComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.postsList.layoutManager = LinearLayoutManager(requireContext())
        binding.postsList.adapter = adapter
        binding.createPost.setOnClickListener { presenter.handleCreatePostClick() }
    }

    override fun onResume() {
        super.onResume()
        // A post deleted on its own screen is gone when the user comes back.
        presenter.loadPosts()
    }

    override fun setPosts(posts: List<CommunityForumPostEntity>) {
        adapter.submitList(posts)
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun getLocalizationKeys(): List<String> = listOf("community_forum_Community_forum")

    override fun setLocalization(texts: Map<String, String>) {
        // Only the toolbar title is localized; without the key the title is left unchanged.
        texts["community_forum_Community_forum"]?.let { binding.toolbar.title = it }
    }

    override fun applyFonts() {
        // rows apply their fonts when bound
    }

    override fun applyColors() {
        // default colours
    }

    companion object {
        @JvmStatic
        fun newInstance() = CommunityForumFragment()
    }
}
