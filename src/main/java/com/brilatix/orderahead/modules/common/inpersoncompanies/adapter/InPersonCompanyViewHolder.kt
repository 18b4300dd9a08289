/*
 * Draws one vendor row: name and tagline text, a logo loaded from a URL built from logoUrl, the
 * header and body fonts, and the default text color on both texts.
 */
package com.brilatix.orderahead.modules.common.inpersoncompanies.adapter

import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.orderahead.R
import com.brilatix.orderahead.databinding.ItemCompanyBinding
import com.brilatix.orderahead.entities.company.CompanyEntity

class InPersonCompanyViewHolder(
    private val binding: ItemCompanyBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseViewHolder<CompanyEntity>(binding.root) {

    override fun bindView(item: CompanyEntity) {
        binding.name.text = item.name
        binding.tagline.text = item.tagline
        // Cleared first so a recycled row whose vendor has no logo does not keep the previous
        // vendor's image.
        binding.logo.setImageDrawable(null)
        // A null or blank logoUrl skips loading; otherwise the value is formatted into
        // default_image_url_builder and loaded with the image_corners_radius dimension truncated
        // to an Int and a progress drawable.
        item.logoUrl?.takeIf { it.isNotBlank() }?.let {
            binding.logo.loadImage(
                itemView.context.getString(R.string.default_image_url_builder, it),
                itemView.resources.getDimension(R.dimen.image_corners_radius).toInt(),
                R.drawable.loading_image_progress_medium
            )
        }
        fontsProvider.headerFont.applyToViews(binding.name)
        fontsProvider.bodyFont.applyToViews(binding.tagline)
        colorsProvider.defaultTextColor.setColorToViews(binding.name, binding.tagline)
    }
}
