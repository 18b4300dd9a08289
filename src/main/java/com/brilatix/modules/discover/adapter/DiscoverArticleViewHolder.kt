/*
 * Binds one discovery entry to the article item layout: title, a subtitle-or-description line, a
 * rounded remote image or a default background, and a calendar badge for events. bindView sets
 * every view's state on each call, including fonts and text colours taken from the injected
 * providers.
 */
package com.brilatix.modules.discover.adapter

import android.view.View
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemArticleDiscoveryBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity
import com.brilatix.modules.filters.FilterContentType
import java.text.SimpleDateFormat
import java.util.Locale

class DiscoverArticleViewHolder(
    val binding: ItemArticleDiscoveryBinding,
    val fontsProvider: FontsProvider,
    val colorsProvider: ColorsProvider
) : BaseViewHolder<CategoryInfoEntity>(binding.root) {

    override fun bindView(item: CategoryInfoEntity) {
        binding.itemArticle.title.text = item.title
        // Falls back from subTitle to descriptionTitle to an empty string, so the next line can
        // hide the description when both are missing or empty.
        binding.itemArticle.description.text =
            if (!item.subTitle.isNullOrEmpty()) item.subTitle else if (!item.descriptionTitle.isNullOrEmpty()) item.descriptionTitle else ""
        binding.itemArticle.description.setVisible(!binding.itemArticle.description.text.isNullOrEmpty())

        // Embedding the item uuid gives each image its own shared-element transition name.
        binding.itemArticle.image.transitionName =
            itemView.resources.getString(R.string.transition_article_image, item.uuid)
        // The URL is built by filling a string resource template with imageUrl, and the corner
        // radius dimension is truncated to whole pixels.
        if (item.imageUrl != null) {
            binding.itemArticle.image.loadImage(
                itemView.resources.getString(
                    R.string.default_image_url_builder, item.imageUrl
                ),
                itemView.resources.getDimension(R.dimen.image_corners_radius).toInt(),
                R.drawable.loading_image_progress_medium
            )
        } else {
            // Clears any earlier picture, so a reused view does not keep another item's image.
            binding.itemArticle.image.setImageDrawable(null)
            binding.itemArticle.image.setBackgroundResource(R.drawable.bg_default_image)
        }

        // Only entries whose type equals the events filter type name get a calendar. Every other
        // path sets it GONE, so a reused view drops an old badge.
        if (item.type == FilterContentType.EVENTS.typeName) {
            val date =
                item.startAt.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            if (date != null) {
                binding.itemArticle.calendar?.visibility = View.VISIBLE
                val month = SimpleDateFormat("MMM", Locale.getDefault())
                val dateFormat = SimpleDateFormat("dd", Locale.getDefault())
                binding.itemArticle.calendarMonth.text = month.format(date)
                // A day string such as "07" becomes 7 and selects suffixes[7]. Days run from 01 to
                // 31, so the array needs at least 32 entries, and index 0 is never read.
                val suffixes = itemView.context.resources.getStringArray(R.array.suffixes)
                val dateFormatted = dateFormat.format(date)

                binding.itemArticle.calendarDate.text =
                    itemView.context.getString(
                        R.string.home_content_date,
                        dateFormatted,
                        suffixes[dateFormatted.toInt()]
                    )
            } else {
                binding.itemArticle.calendar?.visibility = View.GONE
            }
        } else {
            binding.itemArticle.calendar?.visibility = View.GONE
        }
        applyToViews(fontsProvider.bodyRegularFont, binding.itemArticle.description)
        applyToViews(
            fontsProvider.bodyBoldFont,
            binding.itemArticle.title,
            binding.itemArticle.calendarMonth
        )
        applyToViews(fontsProvider.bodyBlackFont, binding.itemArticle.calendarDate)
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.itemArticle.title,
            binding.itemArticle.calendarDate
        )
    }
}
