/*
 * Turns routes into rows that show the name, the description only when it has non-blank text, and
 * a localized status label in the primary color. Each bind applies fonts and colors from the
 * providers and sets a fresh click listener that checks connectivity at tap time. Updates are
 * diffed by id, then by equality.
 */
package com.brilatix.modules.shuttle.routes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemRouteBinding
import com.brilatix.entities.shuttle.RouteEntity

/**
 * The shuttle's routes; a tap opens the route while online, else reports no connection.
 */
class RoutesAdapter(
    private val onNoConnection: () -> Unit,
    private val onRouteClick: (RouteEntity) -> Unit,
    @ColorInt private val primaryColor: Int,
    private val localizedStrings: Map<String, String>?,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : BaseAdapter<RouteEntity>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RouteEntity> =
        RouteViewHolder(ItemRouteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * An inner class, so it reads the adapter's strings, providers, color and callbacks directly.
     */
    inner class RouteViewHolder(private val binding: ItemRouteBinding) : BaseViewHolder<RouteEntity>(binding.root) {
        override fun bindView(item: RouteEntity) {
            binding.name.text = item.name
            binding.description.text = item.description
            // A null description, or one made only of spaces such as three spaces, hides the
            // field.
            binding.description.setVisible(!item.description.isNullOrBlank())
            // Every row gets the same label. With no strings map, or no entry for the key, the
            // text is null.
            binding.status.text = localizedStrings?.get("shuttle_screen_shuttle_active")

            applyToViews(fontsProvider.bodyBoldFont, binding.name)
            applyToViews(fontsProvider.bodyFont, binding.description, binding.status)
            setColorToViews(colorsProvider.defaultTextColor, binding.name, binding.description)
            // Only the status uses the primary color; the name and description keep the default
            // text color.
            setColorToViews(primaryColor, binding.status)

            itemView.setOnClickListener {
                if (it.context.hasConnection()) onRouteClick(item) else onNoConnection()
            }
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<RouteEntity>() {
            override fun areItemsTheSame(oldItem: RouteEntity, newItem: RouteEntity) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: RouteEntity, newItem: RouteEntity) = oldItem == newItem
        }
    }
}
