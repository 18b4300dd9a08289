/*
 * Lists saved payment cards, marks the one whose id equals defaultPaymentId, and forwards row and
 * delete taps to the two callbacks the screen passes in. Each bind attaches new listeners carrying
 * that row's card, and they call back into handleClick. Rows are matched by id and compared by
 * equality when the list changes.
 */
package com.brilatix.modules.payment.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.databinding.ItemPaymentsCardBinding
import com.brilatix.entities.payment.PaymentCardEntity

/**
 * Saved cards: a tap on a row makes its card the default one, a tap on its delete action removes
 * the card.
 */
class PaymentsAdapter(
    private val fontsProvider: FontsProvider,
    private val onSelect: (PaymentCardEntity) -> Unit,
    private val onDelete: (PaymentCardEntity) -> Unit
) : BaseAdapter<PaymentCardEntity>(DIFF) {

    /**
     * Long.MIN_VALUE stands for no default yet. Any assignment redraws every row, even an
     * unchanged value, since the marked row can be anywhere.
     */
    var defaultPaymentId: Long = Long.MIN_VALUE
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<PaymentCardEntity> =
        CardPaymentViewHolder(
            ItemPaymentsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            fontsProvider
        )

    override fun onBindViewHolder(holder: BaseViewHolder<PaymentCardEntity>, position: Int) {
        super.onBindViewHolder(holder, position)
        val card = getItem(position)
        // The cast holds because onCreateViewHolder only creates CardPaymentViewHolder.
        val cardHolder = holder as CardPaymentViewHolder
        cardHolder.setDefaultCard(card.id == defaultPaymentId)
        // Listeners are set on each bind so a recycled holder acts on its current card; false
        // selects the card and true deletes it.
        cardHolder.binding.cardPaymentMethodInfo.setOnClickListener(PaymentCardClickListener(this, card, holder, false))
        cardHolder.binding.delete.setOnClickListener(PaymentCardClickListener(this, card, holder, true))
    }

    /**
     * isDelete tells the delete action from a tap on the card itself.
     */
    fun handleClick(entity: PaymentCardEntity, holder: BaseViewHolder<*>, isDelete: Boolean) {
        if (isDelete) onDelete(entity) else onSelect(entity)
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<PaymentCardEntity>() {
            // Two cards count as the same row when their ids match; an equality check then decides
            // whether it needs redrawing.
            override fun areItemsTheSame(oldItem: PaymentCardEntity, newItem: PaymentCardEntity) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: PaymentCardEntity, newItem: PaymentCardEntity) = oldItem == newItem
        }
    }
}
