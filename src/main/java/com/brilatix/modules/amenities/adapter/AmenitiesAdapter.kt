/*
 * List adapter for amenities that shows each one's image, name and category in an article row. A
 * tap passes the amenity to the click callback, and DIFF matches rows by uuid.
 */
package com.brilatix.modules.amenities.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.databinding.ItemArticleBinding
import com.brilatix.entities.amenities.AmenityEntity

/**
 * One row per amenity: its image, name and category.
 */
class AmenitiesAdapter(
    private val fontsProvider: FontsProvider,
    private val onClick: (AmenityEntity) -> Unit
) : BaseAdapter<AmenityEntity>(DIFF) {

    /**
     * Every row uses the same view type and layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<AmenityEntity> =
        AmenityViewHolder(ItemArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class AmenityViewHolder(private val binding: ItemArticleBinding) : BaseViewHolder<AmenityEntity>(binding.root) {
        override fun bindView(item: AmenityEntity) {
            binding.title.text = item.name
            binding.description.text = item.categoryName
            fontsProvider.bodyBoldFont.applyToViews(binding.title)
            fontsProvider.bodyRegularFont.applyToViews(binding.description)
            // Holders are recycled, so the old image is cleared first. Without this, a row with no
            // usable URL would keep the previous row's picture.
            binding.image.setImageDrawable(null)
            // A null or blank imageUrl leaves the image empty. Otherwise the URL is built from the
            // default_image_url_builder string with the value filled in.
            item.imageUrl?.takeIf { it.isNotBlank() }?.let {
                binding.image.loadImage(
                    itemView.context.getString(R.string.default_image_url_builder, it),
                    placeholder = R.drawable.loading_image_progress_medium
                )
            }
            // The listener is set again on each bind, so it always refers to the item now shown.
            itemView.setOnClickListener { onClick(item) }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<AmenityEntity>() {
            // Same uuid means the same row, which is then updated in place. Equal contents, judged
            // by AmenityEntity.equals, skip the rebind.
            override fun areItemsTheSame(oldItem: AmenityEntity, newItem: AmenityEntity) = oldItem.uuid == newItem.uuid
            override fun areContentsTheSame(oldItem: AmenityEntity, newItem: AmenityEntity) = oldItem == newItem
        }
    }
}
