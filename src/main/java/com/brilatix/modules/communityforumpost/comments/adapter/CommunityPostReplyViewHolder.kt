/*
 * Fills one reply row and switches its layout between an avatar variant and a no-avatar variant.
 * bindView sets the author line from the first name plus the first letter of the last name, then
 * the company and the body, which gets a formatted date prefix when createdAt parses. It also sets
 * the delete control's visibility and re-points the content block's constraints to match
 * showAvatarImages. showAvatarImages is fixed for the holder's lifetime, and bindView sets every
 * view on each call so a recycled row shows nothing from its previous reply.
 */
package com.brilatix.modules.communityforumpost.comments.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import com.brilatix.R
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemCommunityReplyBinding
import com.brilatix.entities.communityforum.CommunityForumPostReplyEntity

import java.text.SimpleDateFormat
import java.util.Locale

class CommunityPostReplyViewHolder(
    val binding: ItemCommunityReplyBinding,
    private val fontsProvider: FontsProvider,
    private val showAvatarImages: Boolean,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(item: CommunityForumPostReplyEntity, ownUserUuid: String?) {
        // A new formatter is built on each bind and outputs month-day-year in the device locale.
        val simpleDateFormat = SimpleDateFormat("MM-dd-yyyy", Locale.getDefault())
        // Expects an ISO-style timestamp with milliseconds and a literal Z. A null result skips
        // the date prefix and the HTML parsing.
        val date = item.createdAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        binding.title.text = itemView.context.getString(
            R.string.community_post_name,
            item.senderInfo?.firstName,
            itemView.context.getString(
                R.string.community_post_short_lastname,
                item.senderInfo?.lastName?.take(1) ?: "",
            )
        )
        binding.companyTitle.text = item.senderInfo?.companyName
        binding.body.text = date?.let {
            // The body is inserted into the resource string and then parsed as HTML, so any markup
            // inside the body is interpreted rather than shown literally.
            HtmlCompat.fromHtml(
                itemView.context.getString(
                    R.string.community_reply_body,
                    simpleDateFormat.format(it),
                    item.body
                ),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        } ?: item.body

        binding.deleteReply?.setVisible(ownUserUuid == item.senderUuid)
        with (binding) {
            // Includes the reply uuid so each row's image has its own shared-element transition
            // name.
            image.transitionName = itemView.resources.getString(R.string.transition_community_post_image, item.uuid)
            image.setVisible(showAvatarImages)
            // The params are assigned back because setting layoutParams makes the view lay itself
            // out again with the new constraints.
            replyContentLayout?.layoutParams = (replyContentLayout?.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                // With avatars, the content sits to the right of the image and aligns with its
                // top; without them, it is anchored to the parent's start.
                startToEnd = showAvatarImages.getIfOrElse(image.id, ConstraintLayout.LayoutParams.UNSET)
                topToTop = showAvatarImages.getIfOrElse(image.id, 0)
                startToStart = showAvatarImages.getIfOrElse(ConstraintLayout.LayoutParams.UNSET, ConstraintLayout.LayoutParams.PARENT_ID)
                // The start margin only separates the content from the avatar, and the top margin
                // is swapped the other way.
                marginStart = showAvatarImages.getIfOrElse(
                    replyContentLayout.resources.getDimensionPixelSize(R.dimen.default_margin),
                    replyContentLayout.resources.getDimensionPixelSize(R.dimen.default_none_margin)
                )
                topMargin = showAvatarImages.getIfOrElse(
                    replyContentLayout.resources.getDimensionPixelSize(R.dimen.default_none_margin),
                    replyContentLayout.resources.getDimensionPixelSize(R.dimen.community_post_create_reply_avatar_margin)
                )
            }
        }

        // When avatars are hidden the image is never loaded. Otherwise avatarUrl is formatted into
        // a resource URL template, and a missing URL shows the placeholder drawable.
        if (showAvatarImages) {
            item.senderInfo?.avatarUrl?.let {
                binding.image.loadImage(
                    itemView.resources.getString(R.string.default_image_url_builder, it),
                    placeholder = R.drawable.loading_image_progress_medium,
                    isCircle = false,
                )
            } ?: binding.image.setImageResource(R.drawable.ic_user_avatar_placeholder)
        }

        // The body font is re-applied on each bind to the title, company, body and delete views.
        fontsProvider.bodyFont.applyToViews(binding.title, binding.companyTitle, binding.body, binding.deleteReply)
    }
}
