/*
 * Binds stops to rows inflated from ItemStopBinding and hands each holder the strings, fonts and
 * colors. It flags the first and last rows by their position. A click listener is set on every
 * bind, and list updates are diffed by id, then by equality.
 */
package com.brilatix.modules.shuttle.inboundoutbound.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.databinding.ItemStopBinding
import com.brilatix.entities.shuttle.StopEntity

/**
 * The stops of a path, top to bottom; a tap opens the stop while online, else reports no
 * connection.
 */
class StopsAdapter(
    private val onStopClick: (StopEntity) -> Unit,
    private val onNoConnection: () -> Unit,
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<StopEntity>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<StopEntity> =
        StopsViewHolder(
            ItemStopBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            localizedStrings, fontsProvider, colorsProvider
        )

    override fun onBindViewHolder(holder: BaseViewHolder<StopEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        (holder as StopsViewHolder).apply {
            // With three stops, position 0 is first and position 2 is last. A single stop is both
            // first and last.
            isFirstStop(position == 0)
            isLastStop(position == itemCount - 1)
        }
        // The stop is captured here, and each rebind replaces the listener with one for the new
        // item.
        val stop = getItem(position)
        holder.itemView.setOnClickListener {
            // Connectivity is read when the row is tapped, not when it was bound.
            if (it.context.hasConnection()) onStopClick(stop) else onNoConnection()
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<StopEntity>() {
            override fun areItemsTheSame(oldItem: StopEntity, newItem: StopEntity) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: StopEntity, newItem: StopEntity) = oldItem == newItem
        }
    }
}
