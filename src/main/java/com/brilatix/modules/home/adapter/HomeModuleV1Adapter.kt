/*
 * Feeds TraitEntity items into V1 module tiles. It starts with the list from getEmptyTraitsList()
 * and diffs later lists by uuid first, then by equality. Each HomeModuleV1ViewHolder it builds
 * gets the styling and providers passed to the constructor. A tap on a tile calls onClick with the
 * entity now at that position.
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
import com.brilatix.databinding.ItemHomeModuleV1Binding
import com.brilatix.entities.trait.TraitEntity

class HomeModuleV1Adapter(
    private val onClick: (TraitEntity) -> Unit,
    private val backgroundDrawable: Drawable,
    private val iconColor: Int,
    private val fontsProvider: FontsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: Boolean = false
) : BaseAdapter<TraitEntity>(MODULE_DIFF) {

    init {
        // This runs during construction, so the adapter holds this initial list before any caller
        // submits one. Later submitList calls are diffed against it through MODULE_DIFF.
        submitList(getEmptyTraitsList())
    }

    override fun getItemId(position: Int): Long {
        // The id comes from the uuid's hash, so the same uuid yields the same id across lists and
        // positions.
        return currentList[position].uuid.hashCode().toLong()
    }

    companion object {
        private val MODULE_DIFF = object : DiffUtil.ItemCallback<TraitEntity>() {
            // When the uuid matches but the data differs, DiffUtil rebinds the row in place
            // instead of removing it and inserting a new one.
            override fun areContentsTheSame(oldItem: TraitEntity, newItem: TraitEntity): Boolean =
                oldItem == newItem

            override fun areItemsTheSame(oldItem: TraitEntity, newItem: TraitEntity): Boolean =
                oldItem.uuid == newItem.uuid
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeModuleV1ViewHolder {
        val binding = ItemHomeModuleV1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        return HomeModuleV1ViewHolder(binding, backgroundDrawable, iconColor, fontsProvider, gecinaIconsProvider, isGecinaBuilding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<TraitEntity>, position: Int) {
        // The base binding runs first; the click listener is attached after it.
        super.onBindViewHolder(holder, position)
        // The listener is set again on each bind and reads currentList at the holder's current
        // adapter position.
        holder.itemView.setOnClickListener {
            // adapterPosition is NO_POSITION when the row has been removed or its update is still
            // pending. A tap at that moment is dropped instead of indexing currentList with -1.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) onClick(currentList[currentPosition])
        }
    }
}
