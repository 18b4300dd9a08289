/*
 * Renders each content category as a row: a header with the name and a localized see-more link,
 * and a horizontal list of articles that is rebuilt on every bind. The outer adapter diffs
 * categories, and each row creates its own ArticlesAdapter, which diffs and binds articles through
 * ArticleViewHolder. Clicks leave through the two constructor callbacks. See-all passes the row's
 * category. An article click passes the article and its image view, whose transition name is set
 * in the bind. Fonts, colours and strings come from the constructor, and replacing the strings
 * rebinds every row.
 */
package com.brilatix.modules.home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.loadImage
import com.brilatix.databinding.ItemHomeCategoryArticleBinding
import com.brilatix.databinding.ItemHomeCategoryBinding
import com.brilatix.entities.homecontent.CategoryDataEntity
import com.brilatix.entities.homecontent.CategoryInfoEntity

/**
 * The content categories of the home feed: each row shows the category's name, a see-all link and
 * its articles side by side. A click on an article passes the article and its image view.
 */
class CategoriesAdapter(
    private val onItemClick: (CategoryInfoEntity, View?) -> Unit,
    private val onSeeAllClick: (CategoryDataEntity) -> Unit,
    private val primaryColor: Int,
    private val fontsProvider: FontsProvider,
    localizedStrings: Map<String, String>?,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<CategoryDataEntity>(CATEGORY_DIFF) {

    /**
     * The see-more text of each row is built from this map at bind time, so a new map needs a full
     * rebind. The diff callback would not catch the change, because the categories themselves are
     * unchanged.
     */
    var localizedStrings: Map<String, String>? = localizedStrings
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CategoryDataEntity> =
        CategoryViewHolder(ItemHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    private inner class CategoryViewHolder(private val binding: ItemHomeCategoryBinding) :
        BaseViewHolder<CategoryDataEntity>(binding.root) {

        // Each bind sets every view and listener again, so a recycled row never keeps the text or
        // click handler of the category it showed before.
        override fun bindView(item: CategoryDataEntity) {
            binding.categoryTitle.text = item.name
            binding.categoryTitle.setTextColor(colorsProvider.getDefaultTextColor())
            // With no map or no key, the see_more format gets an empty string as its argument
            // rather than null.
            binding.categorySeeAll.text = itemView.context.getString(R.string.see_more, localizedStrings?.get("Home_Screen_see_more").orEmpty())
            binding.categorySeeAll.setTextColor(primaryColor)
            binding.categorySeeAll.setOnClickListener { onSeeAllClick(item) }
            applyToViews(fontsProvider.bodyRegularFont, binding.categoryTitle, binding.categorySeeAll)
            // A new layout manager and adapter are made on every bind, so the strip always shows
            // this item's contents. A null contents list gives an empty strip.
            binding.categoryItems.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.categoryItems.adapter = ArticlesAdapter().apply { submitList(item.contents.orEmpty()) }
        }
    }

    private inner class ArticlesAdapter : BaseAdapter<CategoryInfoEntity>(ARTICLE_DIFF) {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CategoryInfoEntity> =
            ArticleViewHolder(ItemHomeCategoryArticleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    private inner class ArticleViewHolder(private val binding: ItemHomeCategoryArticleBinding) :
        BaseViewHolder<CategoryInfoEntity>(binding.root) {

        override fun bindView(item: CategoryInfoEntity) {
            binding.articleTitle.text = item.title
            applyToViews(fontsProvider.bodyRegularFont, binding.articleTitle)
            // The article uuid is part of the name, so each image in the strip gets its own name
            // for the shared-element transition that the click hands over.
            binding.articleImage.transitionName = itemView.context.getString(R.string.transition_article_image, item.uuid)
            // A null or blank imageUrl clears the image, so a recycled view does not keep the
            // previous article's picture. Any other value is put through the
            // default_image_url_builder format before it is loaded.
            item.imageUrl?.takeIf { it.isNotBlank() }?.let {
                binding.articleImage.loadImage(itemView.context.getString(R.string.default_image_url_builder, it))
            } ?: binding.articleImage.setImageDrawable(null)
            itemView.setOnClickListener { onItemClick(item, binding.articleImage) }
        }
    }

    companion object {
        /**
         * Two rows are the same category when their uuids match. A changed row is found by ==,
         * which triggers a rebind and therefore a new article strip.
         */
        private val CATEGORY_DIFF = object : DiffUtil.ItemCallback<CategoryDataEntity>() {
            override fun areItemsTheSame(oldItem: CategoryDataEntity, newItem: CategoryDataEntity) = oldItem.uuid == newItem.uuid

            override fun areContentsTheSame(oldItem: CategoryDataEntity, newItem: CategoryDataEntity) = oldItem == newItem
        }

        /**
         * Articles are diffed the same way within one row's strip.
         */
        private val ARTICLE_DIFF = object : DiffUtil.ItemCallback<CategoryInfoEntity>() {
            override fun areItemsTheSame(oldItem: CategoryInfoEntity, newItem: CategoryInfoEntity) = oldItem.uuid == newItem.uuid

            override fun areContentsTheSame(oldItem: CategoryInfoEntity, newItem: CategoryInfoEntity) = oldItem == newItem
        }
    }
}
