/*
 * Binds one language row: the title comes from the adapter's shared localized map, keyed by the
 * language's string key, and is styled with the body font and default text color. The arrow is
 * toggled apart from bindView through setDefaultLanguage.
 */
package com.brilatix.modules.languagepicker.adapter

import com.brilatix.core.entities.localization.Language
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemLanguageBinding

class LanguagesViewHolder(
    private val binding: ItemLanguageBinding,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider,
    private val localizedStrings: Map<String, String>?
) : BaseViewHolder<Language>(binding.root) {

    fun setDefaultLanguage(isDefault: Boolean) {
        binding.arrow.setVisible(isDefault)
    }

    override fun bindView(item: Language) {
        // If the map is null or lacks this key, the title is set to null and shows blank.
        binding.title.text = localizedStrings?.get(item.getLocalizedStringKey())
        fontsProvider.getBodyRegularFont()?.let { applyToViews(it, binding.title) }
        setColorToViews(colorsProvider.getDefaultTextColor(), binding.title)
    }
}
