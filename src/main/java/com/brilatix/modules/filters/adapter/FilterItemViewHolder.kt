/*
 * Shows a group header row in the expandable filter list, with the group's title in the bold body
 * font and the default text color. expand and collapse pass the new state to bindArrow, which
 * animates an arrow to match.
 */
package com.brilatix.modules.filters.adapter

import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.ItemFilterItemBinding
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder

class FilterItemViewHolder internal constructor(
    private val binding: ItemFilterItemBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : GroupViewHolder(binding.root) {

    private fun bindArrow(expand: Boolean) {
        // Turns the arrow to 180 degrees when open and back to 0 when closed, over 300 ms. The ?.
        // calls skip this when the layout has no arrow view.
        binding.arrow?.animate()?.rotation(if (expand) 180f else 0f)?.setDuration(300)?.start()
    }

    override fun expand() {
        super.expand()
        bindArrow(true)
    }

    override fun collapse() {
        super.collapse()
        bindArrow(false)
    }

    fun setTitle(title: FilterItem?) {

        // A null FilterItem leaves the title text null.
        binding.title.text = title?.title

        fontsProvider.bodyBoldFont?.let { binding.title.applyTypeface(it) }
        colorsProvider.getDefaultTextColor().setColorToViews(binding.title)
    }

    companion object
}
