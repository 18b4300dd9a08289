package com.brilatix.core.modules.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Shows the item in this row; called on every bind, so a recycled row shows its new item.
     */
    abstract fun bindView(item: T)
}
