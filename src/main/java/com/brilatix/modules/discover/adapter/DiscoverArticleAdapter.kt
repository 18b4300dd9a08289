/*
 * Diff-based adapter for discover articles. Each holder is built with the shared fonts and colours
 * providers; the base adapter binds the content, and this class then sets the row's click
 * listener. Rows are matched by uuid and compared by equality.
 */
package com.brilatix.modules.discover.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemArticleDiscoveryBinding
import com.brilatix.entities.homecontent.CategoryInfoEntity

/**
 * The discover grid; a click passes the article and its image view.
 */
class DiscoverArticleAdapter(
    private val onItemClick: (CategoryInfoEntity, View?) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<CategoryInfoEntity>(ARTICLE_DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CategoryInfoEntity> =
        DiscoverArticleViewHolder(
            ItemArticleDiscoveryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            fontsProvider,
            colorsProvider
        )

    /**
     * The base class binds the row first; the listener is set afterwards on every bind so it holds
     * the item now at this position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<CategoryInfoEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        // The cast holds because onCreateViewHolder only creates DiscoverArticleViewHolder; the
        // image view is passed along with the article.
        holder.itemView.setOnClickListener { onItemClick(item, (holder as DiscoverArticleViewHolder).binding.itemArticle.image) }
    }

    companion object {
        private val ARTICLE_DIFF = object : DiffUtil.ItemCallback<CategoryInfoEntity>() {
            // The same uuid means the same article, even if its other fields changed.
            override fun areItemsTheSame(oldItem: CategoryInfoEntity, newItem: CategoryInfoEntity) = oldItem.uuid == newItem.uuid

            override fun areContentsTheSame(oldItem: CategoryInfoEntity, newItem: CategoryInfoEntity) = oldItem == newItem
        }
    }
}
