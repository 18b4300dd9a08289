/*
 * Shows one selectable option row under a filter group, with its title in the regular body font
 * and the default text color. The same title view also serves as the row's check control for the
 * base class.
 */
package com.brilatix.modules.filters.adapter

import android.widget.Checkable
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemFilterOptionBinding
import com.thoughtbot.expandablecheckrecyclerview.viewholders.CheckableChildViewHolder

class FilterOptionViewHolder internal constructor(
    private val binding: ItemFilterOptionBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : CheckableChildViewHolder(binding.root) {

    fun bind(item: FilterOption) {
        binding.title.text = item.title

        fontsProvider.bodyRegularFont?.let { binding.title.applyTypeface(it) }
        colorsProvider.getDefaultTextColor().setColorToViews(binding.title)
    }

    /**
     * The binding's title must be a Checkable view for this to compile. Its checked state is what
     * the CheckableChildViewHolder base works with.
     */
    override fun getCheckable(): Checkable {
        return binding.title
    }
}
