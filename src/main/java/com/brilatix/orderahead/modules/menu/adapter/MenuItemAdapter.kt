/*
 * Shows menu items in a list. Each row inflates ItemMenuItemBinding, is bound by
 * MenuItemViewHolder with the font and color providers, and reports taps through onClick, while
 * list updates are diffed with MENU_ITEM_DIFF.
 */
package com.brilatix.orderahead.modules.menu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.orderahead.databinding.ItemMenuItemBinding
import com.brilatix.orderahead.entities.menuitem.MenuItemEntity

open class MenuItemAdapter(
    private val onClick: (MenuItemEntity) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<MenuItemEntity>(MENU_ITEM_DIFF) {

    override fun onBindViewHolder(holder: BaseViewHolder<MenuItemEntity>, position: Int) {
        super.onBindViewHolder(holder, position)

        // The listener is reset on each bind so that a recycled row reports the item it now shows.
        val menuItem = getItem(position)
        holder.itemView.setOnClickListener {
            onClick(menuItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuItemViewHolder {
        // attachToParent is false because the RecyclerView adds the row itself. viewType is
        // ignored, so every row uses this one layout.
        val view = ItemMenuItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuItemViewHolder(view, fontsProvider, colorsProvider)
    }

    companion object {

        val MENU_ITEM_DIFF: DiffUtil.ItemCallback<MenuItemEntity> = object : DiffUtil.ItemCallback<MenuItemEntity>() {
            // Only title and description1 are compared, so an item whose price or image alone
            // changes counts as unchanged and is not rebound.
            override fun areContentsTheSame(oldItem: MenuItemEntity, newItem: MenuItemEntity): Boolean {
                return oldItem.displayInfo?.title == newItem.displayInfo?.title &&
                        oldItem.displayInfo?.description1 == newItem.displayInfo?.description1
            }

            override fun areItemsTheSame(oldItem: MenuItemEntity, newItem: MenuItemEntity): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
