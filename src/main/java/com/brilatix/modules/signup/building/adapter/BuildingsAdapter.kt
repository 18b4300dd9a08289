package com.brilatix.modules.signup.building.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews

/**
 * Spinner adapter of building names (the first entry is the hint) in the brand's body font and
 * text colour, for both the closed spinner and its drop-down rows.
 */
class BuildingsAdapter(
    context: Context,
    resource: Int,
    items: MutableList<String>,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : ArrayAdapter<String>(context, resource, items) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        style(super.getView(position, convertView, parent))

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        style(super.getDropDownView(position, convertView, parent))

    private fun style(view: View): View {
        (view as? TextView)?.let {
            applyToViews(fontsProvider.bodyFont, it)
            setColorToViews(colorsProvider.defaultTextColor, it)
        }
        return view
    }
}
