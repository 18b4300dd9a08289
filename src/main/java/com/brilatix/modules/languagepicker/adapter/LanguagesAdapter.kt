/*
 * Shows languages in a recycler list, with BaseAdapter doing the diffing and the first part of
 * binding. The adapter then marks a row when its language code equals the stored default code, and
 * a tap passes that row's language to clickListener. The default code is kept apart from the list,
 * so it can change without a new list being submitted.
 */
package com.brilatix.modules.languagepicker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemLanguageBinding

/**
 * Rows of the language picker; the row of the selected language shows its mark.
 */
class LanguagesAdapter(
    private val clickListener: (Language) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val localizedStrings: Map<String, String>?
) : BaseAdapter<Language>(DIFF) {

    private var defaultLanguageCode: String? = null

    /**
     * The items themselves do not change when the default moves, so the differ would redraw
     * nothing. Redrawing every row clears the old mark and shows the new one.
     */
    fun setDefaultLanguage(languageCode: String?) {
        defaultLanguageCode = languageCode
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Language> =
        LanguagesViewHolder(
            ItemLanguageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            fontsProvider, colorsProvider, localizedStrings
        )

    override fun onBindViewHolder(holder: BaseViewHolder<Language>, position: Int) {
        super.onBindViewHolder(holder, position)
        val language = getItem(position)
        (holder as LanguagesViewHolder).setDefaultLanguage(language.languageCode == defaultLanguageCode)
        holder.itemView.setOnClickListener { clickListener(language) }
    }

    companion object {
        /**
         * Both callbacks compare the whole item with equals. A language whose fields change
         * therefore counts as one removal and one insertion, not as an update in place.
         */
        private val DIFF = object : DiffUtil.ItemCallback<Language>() {
            override fun areItemsTheSame(oldItem: Language, newItem: Language) = oldItem == newItem
            override fun areContentsTheSame(oldItem: Language, newItem: Language) = oldItem == newItem
        }
    }
}
