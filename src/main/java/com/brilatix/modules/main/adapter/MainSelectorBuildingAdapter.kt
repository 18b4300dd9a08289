/*
 * Binds buildings into a list where one row is highlighted. The highlighted row is tracked by
 * selectedPosition. A default building uuid passed to setDefaultBuilding stays pending until the
 * row with that uuid is bound; that row then becomes selected and the pending uuid is cleared. A
 * click moves the selection, reports the building through onClick and rebinds every row.
 * BUILDING_DIFF treats buildings with the same id as the same row.
 */
package com.brilatix.modules.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemBuildingMainSelectorBinding

open class MainSelectorBuildingAdapter(
        val onClick: (BuildingEntity) -> Unit,
        val noConnectionClick: () -> Unit,
        val fontsProvider: FontsProvider
) : BaseAdapter<BuildingEntity>(BUILDING_DIFF) {

    /**
     * -1 means no row is highlighted, since no bound position is negative.
     */
    var selectedPosition: Int = -1

    /**
     * While non-null, this holds a pending default that the next bind of the matching row
     * consumes.
     */
    var defaultBuildingUuid: String? = ""
    fun setDefaultBuilding(uuid: String?) {
        defaultBuildingUuid = uuid
        // A full rebind lets rows already on screen run the match in onBindViewHolder.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BuildingEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        // The cast holds because onCreateViewHolder only creates this holder type.
        val buildingHolder = holder as MainSelectorBuildingViewHolder
        val item = getItem(position) as BuildingEntity

        // Clearing the uuid after a match stops later binds from moving the selection back after
        // the user clicks. Example: a pending uuid "b" bound at position 2 sets selectedPosition
        // to 2 and clears the pending uuid.
        defaultBuildingUuid?.let {
            if (item.uuid == it) {
                selectedPosition = position
                defaultBuildingUuid = null
            }
        }

        // While a default is still pending, a row needs both the selected position and that uuid
        // to be highlighted. So a stale selectedPosition is not shown until the default is
        // matched.
        val isDefaultBuildingSelected = selectedPosition == position && defaultBuildingUuid.let { it == null || it == item.uuid }
        buildingHolder.selectBuilding(isDefaultBuildingSelected)

        buildingHolder.itemView.setOnClickListener {
            // Uses the holder's current position; the full rebind below clears the highlight
            // from the previously selected row.
            selectedPosition = buildingHolder.adapterPosition
            onClick(item)
            notifyDataSetChanged()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainSelectorBuildingViewHolder {
        val binding = ItemBuildingMainSelectorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
        )
        return MainSelectorBuildingViewHolder(binding, fontsProvider)
    }

    companion object {
        /**
         * The id decides whether two items are the same row, and full equality decides whether
         * that row must be rebound.
         */
        val BUILDING_DIFF = object : DiffUtil.ItemCallback<BuildingEntity>() {
            override fun areItemsTheSame(oldItem: BuildingEntity, newItem: BuildingEntity): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: BuildingEntity, newItem: BuildingEntity): Boolean {
                return oldItem == newItem
            }
        }
    }
}
