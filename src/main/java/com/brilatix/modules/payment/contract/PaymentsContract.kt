/*
 * Defines how the saved-cards screen talks. The presenter loads, deletes, sets the default and
 * starts adding cards. The view receives the list with the default id and confirmations by card
 * id. The router opens the payment form.
 */
package com.brilatix.modules.payment.contract

import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.router.BaseRouter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.entities.payment.PaymentCardEntity

interface PaymentsContract {

    interface View : BaseView {
        fun setPayments(paymentCards: List<PaymentCardEntity>, defaultPaymentId: Long)
        fun onDeletePaymentSuccess(paymentId: Long)
        fun onDefaultPaymentUpdateSuccess(paymentId: Long)
    }

    interface Router : BaseRouter {
        /**
         * Opens the payment form page at url; script runs in it once it has loaded.
         */
        fun addNewPayment(url: String, title: String, script: String)
    }

    interface Presenter : BasePresenter {
        fun loadPayments()
        fun deletePayment(uuid: Long)
        fun setDefaultPayment(uuid: Long)
        fun addNewPayment()
    }
}
