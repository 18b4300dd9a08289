/*
 * Lists the proxy user's cards: each row shows the app name given at construction with the card's
 * name and description, all in the body font. DiffUtil treats rows with the same id as one card
 * and rebinds it only when the entities differ by equals.
 */
package com.brilatix.mobileaccess.modules.proxy.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.mobileaccess.databinding.ItemCardBinding
import com.brilatix.mobileaccess.entities.mobileaccess.ProxyCardEntity

/**
 * The proxy user's cards. Doors open by presence, so the cards take no taps.
 */
class ProxyCardAdapter(
    private val appName: String,
    private val fontsProvider: FontsProvider
) : BaseAdapter<ProxyCardEntity>(DIFF) {

    /**
     * Every row uses the same item layout, so viewType is not consulted.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ProxyCardEntity> =
        ProxyCardViewHolder(ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class ProxyCardViewHolder(private val binding: ItemCardBinding) : BaseViewHolder<ProxyCardEntity>(binding.root) {
        override fun bindView(item: ProxyCardEntity) {
            binding.cardAppName.text = appName
            binding.cardTitle.text = item.name
            binding.cardStatus.text = item.description
            applyToViews(fontsProvider.bodyFont, binding.cardAppName, binding.cardTitle, binding.cardStatus)
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<ProxyCardEntity>() {
            // Same id means the same card, so an updated card is rebound in place rather than
            // removed and inserted again.
            override fun areItemsTheSame(oldItem: ProxyCardEntity, newItem: ProxyCardEntity) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: ProxyCardEntity, newItem: ProxyCardEntity) = oldItem == newItem
        }
    }
}
