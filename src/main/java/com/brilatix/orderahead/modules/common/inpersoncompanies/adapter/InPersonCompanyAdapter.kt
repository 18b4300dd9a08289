/*
 * Shows vendors as item_company rows drawn by InPersonCompanyViewHolder, passing the font and
 * color providers on to each holder. A tap on a row calls onClick with that row's company.
 */
package com.brilatix.orderahead.modules.common.inpersoncompanies.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.orderahead.databinding.ItemCompanyBinding
import com.brilatix.orderahead.entities.company.CompanyEntity

class InPersonCompanyAdapter(
    private val onClick: (CompanyEntity) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<CompanyEntity>(COMPANY_DIFF) {

    override fun onBindViewHolder(holder: BaseViewHolder<CompanyEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val company = getItem(position)
        // The listener is set again on every bind, so a recycled row reports the company now at
        // its position, not the one it showed before.
        holder.itemView.setOnClickListener { onClick(company) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InPersonCompanyViewHolder =
        InPersonCompanyViewHolder(
            ItemCompanyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            fontsProvider,
            colorsProvider
        )

    companion object {
        val COMPANY_DIFF: DiffUtil.ItemCallback<CompanyEntity> = object : DiffUtil.ItemCallback<CompanyEntity>() {
            // Rows are the same vendor when uuid matches, and contents compare by data-class
            // equality, so any changed field redraws the row; two vendors with null uuid count as
            // the same item.
            override fun areItemsTheSame(oldItem: CompanyEntity, newItem: CompanyEntity) = oldItem.uuid == newItem.uuid

            override fun areContentsTheSame(oldItem: CompanyEntity, newItem: CompanyEntity) = oldItem == newItem
        }
    }
}
