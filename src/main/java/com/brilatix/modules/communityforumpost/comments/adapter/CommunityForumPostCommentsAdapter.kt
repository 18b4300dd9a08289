/*
 * Shows a post's replies as RecyclerView rows. ListAdapter compares each submitted list against
 * the previous one with REPLY_DIFF. onCreateViewHolder inflates a row and gives it the font
 * provider and the avatar flag, and onBindViewHolder fills the row through bindView and attaches
 * the profile and delete click handlers. Each handler looks up the item again by layoutPosition
 * when it fires, so it acts on the reply the row shows at that moment.
 */
package com.brilatix.modules.communityforumpost.comments.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemCommunityReplyBinding
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity
import com.brilatix.entities.communityforum.CommunityForumPostSenderInfoEntity

/**
 * ownUserUuid is passed to every bind to decide whether the delete control shows; localizedStrings
 * supplies only the delete label.
 */
class CommunityForumPostCommentsAdapter(
    private val onProfileClick: (CommunityForumPostSenderInfoEntity, View) -> Unit,
    private val onDeleteClick: (CommunityForumPostReplyEntity) -> Unit,
    private val ownUserUuid: String?,
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
    private val showAvatarImages: Boolean,
) : ListAdapter<CommunityForumPostReplyEntity, CommunityPostReplyViewHolder>(REPLY_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityPostReplyViewHolder {
        return CommunityPostReplyViewHolder(
            ItemCommunityReplyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            fontsProvider,
            showAvatarImages,
        )
    }

    override fun onBindViewHolder(holder: CommunityPostReplyViewHolder, position: Int) {
        // Reads by holder.layoutPosition instead of the position argument, the same lookup the
        // click handlers use.
        val item = getItem(holder.layoutPosition)
        holder.bindView(item, ownUserUuid)
        holder.binding.image.setOnClickListener {
            // Does nothing when the reply has no senderInfo; the image view is passed so the
            // caller can use the per-reply transition name set in bindView.
            getItem(holder.layoutPosition).senderInfo?.let { senderInfo -> onProfileClick(senderInfo, holder.binding.image) }
        }
        // If the map is null or lacks the key, the label is set to null.
        holder.binding.deleteReply?.text = localizedStrings?.get("community_forum_Community_forum_delete")
        holder.binding.deleteReply.setOnClickListener { onDeleteClick(getItem(holder.layoutPosition)) }
    }

    companion object {

        /**
         * Rows are matched by uuid, and a matched row is rebound only if body, sender uuid, postId
         * or updatedAt differ; for example, a sender whose companyName changes but whose uuid
         * stays the same keeps the old row contents.
         */
        private val REPLY_DIFF = object: DiffUtil.ItemCallback<CommunityForumPostReplyEntity>() {
            override fun areContentsTheSame(
                oldItem: CommunityForumPostReplyEntity,
                newItem: CommunityForumPostReplyEntity,
            ): Boolean {
                return oldItem.body == newItem.body &&
                        oldItem.senderInfo?.uuid == newItem.senderInfo?.uuid &&
                        oldItem.postId == newItem.postId &&
                        oldItem.updatedAt == newItem.updatedAt
            }

            override fun areItemsTheSame(
                oldItem: CommunityForumPostReplyEntity,
                newItem: CommunityForumPostReplyEntity,
            ): Boolean = oldItem.uuid == newItem.uuid
        }
    }
}
