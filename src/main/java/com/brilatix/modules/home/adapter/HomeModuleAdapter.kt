/*
 * Lists the building's utility buttons as HomeModuleViewHolder rows. Every holder gets the same
 * background, icon colour, fonts, icons provider and building flag given at construction. The diff
 * and the item ids both come from the uuid. The click listener is set at bind time but looks up
 * the item only when clicked, so the callback receives whatever item is at that position now.
 */
package com.brilatix.modules.home.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.databinding.ItemHomeModuleBinding
import com.brilatix.entities.trait.TraitEntity

/**
 * What the building apps list shows before the building's apps are loaded: nothing.
 */
fun getEmptyTraitsList(): List<TraitEntity> = emptyList()

/**
 * The building apps of the current home design; the first design uses [HomeModuleV1Adapter].
 */
class HomeModuleAdapter(
    private val onClickCallback: (TraitEntity) -> Unit,
    private val utilityBacground: Drawable?,
    private val utilityIconColor: Int?,
    private val fontsProvider: FontsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: Boolean = false
) : BaseAdapter<TraitEntity>(MODULE_DIFF) {

    // The id comes from the uuid's hash rather than the position, so it follows an item when the
    // list reorders. RecyclerView uses it only when stable ids are enabled.
    override fun getItemId(position: Int): Long = currentList[position].uuid.hashCode().toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeModuleViewHolder {
        val binding = ItemHomeModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeModuleViewHolder(binding, utilityBacground, utilityIconColor, fontsProvider, gecinaIconsProvider, isGecinaBuilding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<TraitEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.itemView.setOnClickListener {
            // The position is read at click time because items may have moved since the bind.
            // NO_POSITION, such as for a row being removed, drops the click.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) onClickCallback(currentList[currentPosition])
        }
    }

    companion object {
        private val MODULE_DIFF = object : DiffUtil.ItemCallback<TraitEntity>() {
            override fun areContentsTheSame(oldItem: TraitEntity, newItem: TraitEntity): Boolean = oldItem == newItem

            override fun areItemsTheSame(oldItem: TraitEntity, newItem: TraitEntity): Boolean = oldItem.uuid == newItem.uuid
        }
    }
}
