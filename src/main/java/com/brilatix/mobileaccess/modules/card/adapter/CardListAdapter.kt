/*
 * Binds card entities to item views, and lets a per-card state override the state each entity
 * carries. updateCardState records the override and redraws that card's row if the card is in the
 * current list; bindView reads the override first. The diff callback matches rows by card number
 * and compares their content with ==.
 */
package com.brilatix.mobileaccess.modules.card.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.brilatix.core.modules.adapter.BaseAdapter
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.ItemCardBinding
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.modules.card.CardState

/**
 * The credentials as cards. A tap on a card that can open a door (READY, or the branded GECINA
 * look) goes to callback; a card being issued or opening a door now ignores taps.
 */
class CardListAdapter(
    private val appName: String,
    private val fontsProvider: FontsProvider,
    private val localizedStrings: Map<String, String>?,
    private val callback: (CardEntity) -> Unit
) : BaseAdapter<CardEntity>(DIFF) {

    /**
     * States set after submission, by card number; they win over the state a card was submitted
     * with, also for lists submitted later.
     */
    private val cardStates = mutableMapOf<String, CardState>()

    fun updateCardState(cardNumber: String, state: CardState) {
        cardStates[cardNumber] = state
        // A card that is not in the current list still gets its state recorded. For example,
        // updateCardState("X", ACTIVE) before X is submitted redraws nothing now, but X binds as
        // ACTIVE once it arrives.
        val position = currentList.indexOfFirst { it.cardNumber == cardNumber }
        if (position >= 0) notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CardEntity> =
        CardViewHolder(ItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    inner class CardViewHolder(private val binding: ItemCardBinding) : BaseViewHolder<CardEntity>(binding.root) {

        override fun bindView(item: CardEntity) {
            // For example, an entity submitted as GENERATING with a READY override shows the ready
            // text and accepts taps.
            val state = cardStates[item.cardNumber] ?: item.status
            val context = binding.root.context
            binding.cardAppName.text = appName
            binding.cardTitle.text = item.cardType
            binding.cardStatus.text = when (state) {
                CardState.GENERATING -> context.getString(R.string.mobile_access_card_generating)
                CardState.ACTIVE -> context.getString(R.string.mobile_access_card_active)
                // The localized hold-near-reader text wins; the bundled string covers a missing
                // map or a missing key.
                CardState.READY, CardState.GECINA ->
                    localizedStrings?.get(HOLD_NEAR_READER) ?: context.getString(R.string.mobile_access_card_ready)
            }
            applyToViews(fontsProvider.bodyFont, binding.cardAppName, binding.cardTitle, binding.cardStatus)
            binding.root.setOnClickListener {
                // The state is captured at bind time, so a tap follows what was last drawn.
                // updateCardState refreshes it by rebinding the row through notifyItemChanged.
                if (state == CardState.READY || state == CardState.GECINA) callback(item)
            }
        }
    }

    companion object {
        private const val HOLD_NEAR_READER = "mobile_access_screen_mobile_access_screen_hold_near_reader"

        private val DIFF = object : DiffUtil.ItemCallback<CardEntity>() {
            override fun areItemsTheSame(oldItem: CardEntity, newItem: CardEntity) = oldItem.cardNumber == newItem.cardNumber
            override fun areContentsTheSame(oldItem: CardEntity, newItem: CardEntity) = oldItem == newItem
        }
    }
}
