/*
 * Renders one building row. bindView sets the name text and font. selectBuilding, which the
 * adapter calls after each bind, sets the row's selected state and dims the name when the row is
 * not selected.
 */
package com.brilatix.modules.main.adapter

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.ItemBuildingMainSelectorBinding

class MainSelectorBuildingViewHolder(
        val binding: ItemBuildingMainSelectorBinding,
        val fontsProvider: FontsProvider
) : BaseViewHolder<BuildingEntity>(binding.root) {

    companion object

    fun selectBuilding(isSelected: Boolean) {
        itemView.isSelected = isSelected
        // Unselected names are drawn at 60% opacity.
        binding.buildingName.alpha = if (isSelected) 1f else 0.6f
    }

    override fun bindView(item: BuildingEntity) {
        binding.apply {
            buildingName.text = item.name
            applyToViews(fontsProvider.bodyRegularFont, buildingName)
        }
    }
}
