/*
 * Shows one pager page per order type, with a tab strip whose titles come from localized texts.
 * The tab list is worked out once from the arguments, and both the pager adapter and the click
 * handler index into that same list, so a page position always names its order type. A vendor
 * clicked in a child page arrives through OrderAheadParentCallback; the fragment passes the vendor
 * to the presenter together with whether the visible page is the delivery one. The tab strip is
 * rebuilt on each setLocalization call, after the toolbar title is set.
 */
package com.brilatix.orderahead.modules.parent.view

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyTypeface
import com.brilatix.orderahead.R
import com.brilatix.orderahead.data.entities.company.CompanyType
import com.brilatix.orderahead.databinding.FragmentOrderAheadParentBinding
import com.brilatix.orderahead.entities.company.CompanyEntity
import com.brilatix.orderahead.modules.parent.OrderAheadParentCallback
import com.brilatix.orderahead.modules.parent.adapter.OrderAheadViewPagerAdapter
import com.brilatix.orderahead.modules.parent.contract.OrderAheadParentContract
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponent
import com.brilatix.orderahead.modules.parent.di.OrderAheadParentComponentProvider
import com.brilatix.orderahead.modules.parent.presenter.OrderAheadParentPresenter
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The tabs are the order types the utility button lists (by CompanyType name), all three when it
 * lists none; a vendor opened from the delivery tab opens its menu for delivery.
 */
class OrderAheadParentFragment :
    BaseToolbarFragment<OrderAheadParentPresenter, OrderAheadParentContract.View, FragmentOrderAheadParentBinding>(),
    OrderAheadParentContract.View, OrderAheadParentCallback {

    companion object {
        private const val TITLE = "title"
        private const val AVAILABLE_TABS = "available_tabs"

        /**
         * Localization key for each order type's tab title; every type that can appear in tabs
         * needs an entry, or getValue in setLocalization throws.
         */
        private val TAB_KEYS = mapOf(
            CompanyType.PICK_UP to "Order_Ahead_Tab1",
            CompanyType.DELIVERY to "Order_Ahead_Tab2",
            CompanyType.IN_PERSON to "Order_Ahead_Tab3"
        )

        fun newInstance(title: String?, availableTabs: List<String>?) = OrderAheadParentFragment().apply {
            // The list is copied into an ArrayList so getStringArrayList can read it back in tabs;
            // a null list stays null and gives every type.
            arguments = bundleOf(TITLE to title, AVAILABLE_TABS to availableTabs?.let { ArrayList(it) })
        }
    }

    /**
     * Built on first use; the application must implement OrderAheadParentComponentProvider, or the
     * cast throws.
     */
    private val component: OrderAheadParentComponent by lazy {
        (requireActivity().applicationContext as OrderAheadParentComponentProvider)
            .provideOrderAheadParentComponent(this)
    }

    private val tabs: List<CompanyType> by lazy {
        // Names are matched case-insensitively, unknown names are dropped and repeats removed,
        // e.g. ["delivery", "Pick_Up", "delivery", "x"] gives [DELIVERY, PICK_UP]; an empty result
        // falls back to all CompanyType values in declaration order.
        arguments?.getStringArrayList(AVAILABLE_TABS)
            ?.mapNotNull { name -> CompanyType.values().firstOrNull { it.name.equals(name, ignoreCase = true) } }
            ?.distinct()
            ?.takeIf { it.isNotEmpty() }
            ?: CompanyType.values().toList()
    }

    /**
     * The localized tab titles, in tab order; null until the texts arrive.
     */
    var tabNames: List<String>? = null

    override val toolbarId: Int = R.id.toolbar

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOrderAheadParentBinding
        get() = FragmentOrderAheadParentBinding::inflate

    override val viewForBind: OrderAheadParentContract.View
        get() = this

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The pager needs its adapter before the texts arrive and the tabs are attached to it.
        binding.viewPager.adapter = OrderAheadViewPagerAdapter(this, tabs)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun openCompany(company: CompanyEntity) {
        // The pager was built from the same tabs list, so currentItem indexes it directly, e.g.
        // tabs [PICK_UP, DELIVERY] on page 1 passes true.
        presenter.handleCompanyClick(company, tabs[binding.viewPager.currentItem] == CompanyType.DELIVERY)
    }

    /**
     * Keys for every type are requested, including those not shown as tabs.
     */
    override fun getLocalizationKeys() = listOf("Order_Ahead_Dashboard_Header") + TAB_KEYS.values

    override fun setLocalization(texts: Map<String, String>) {
        // A non-blank title argument wins; otherwise the localized header is used, and the title
        // is null if that text is missing too.
        binding.toolbar.title =
            arguments?.getString(TITLE)?.takeIf { it.isNotBlank() } ?: texts["Order_Ahead_Dashboard_Header"]
        // A missing text gives an empty tab title instead of null.
        tabNames = tabs.map { texts[TAB_KEYS.getValue(it)].orEmpty() }
        // Clears the tabs of any earlier call; the new mediator then adds one tab per pager page.
        binding.tabs.removeAllTabs()
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            val name = tabNames?.getOrNull(position) ?: return@TabLayoutMediator
            val font = fontsProvider.bodyFont
            // With a body font the title is a centered TextView in that font; without one the
            // tab's own text is used.
            if (font != null) {
                tab.customView = TextView(requireContext()).apply {
                    text = name
                    gravity = Gravity.CENTER
                    applyTypeface(font)
                }
            } else {
                tab.text = name
            }
        }.attach()
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    /**
     * The only fonts used here are applied to the tab titles in setLocalization.
     */
    override fun applyFonts() = Unit

    override fun applyColors() = Unit
}
