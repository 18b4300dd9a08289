/*
 * Binds one TraitEntity into the non-V1 module tile, where the background and icon colour may be
 * absent. With no iconColor, the title and the font icon fall back to black. With no
 * backgroundDrawable, the image keeps whatever background it already has. The Gecina check matches
 * the V1 holder's, but here it only chooses the logo and its visibility; no sizes or margins
 * change.
 */
package com.brilatix.modules.home.adapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemHomeModuleBinding
import com.brilatix.entities.trait.TraitEntity

class HomeModuleViewHolder(
    private val binding: ItemHomeModuleBinding,
    private val backgroundDrawable: Drawable? = null,
    private val iconColor: Int? = null,
    private val fontsProvider: FontsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: Boolean = false
) : BaseViewHolder<TraitEntity>(binding.root) {

    override fun bindView(entity: TraitEntity) {
        binding.title.text = entity.text
        binding.title.setTextColor(iconColor ?: Color.BLACK)

        backgroundDrawable?.let { binding.image.background = it }
        if ("industrycity".equals(itemView.context.getString(R.string.module_name_gecina), ignoreCase = true) && isGecinaBuilding) {
            val utilityName = entity.utilityName
            // A null utilityName skips the provider, so a missing name and an unknown one both
            // fall through to setIcon.
            val icon = if (utilityName != null) gecinaIconsProvider.getIcon(utilityName) else null
            if (icon != null) {
                binding.partnerLogo.setImageResource(icon)
                // The logo is made visible explicitly because setIcon may have hidden it on an
                // earlier bind of this recycled holder.
                binding.partnerLogo.setVisible(true)
            } else {
                setIcon(entity)
            }
        } else {
            setIcon(entity)
        }

        val bodyFont = fontsProvider.bodyFont
        // The same body font is applied to both the title and the description.
        applyToViews(bodyFont, binding.title, binding.description)
    }

    fun setIcon(entity: TraitEntity) {
        entity.icon?.let { icon ->
            val fontAwesomeIcon = itemView.context.getFontsAwesomeIcon(
                icon,
                iconColor ?: Color.BLACK
            )
            binding.partnerLogo.setImageDrawable(fontAwesomeIcon)
        } ?: kotlin.run {
            binding.partnerLogo.setImageDrawable(null)
        }
        // Hidden only when an icon is set but blank
        binding.partnerLogo.setVisible(!(entity.icon != null && entity.icon!!.isBlank()))
    }
}
