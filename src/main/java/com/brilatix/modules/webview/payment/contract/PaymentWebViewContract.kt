/*
 * Contract for the add-card page. The presenter saves a tokenized card, and the view reports the
 * outcome through onCardAdded, which closes the screen, or onCardRefused, which shows a message.
 */
package com.brilatix.modules.webview.payment.contract

import com.brilatix.app.data.payments.entities.PaymentCardScript
import com.brilatix.core.modules.webview.contract.BaseWebViewContract

interface PaymentWebViewContract {

    interface View : BaseWebViewContract.View {
        fun onCardAdded()
        fun onCardRefused(message: String?)
    }

    interface Presenter : BaseWebViewContract.Presenter {
        fun savePaymentCard(paymentCardScript: PaymentCardScript)
    }
}
