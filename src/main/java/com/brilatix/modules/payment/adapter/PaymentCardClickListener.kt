/*
 * Forwards a row click to the adapter's handleClick, together with the card, view holder and flag
 * that were fixed when the listener was built.
 */
package com.brilatix.modules.payment.adapter

import android.view.View
import com.brilatix.core.modules.adapter.BaseViewHolder
import com.brilatix.entities.payment.PaymentCardEntity

internal class PaymentCardClickListener constructor(
    private val adapter: PaymentsAdapter,
    private val entity: PaymentCardEntity,
    private val holder: BaseViewHolder<*>,
    private val position: Boolean
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.handleClick(entity, holder, position)
    }
}
