/*
 * Flattens the add-on groups into one list of header rows and add-on rows. The adapter keeps the
 * checked state itself rather than in the groups, as a set of add-on indices per group. A click
 * goes through onAddonClick, which updates that state, rebinds every row and then calls the child
 * click listener. disableItems and enableItems change which groups accept new checks, and they
 * also rebind every row.
 */
package com.brilatix.orderahead.modules.menuitem.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.orderahead.databinding.ItemAddonBinding
import com.brilatix.orderahead.databinding.ItemAddonGroupBinding
import com.brilatix.orderahead.utils.extensions.toLocalePrice
import com.thoughtbot.expandablecheckrecyclerview.listeners.OnCheckChildClickListener
import com.thoughtbot.expandablecheckrecyclerview.models.CheckedExpandableGroup
import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

/**
 * Each group's header (title and its selection rule) followed by its add-ons. Checking an add-on
 * of a single-choice group (AddonGroup) unchecks the others; in other groups each add-on toggles.
 * While a group is disabled its unchecked add-ons cannot be checked.
 */
class AddonsAdapter(
    private val context: Context?,
    private val groups: List<CheckedExpandableGroup>,
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps each group to the indices of its checked add-ons; a group gets an entry on its first
     * click.
     */
    private val checked = mutableMapOf<CheckedExpandableGroup, MutableSet<Int>>()
    private val disabledGroups = mutableSetOf<CheckedExpandableGroup>()
    private var childClickListener: OnCheckChildClickListener? = null

    /** Each row: the group, and the add-on index in it or -1 for the header. */
    private val rows: List<Pair<CheckedExpandableGroup, Int>> =
        groups.flatMap { group -> listOf(group to HEADER) + group.items.indices.map { group to it } }

    fun setChildClickListener(listener: OnCheckChildClickListener) {
        childClickListener = listener
    }

    /**
     * Set add returns false for a group already disabled, so a repeated call skips the full
     * rebind; enableItems works the same way with remove.
     */
    fun disableItems(group: CheckedExpandableGroup) {
        if (disabledGroups.add(group)) notifyDataSetChanged()
    }

    fun enableItems(group: CheckedExpandableGroup) {
        if (disabledGroups.remove(group)) notifyDataSetChanged()
    }

    /**
     * The row count is the number of groups plus the number of add-ons: group A with two add-ons
     * and group B with one give the rows A header, A 0, A 1, B header, B 0, so 5 rows, with
     * headers at positions 0 and 3.
     */
    override fun getItemCount() = rows.size

    /**
     * HEADER is -1, which no add-on index can equal, so the index alone tells the two row kinds
     * apart.
     */
    override fun getItemViewType(position: Int) = if (rows[position].second == HEADER) TYPE_GROUP else TYPE_ADDON

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context ?: parent.context)
        return if (viewType == TYPE_GROUP) {
            HeaderViewHolder(ItemAddonGroupBinding.inflate(inflater, parent, false))
        } else {
            AddonViewHolder(ItemAddonBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val (group, index) = rows[position]
        when (holder) {
            is HeaderViewHolder -> holder.bind(group)
            is AddonViewHolder -> holder.bind(group, index, position)
        }
    }

    /**
     * Limits of min 2 and max 2 give "<menu_choose> 2"; min 1 and max 3 give the at-least and
     * up-to texts joined by a comma; a min of 0 counts as no minimum. A missing localized text
     * becomes empty, which leaves only a space and the number.
     */
    private fun selectionRule(group: CheckedExpandableGroup): String? {
        if (group is AddonGroup) return localizedStrings?.get("Order_Ahead_Choose_One")
        val info = group as? AddonGroupInfoProvider
        val min = info?.getMinSelectionsCount()?.takeIf { it > 0 }
        val max = info?.getMaxSelectionsCount()
        return when {
            min != null && min == max -> "${localizedStrings?.get("menu_choose").orEmpty()} $min"
            min != null && max != null ->
                "${localizedStrings?.get("menu_choose_at_least").orEmpty()} $min, " +
                    "${localizedStrings?.get("menu_choose_up_to").orEmpty()} $max"
            min != null -> "${localizedStrings?.get("menu_choose_at_least").orEmpty()} $min"
            max != null -> "${localizedStrings?.get("menu_choose_up_to").orEmpty()} $max"
            else -> localizedStrings?.get("Order_Ahead_Choose_Any")
        }
    }

    private fun onAddonClick(group: CheckedExpandableGroup, index: Int, holder: AddonViewHolder) {
        val groupChecked = checked.getOrPut(group) { mutableSetOf() }
        // A single-choice click always ends checked, even on the add-on already chosen, and
        // ignores the disabled state.
        val isChecked = if (group is AddonGroup) {
            groupChecked.clear()
            groupChecked.add(index)
            true
        } else if (index in groupChecked) {
            groupChecked.remove(index)
            false
        } else if (group in disabledGroups) {
            // A new check in a disabled group returns without rebinding or calling the listener.
            return
        } else {
            groupChecked.add(index)
            true
        }
        // A full rebind, since one click can change the checked and enabled states of other rows
        // in the group.
        notifyDataSetChanged()
        childClickListener?.onCheckChildCLick(holder.itemView, isChecked, group, index)
    }

    private inner class HeaderViewHolder(private val binding: ItemAddonGroupBinding) : GroupViewHolder(binding.root) {
        fun bind(group: CheckedExpandableGroup) {
            binding.title.text = group.title
            binding.subtitle.text = selectionRule(group)
            fontsProvider.headerFont.applyToViews(binding.title)
            fontsProvider.bodyFont.applyToViews(binding.subtitle)
            colorsProvider.defaultTextColor.setColorToViews(binding.title, binding.subtitle)
        }
    }

    private inner class AddonViewHolder(private val binding: ItemAddonBinding) : CheckableChildViewHolder(binding.root) {
        override fun getCheckable(): Checkable = binding.check

        fun bind(group: CheckedExpandableGroup, index: Int, flatPosition: Int) {
            // Each add-on row's item must be an Addon; any other type throws ClassCastException
            // here.
            val addon = (group.items[index] as Addon).addonEntity
            val isChecked = checked[group]?.contains(index) == true
            binding.check.text = addon.displayInfo?.title
            // Only a positive price is shown, as "+" followed by the localized price; a null or
            // zero price leaves the text empty.
            binding.price.text = addon.price?.takeIf { it > 0 }?.let { "+" + it.toLocalePrice(binding.root.context) }
            onBindViewHolder(flatPosition, isChecked)
            // A checked add-on stays enabled in a disabled group, so it can still be unchecked.
            binding.check.isEnabled = isChecked || group !in disabledGroups
            binding.check.setOnClickListener { onAddonClick(group, index, this) }
            // Set after the library's bind call, so this is the listener the row keeps; a tap on
            // the row acts only while the checkbox is enabled.
            itemView.setOnClickListener { if (binding.check.isEnabled) onAddonClick(group, index, this) }
            fontsProvider.bodyFont.applyToViews(binding.check, binding.price)
            colorsProvider.defaultTextColor.setColorToViews(binding.check, binding.price)
        }
    }

    private companion object {
        const val HEADER = -1
        const val TYPE_GROUP = 0
        const val TYPE_ADDON = 1
    }
}
