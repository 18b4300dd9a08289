/*
 * Renders one TraitEntity into a V1 module tile and sizes the tile for the kind of build. bindView
 * sets the title, its colour and the background, then picks the icon path. When the
 * module_name_gecina string equals "industrycity" (case ignored) and isGecinaBuilding is true, it
 * first tries a provider icon for the entity's utilityName, with larger sizes and its own title
 * margin. Otherwise setIcon draws entity.icon as a font icon. Each set* helper changes one view's
 * layout params from a dimension resource and then calls requestLayout.
 */
package com.brilatix.modules.home.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.services.GecinaIconsProvider
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.databinding.ItemHomeModuleV1Binding
import com.brilatix.entities.trait.TraitEntity

class HomeModuleV1ViewHolder(
    val binding: ItemHomeModuleV1Binding,
    private val backgroundDrawable: Drawable,
    private val iconColor: Int,
    private val fontsProvider: FontsProvider,
    private val gecinaIconsProvider: GecinaIconsProvider,
    private val isGecinaBuilding: Boolean = false
) : BaseViewHolder<TraitEntity>(binding.root) {

    override fun bindView(entity: TraitEntity) {
        binding.title.text = entity.text
        binding.title.setTextColor(iconColor)

        binding.image.background = backgroundDrawable

        // Both conditions must hold. With isGecinaBuilding false, the standard V1 sizes below
        // apply whatever the string resource says.
        if ("industrycity".equals(itemView.context.getString(R.string.module_name_gecina), ignoreCase = true) && isGecinaBuilding) {
            // This stays false when utilityName is null or the provider has no icon for it, and
            // that selects the default Gecina title margin below.
            var hasUtility = false
            entity.utilityName?.let { utilityName ->
                val matchingIcon = gecinaIconsProvider.getIcon(utilityName)
                if (matchingIcon != null) {
                    hasUtility = true
                    // The size is set on every bind because a recycled holder keeps the layout
                    // params from its previous entity.
                    setIconSize(R.dimen.logo_size_gecina)
                    binding.partnerLogo.setImageResource(matchingIcon)
                } else {
                    setIcon(entity)
                }
            } ?: kotlin.run { setIcon(entity) }

            // Example: a utilityName that the provider matches gives logo_size_gecina and
            // module_text_margin_v1. A null utilityName gives logo_size_v1 from setIcon and
            // module_text_margin_default_gecina_v1.
            if (hasUtility) {
                setTitleMargin(R.dimen.module_text_margin_v1)
            } else {
                setTitleMargin(R.dimen.module_text_margin_default_gecina_v1)
            }

            // The tile size is reapplied on each bind in both branches, for the same recycling
            // reason as the icon size.
            setParentSize(R.dimen.module_tile_height_gecina_v1, R.dimen.module_tile_width_gecina_v1)
        } else {
            setIcon(entity)
            setParentSize(R.dimen.module_tile_height_v1, R.dimen.module_tile_width_v1)
        }

        val bodyFont = fontsProvider.bodyFont
        // A null bodyFont leaves the title's typeface unchanged.
        bodyFont?.let { binding.title.applyTypeface(it) }
    }

    fun setIcon(entity: TraitEntity) {
        // The icon size is reset first, so a holder that last showed a larger Gecina logo returns
        // to the V1 size.
        setIconSize(R.dimen.logo_size_v1)
        entity.icon?.let { icon ->
            val fontAwesomeIcon = itemView.context.getFontsAwesomeIcon(
                icon,
                iconColor
            )
            binding.partnerLogo.setImageDrawable(fontAwesomeIcon)
        } ?: kotlin.run {
            // Clearing the drawable keeps a recycled holder from showing the previous entity's
            // icon.
            binding.partnerLogo.setImageDrawable(null)
        }
    }

    fun setIconSize(dimensionRes: Int) {
        // This cast requires partnerLogo's parent to be a ConstraintLayout; any other params type
        // throws ClassCastException.
        val layoutParams: ConstraintLayout.LayoutParams =
            binding.partnerLogo.layoutParams as ConstraintLayout.LayoutParams
        // getDimension returns pixels as a Float and toInt truncates, so 47.6 becomes 47. Width
        // and height get the same value, which gives a square logo.
        layoutParams.width = itemView.resources.getDimension(dimensionRes).toInt()
        layoutParams.height = itemView.resources.getDimension(dimensionRes).toInt()
        binding.partnerLogo.layoutParams = layoutParams
        binding.partnerLogo.requestLayout()
    }

    fun setParentSize(heightDimensionRes: Int, widthDimensionRes: Int) {
        val layoutParams: ViewGroup.LayoutParams = binding.parentLayout.layoutParams
        layoutParams.width = itemView.resources.getDimension(widthDimensionRes).toInt()
        layoutParams.height = itemView.resources.getDimension(heightDimensionRes).toInt()
        binding.parentLayout.layoutParams = layoutParams
        binding.parentLayout.requestLayout()
    }

    fun setTitleMargin(marginDimensionRes: Int) {
        val layoutParams: ConstraintLayout.LayoutParams =
            binding.title.layoutParams as ConstraintLayout.LayoutParams
        // Only the top margin changes; the other margins keep their values from the layout.
        layoutParams.topMargin = itemView.resources.getDimension(marginDimensionRes).toInt()
        binding.title.layoutParams = layoutParams
        binding.title.requestLayout()
    }
}
