/*
 * Fills one menu row from a MenuItemEntity with its title, description, optional image and
 * localized price. It then reapplies the body font and the default text color to the three text
 * views on every bind.
 */
package com.brilatix.orderahead.modules.menu.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.ItemMenuItemBinding
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity
import com.brilatix.orderahead.utils.extensions.toLocalePrice

class MenuItemViewHolder(
    private val binding: ItemMenuItemBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<MenuItemEntity>(binding.root) {

    override fun bindView(item: MenuItemEntity) {
        binding.title.text = item.displayInfo?.title
        binding.description.text = item.displayInfo?.description1
        // The image is hidden first because rows are recycled; without this, a row for an item
        // with no image2 would keep the previous item's picture visible.
        binding.image.setVisible(false)
        item.displayInfo?.image2?.let {
            binding.image.setVisible(true)
            // The corner radius dimension is truncated to whole pixels, so 8.5 becomes 8.
            binding.image.loadImage(
                url = it,
                corner = itemView.resources.getDimension(R.dimen.image_corners_radius).toInt(),
                placeholder = R.drawable.loading_image_progress_medium
            )
        }
        // A null price leaves the price text empty.
        binding.price.text = item.price?.toLocalePrice(itemView.context)

        fontsProvider.getBodyFont().applyToViews(
            binding.title,
            binding.description,
            binding.price
        )
        colorsProvider.getDefaultTextColor().setColorToViews(
            binding.title,
            binding.description,
            binding.price
        )
    }
}
