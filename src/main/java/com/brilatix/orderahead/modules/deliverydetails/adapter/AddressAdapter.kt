/*
 * A RecyclerView adapter over a list that is replaced as a whole: setAddresses swaps the list and
 * the marked uuid together and rebinds every row. Each row shows the address text, an icon chosen
 * by owner type, and a radio button that is checked when its uuid equals the marked one. A tap
 * anywhere on the row reports that address through onClick, which leaves moving the mark to the
 * caller.
 */
package com.brilatix.orderahead.modules.deliverydetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.getFontsAwesomeIcon
import com.brilatix.orderahead.databinding.ItemAddressBinding
import com.brilatix.orderahead.entities.address.AddressEntity
import com.brilatix.orderahead.utils.ConstantsKt

/**
 * The delivery addresses with the chosen one marked. A user's own address shows a location arrow,
 * any other (the building) a building.
 */
class AddressAdapter(
    private val onClick: (AddressEntity) -> Unit,
    private val fontsProvider: FontsProvider,
    private val colorsProvider: ColorsProvider
) : RecyclerView.Adapter<AddressAdapter.AddressViewHolder>() {

    private var addresses: List<AddressEntity> = emptyList()
    private var selectedAddressUuid: String? = null

    fun setAddresses(addresses: List<AddressEntity>, selectedAddressUuid: String?) {
        this.addresses = addresses
        this.selectedAddressUuid = selectedAddressUuid
        // Rebinds every row; moving the mark changes two rows, and a swapped list may change any
        // row.
        notifyDataSetChanged()
    }

    override fun getItemCount() = addresses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        AddressViewHolder(ItemAddressBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val address = addresses[position]
        with(holder.binding) {
            // Same text rule as the delivery tab: street1, else street2, then a non-empty city,
            // joined by ", ".
            this.address.text = listOfNotNull(address.street1 ?: address.street2, address.city?.takeIf { it.isNotEmpty() })
                .joinToString(", ")
            this.address.setTextColor(colorsProvider.defaultTextColor)
            fontsProvider.bodyFont.applyToViews(this.address)
            val iconName = if (address.ownerType == ConstantsKt.OWNER_USER_TYPE) {
                ConstantsKt.OWNER_USER_ICON_NAME
            } else {
                ConstantsKt.OWNER_OTHER_ICON_NAME
            }
            icon.setImageDrawable(root.context.getFontsAwesomeIcon(iconName, colorsProvider.defaultTextColor))
            radioButton.isChecked = address.uuid == selectedAddressUuid
            // Set on every bind so the listener holds the address now at this position, not one
            // from an earlier bind.
            root.setOnClickListener { onClick(address) }
        }
    }

    class AddressViewHolder(val binding: ItemAddressBinding) : RecyclerView.ViewHolder(binding.root)
}
