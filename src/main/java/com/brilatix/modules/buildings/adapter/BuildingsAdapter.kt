/*
 * Shows buildings in a RecyclerView and marks the row whose uuid equals defaultBuildingUuid. Rows
 * are diffed by uuid through DIFF and built by BuildingViewHolder. Each tap hands that row's
 * building to the click listener. The mark is kept apart from the list items, so changing it
 * forces a full rebind.
 */
package com.brilatix.modules.buildings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemBuildingBinding

/**
 * Rows of the user's buildings; the default building's row shows its mark.
 */
class BuildingsAdapter(
    private val fontsProvider: FontsProvider,
    private val clickListener: (BuildingEntity) -> Unit
) : BaseAdapter<BuildingEntity>(DIFF) {

    /**
     * Setting this rebinds every row. The mark is not part of any item, so diffing a submitted
     * list would never see it move.
     */
    var defaultBuildingUuid: String? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BuildingEntity> =
        BuildingViewHolder(ItemBuildingBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder<BuildingEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val building = getItem(position)
        (holder as BuildingViewHolder).binding.selected.setVisible(building.uuid == defaultBuildingUuid)
        // Replaced on each bind so the listener captures the building this recycled view now
        // shows.
        holder.itemView.setOnClickListener { clickListener(building) }
    }

    inner class BuildingViewHolder(val binding: ItemBuildingBinding) : BaseViewHolder<BuildingEntity>(binding.root) {
        override fun bindView(item: BuildingEntity) {
            binding.title.text = item.name.orEmpty()
            applyToViews(fontsProvider.bodyRegularFont, binding.title)
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<BuildingEntity>() {
            // Same row when the uuids match and unchanged when the entities are equal, so a
            // renamed building rebinds in place instead of moving.
            override fun areItemsTheSame(oldItem: BuildingEntity, newItem: BuildingEntity) = oldItem.uuid == newItem.uuid
            override fun areContentsTheSame(oldItem: BuildingEntity, newItem: BuildingEntity) = oldItem == newItem
        }
    }
}
