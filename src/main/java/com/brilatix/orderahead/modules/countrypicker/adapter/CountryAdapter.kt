/*
 * Country list for the picker sheet. Each row is the single TextView of item_country, bound by an
 * anonymous holder that sets the name, default color and body font and calls onClick with that
 * country when the row is tapped.
 */
package com.brilatix.orderahead.modules.countrypicker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.orderahead.databinding.ItemCountryBinding
import com.brilatix.orderahead.entities.country.CountryEntity

class CountryAdapter(
    private val onClick: (CountryEntity) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<CountryEntity>(COUNTRY_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CountryEntity> {
        val binding = ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder captures this row's binding, so binding.root is the very TextView it wraps;
        // the listener is set again on each bind so a recycled row reports the country it now
        // shows.
        return object : BaseViewHolder<CountryEntity>(binding.root) {
            override fun bindView(item: CountryEntity) {
                binding.root.text = item.name
                binding.root.setTextColor(colorsProvider.defaultTextColor)
                fontsProvider.bodyFont.applyToViews(binding.root)
                binding.root.setOnClickListener { onClick(item) }
            }
        }
    }

    companion object {
        val COUNTRY_DIFF: DiffUtil.ItemCallback<CountryEntity> = object : DiffUtil.ItemCallback<CountryEntity>() {
            // Countries match by code and redraw on any field change; two countries with null code
            // count as the same item.
            override fun areItemsTheSame(oldItem: CountryEntity, newItem: CountryEntity) = oldItem.code == newItem.code

            override fun areContentsTheSame(oldItem: CountryEntity, newItem: CountryEntity) = oldItem == newItem
        }
    }
}
