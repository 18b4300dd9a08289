/*
 * Shows forum posts in a RecyclerView, one PostViewHolder per row, diffed by uuid through DIFF.
 * Each bind fills the title, sender line and body, using empty text for missing fields. It sets a
 * bold font on the title and the regular body font on the other two. The click listener is
 * replaced on every bind, so a recycled row reports the post it now shows.
 */
package com.brilatix.modules.communityforum.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.ItemCommunityPostBinding
import com.brilatix.entities.communityforum.CommunityForumPostEntity

/**
 * Rows of the forum: title, author and the start of the text; a tap opens the post.
 */
class CommunityForumPostsAdapter(
    private val fontsProvider: FontsProvider,
    private val clickListener: (CommunityForumPostEntity) -> Unit
) : BaseAdapter<CommunityForumPostEntity>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CommunityForumPostEntity> =
        PostViewHolder(ItemCommunityPostBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<CommunityForumPostEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val post = getItem(position)
        holder.itemView.setOnClickListener { clickListener(post) }
    }

    inner class PostViewHolder(val binding: ItemCommunityPostBinding) :
        BaseViewHolder<CommunityForumPostEntity>(binding.root) {

        override fun bindView(item: CommunityForumPostEntity) {
            val context = itemView.context
            binding.title.text = item.title.orEmpty()
            // Built from two string resources: the first name, plus a shortened last name made
            // from its first character only. A last name of any length passes one letter, and a
            // null or empty one passes an empty string.
            binding.sender.text = context.getString(
                R.string.community_post_name,
                item.senderInfo?.firstName.orEmpty(),
                context.getString(R.string.community_post_short_lastname, item.senderInfo?.lastName?.take(1).orEmpty())
            )
            binding.body.text = item.body.orEmpty()
            applyToViews(fontsProvider.bodyBoldFont, binding.title)
            applyToViews(fontsProvider.bodyFont, binding.sender, binding.body)
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<CommunityForumPostEntity>() {
            // Same post when the uuids match and unchanged when the entities are equal, so an
            // edited post rebinds in place.
            override fun areItemsTheSame(oldItem: CommunityForumPostEntity, newItem: CommunityForumPostEntity) =
                oldItem.uuid == newItem.uuid
            override fun areContentsTheSame(oldItem: CommunityForumPostEntity, newItem: CommunityForumPostEntity) =
                oldItem == newItem
        }
    }
}
