/*
 * Lists the user's saved cards and forwards the user's choices to PaymentsPresenter, which reports
 * back through setPayments, onDeletePaymentSuccess and onDefaultPaymentUpdateSuccess. Selecting or
 * deleting a card sends only its id to the presenter. The adapter holds the list and the default
 * id, and the two success callbacks edit that state in place instead of reloading. Each onResume
 * asks for a fresh list, so the screen rebuilds its cards every time it comes to the front.
 */
package com.brilatix.modules.payment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.FragmentPaymentsBinding
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.modules.payment.adapter.PaymentsAdapter
import com.brilatix.modules.payment.contract.PaymentsContract
import com.brilatix.modules.payment.di.DaggerPaymentsComponent
import com.brilatix.modules.payment.presenter.PaymentsPresenter

/**
 * The user's saved cards: choose the default, delete one, or add a new one.
 */
class PaymentsFragment :
    BaseToolbarFragment<PaymentsPresenter, PaymentsContract.View, FragmentPaymentsBinding>(),
    PaymentsContract.View {

    /**
     * Created in onViewCreated. A presenter callback that arrives before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: PaymentsAdapter

    override val toolbarId = R.id.toolbar

    /**
     * The fragment itself serves as the contract's view.
     */
    override val viewForBind: PaymentsContract.View get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentsBinding =
        FragmentPaymentsBinding::inflate

    /**
     * Built once per fragment on first use. It needs the fragment attached: with no activity, the
     * cast of null to HqoApplication fails.
     */
    private val component by lazy {
        DaggerPaymentsComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both callbacks receive the tapped card. Only its id reaches the presenter.
        adapter = PaymentsAdapter(
            fontsProvider,
            onSelect = { presenter.setDefaultPayment(it.id) },
            onDelete = { presenter.deletePayment(it.id) }
        )
        binding.paymentsList.layoutManager = LinearLayoutManager(requireContext())
        binding.paymentsList.adapter = adapter
        binding.addPayment.setOnClickListener { presenter.addNewPayment() }
    }

    override fun onResume() {
        super.onResume()
        // A card added in the web form shows up when the user comes back.
        presenter.loadPayments()
    }

    /**
     * Replaces the whole list and the default mark together. Any card whose id equals
     * defaultPaymentId is the one the adapter treats as default.
     */
    override fun setPayments(paymentCards: List<PaymentCardEntity>, defaultPaymentId: Long) {
        adapter.submitList(paymentCards)
        adapter.defaultPaymentId = defaultPaymentId
    }

    override fun onDeletePaymentSuccess(paymentId: Long) {
        // Removes the card locally instead of reloading. With ids [1, 2, 3], deleting 2 leaves [1,
        // 3]. An id that isn't in the list leaves it unchanged.
        adapter.submitList(adapter.currentList.filter { it.id != paymentId })
    }

    override fun onDefaultPaymentUpdateSuccess(paymentId: Long) {
        // Only the default mark moves. The list itself is not touched.
        adapter.defaultPaymentId = paymentId
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun getLocalizationKeys(): List<String> = listOf("profile_Payments", "add_card_screen_Add_New_Card")

    /**
     * A key missing from the map keeps the text from the layout.
     */
    override fun setLocalization(texts: Map<String, String>) {
        texts["profile_Payments"]?.let { binding.toolbar.title = it }
        texts["add_card_screen_Add_New_Card"]?.let { binding.addPayment.text = it }
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyBoldFont, binding.addPayment)
    }

    override fun applyColors() {
        binding.addPayment.setTextColor(primaryColor)
    }

    companion object {
        @JvmStatic
        fun newInstance() = PaymentsFragment()
    }
}
