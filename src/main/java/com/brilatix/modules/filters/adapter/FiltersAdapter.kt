/*
 * Flattens the filter groups into rows of (group, option index) pairs, where a header has index
 * -1, and rebuilds the rows whenever a group is expanded or collapsed. Checked state lives in the
 * adapter as a set of option indices per group, so it outlasts collapsing a group and recycling
 * its rows.
 */
package com.brilatix.modules.filters.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemFilterItemBinding
import com.brilatix.databinding.ItemFilterOptionBinding
import com.thoughtbot.expandablecheckrecyclerview.listeners.OnCheckChildClickListener

/**
 * Each filter group's header followed, while the group is expanded, by its options. Tapping a
 * header expands or collapses its group; tapping an option toggles it and tells the listener.
 * Options found in [checkedOptions] start checked.
 */
class FiltersAdapter(
    private val groups: List<FilterItem>,
    checkedOptions: Collection<FilterOption>,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val childClickListener: OnCheckChildClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Options are matched by equality against checkedOptions; FilterOption is a data class, so
     * options with equal title and identifier count as the same.
     */
    private val checked = groups.associateWith { group ->
        group.items.indices.filter { group.items[it] in checkedOptions }.toMutableSet()
    }
    private val expanded = mutableSetOf<FilterItem>()

    /** Each row: the group, and the option index in it or -1 for the header. */
    private var rows: List<Pair<FilterItem, Int>> = buildRows()

    /**
     * For example, group A with two options expanded and group B collapsed give the rows (A,-1),
     * (A,0), (A,1), (B,-1), four in all.
     */
    private fun buildRows() = groups.flatMap { group ->
        listOf(group to HEADER) + if (group in expanded) group.items.indices.map { group to it } else emptyList()
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = if (rows[position].second == HEADER) TYPE_GROUP else TYPE_OPTION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_GROUP) {
            FilterItemViewHolder(ItemFilterItemBinding.inflate(inflater, parent, false), fontsProvider, colorsProvider)
        } else {
            FilterOptionViewHolder(ItemFilterOptionBinding.inflate(inflater, parent, false), fontsProvider, colorsProvider)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (group, index) = rows[position]
        when (holder) {
            is FilterItemViewHolder -> {
                holder.setTitle(group)
                // Listeners are set on every bind so a recycled holder acts on its current group.
                holder.itemView.setOnClickListener { toggleGroup(group, holder) }
            }
            is FilterOptionViewHolder -> {
                holder.bind(group.items[index] as FilterOption)
                // index is a real option index here, since only option rows get this holder type.
                holder.onBindViewHolder(position, index in checked.getValue(group))
                holder.itemView.setOnClickListener {
                    val groupChecked = checked.getValue(group)
                    // remove returns true for a present index, so isChecked becomes false; add
                    // returns true for a new one, so isChecked becomes true.
                    val isChecked = if (index in groupChecked) !groupChecked.remove(index) else groupChecked.add(index)
                    holder.getCheckable().isChecked = isChecked
                    // The listener receives the new state along with the group and the option's
                    // index within that group.
                    childClickListener.onCheckChildCLick(holder.itemView, isChecked, group, index)
                }
            }
        }
    }

    private fun toggleGroup(group: FilterItem, holder: FilterItemViewHolder) {
        if (expanded.remove(group)) holder.collapse() else {
            expanded.add(group)
            holder.expand()
        }
        rows = buildRows()
        // A full refresh is used because expanding or collapsing shifts the positions of every
        // later row.
        notifyDataSetChanged()
    }

    private companion object {
        const val HEADER = -1
        const val TYPE_GROUP = 0
        const val TYPE_OPTION = 1
    }
}
