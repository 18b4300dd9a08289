/*
 * Binds one saved payment card into a swipeable row by choosing the brand icon, filling the
 * last-four text and applying fonts. setDefaultCard touches only the checkmark, so the default
 * marker can change without a full bind.
 */
package com.brilatix.modules.payment.adapter

import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.brilatix.R
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.databinding.ItemPaymentsCardBinding
import com.brilatix.entities.payment.PaymentCardEntity

class CardPaymentViewHolder(val binding: ItemPaymentsCardBinding, val fontsProvider: FontsProvider) :
    BaseViewHolder<PaymentCardEntity>(binding.root) {

    override fun bindView(paymentCard: PaymentCardEntity) {
        binding.apply {
            fontsProvider.bodyRegularFont.applyToViews(cardPaymentMethodInfo)
            swipeLayout.setDragEdge(SwipeRevealLayout.DRAG_EDGE_RIGHT)
            // The match is exact and case-sensitive. Only "Mastercard" gets its own icon, and
            // every other brand value falls back to the Visa icon.
            when(paymentCard.cardBrand) {
                "Mastercard" -> cardPaymentIcon.setImageResource(R.drawable.ic_card_mastercard)
                else -> cardPaymentIcon.setImageResource(R.drawable.ic_card_visa)
            }
            cardPaymentMethodInfo.text = itemView.context.getString(
                R.string.payments_card_last_four,
                paymentCard.cardLastFour)
            fontsProvider.bodyFont.applyToViews(delete)
        }
    }

    fun setDefaultCard(isSelected : Boolean) {
        // The safe call skips layouts whose binding has no checkmark view.
        binding.cardSelectedPaymentCheckmark?.setVisible(isSelected)
    }
}
