/*
 * Shows companies as list rows with a name, an address line and an optional logo, and passes the
 * tapped row's company to the click callback. The view holder is created per row and rebinds text,
 * fonts, logo and click listener on every bind. Rows are matched by uuid and compared by equality,
 * so a new list given to submitList rebinds only the rows whose company changed.
 */
package com.brilatix.modules.companies.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.orderahead.databinding.ItemCompanyBinding
import com.brilatix.entities.company.CompanyEntity

class CompaniesAdapter(
    private val fontsProvider: FontsProvider,
    private val onClick: (CompanyEntity) -> Unit
) : BaseAdapter<CompanyEntity>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CompanyEntity> =
        CompanyViewHolder(ItemCompanyBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Inner so that binding can read the adapter's fontsProvider and onClick.
     */
    inner class CompanyViewHolder(private val binding: ItemCompanyBinding) : BaseViewHolder<CompanyEntity>(binding.root) {
        override fun bindView(item: CompanyEntity) {
            binding.name.text = item.name
            binding.tagline.text = item.address1
            fontsProvider.bodyBoldFont.applyToViews(binding.name)
            fontsProvider.bodyRegularFont.applyToViews(binding.tagline)
            // A recycled holder would otherwise keep the previous company's logo while the new one
            // loads, or for good when the new company has no logo.
            binding.logo.setImageDrawable(null)
            // A null or blank logo value leaves the image empty.
            item.logoUrl?.takeIf { it.isNotBlank() }?.let {
                // The logo value is put into the default_image_url_builder format string to make
                // the full URL.
                binding.logo.loadImage(
                    itemView.context.getString(R.string.default_image_url_builder, it),
                    placeholder = R.drawable.loading_image_progress_medium
                )
            }
            // Set on every bind so the listener captures the item now shown, not the one first
            // bound to this holder.
            itemView.setOnClickListener { onClick(item) }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<CompanyEntity>() {
            // The same uuid means the same row, even if other fields changed.
            override fun areItemsTheSame(oldItem: CompanyEntity, newItem: CompanyEntity) = oldItem.uuid == newItem.uuid
            override fun areContentsTheSame(oldItem: CompanyEntity, newItem: CompanyEntity) = oldItem == newItem
        }
    }
}
