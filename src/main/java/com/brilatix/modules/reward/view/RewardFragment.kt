/*
 * Shows the wallet reward balance, or an empty-state message, on a toolbar screen hosted by a
 * parent fragment. The presenter, injected through a lazily built Dagger component, calls
 * setLocalization before setRewards, and the strings cached there are read later by setRewards and
 * setEmptyReward. The parent fragment supplies the home button, the drawer and the title through
 * ChildFragmentCallback. A positive balance with a known currency fills the amount views; anything
 * else shows the empty-state texts.
 */
package com.brilatix.modules.reward.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.FragmentRewardBinding
import com.brilatix.entities.wallet.WalletDataEntity
import com.brilatix.modules.main.ChildFragmentCallback
import com.brilatix.modules.reward.contract.RewardContract
import com.brilatix.modules.reward.di.DaggerRewardComponent
import com.brilatix.modules.reward.di.RewardComponent
import com.brilatix.modules.reward.presenter.RewardPresenter

import java.util.Currency
import java.util.Locale

import timber.log.Timber

class RewardFragment :
    BaseToolbarFragment<RewardPresenter, RewardContract.View, FragmentRewardBinding>(),
    RewardContract.View {

    /**
     * Every key listed here is read back from the map in setLocalization, setRewards or
     * setEmptyReward.
     */
    override fun getLocalizationKeys(): List<String> =
        listOf(
            "rewards_rewards_header",
            "rewards_rewards_desc",
            "rewards_empty_rewards_header",
            "rewards_empty_rewards_desc",
            "rewards_page_footer"
        )

    override val viewForBind: RewardContract.View get() = this

    /**
     * Built on first use, so the fragment must be attached to an activity whose application is an
     * HqoApplication, or the cast throws.
     */
    private val component: RewardComponent by lazy {
        DaggerRewardComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRewardBinding
        get() = FragmentRewardBinding::inflate

    override val toolbarId: Int = R.id.toolbar

    private var localizedStrings: Map<String, String>? = null

    private var callback: ChildFragmentCallback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if there is no parent fragment or if the parent does not implement
        // ChildFragmentCallback.
        callback = parentFragment as ChildFragmentCallback
    }

    override fun onResume() {
        super.onResume()
        setDarkSystemBar(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        callback?.run {
            enableHomeButton(binding.toolbar)
            initDrawer(binding.toolbar)
        }
        // Tints the navigation icon white; SRC_ATOP keeps the icon's shape and replaces only its
        // color.
        binding.toolbar?.navigationIcon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            ContextCompat.getColor(requireContext(), R.color.white),
            BlendModeCompat.SRC_ATOP
        )
        // Keep the toolbar below the status bar
        binding.rewardRoot?.setOnApplyWindowInsetsListener { _, insets ->
            binding.toolbar?.let { toolbar ->
                toolbar.setPadding(
                    toolbar.paddingLeft,
                    insets.systemWindowInsetTop,
                    toolbar.paddingRight,
                    toolbar.paddingBottom
                )
            }
            // Only the toolbar's top padding changes; the insets themselves are passed back
            // unchanged.
            insets
        }

    }

    /**
     * The texts come out null if setLocalization has not stored the strings yet.
     */
    fun setEmptyReward() {
        binding.title?.text = localizedStrings?.get("rewards_empty_rewards_header")
        binding.description?.text = localizedStrings?.get("rewards_empty_rewards_desc")
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.stayTuned.text = texts["rewards_page_footer"]
        // Sets an empty title through the parent; nothing happens if the callback is null.
        callback?.setTitle("")
    }

    /**
     * Null rewards, a zero or missing balance, or an unusable currency code all lead to the empty
     * state.
     */
    override fun setRewards(rewards: WalletDataEntity?) {
        rewards?.run {
            // Point balance is kept in hundredths of the currency unit
            val amount = pointBalance?.div(100.0) ?: 0.0
            // getInstance throws for a null or unknown currency code, and the catch turns that
            // case into a null symbol.
            val currencySymbol: String? = try {
                Currency.getInstance(currencyType).symbol
            } catch (e: Exception) {
                Timber.e(e)
                null
            }

            // For example, pointBalance 12345 gives an amount of 123.45; an amount below 0.005
            // still passes this check and shows as 0.00.
            if (amount > 0.0 && !currencySymbol.isNullOrEmpty()) {
                binding.title?.text = localizedStrings?.get("rewards_rewards_header")
                binding.description?.text = localizedStrings?.get("rewards_rewards_desc")
                // Locale.US forces a dot as the decimal separator, which the indexOf below relies
                // on: 123.45 splits into "123" and "45", and 0.5 becomes "0.50", so cents always
                // have two digits.
                val stringAmount = String.format(Locale.US, "%.2f", amount)
                val dollarDelimiterIndex = stringAmount.indexOf(".")
                binding.currencySymbol?.text = currencySymbol
                binding.dollars?.text = stringAmount.substring(0, dollarDelimiterIndex)
                binding.cents?.text = stringAmount.substring(dollarDelimiterIndex + 1)
                binding.amountGroup?.visibility = View.VISIBLE
            } else {
                setEmptyReward()
            }
        } ?: setEmptyReward()
    }

    /**
     * This screen applies no colors of its own.
     */
    override fun applyColors() {}

    /**
     * The header font goes only to the title, and the body font goes to the amount and the
     * remaining texts.
     */
    override fun applyFonts() {
        fontsProvider.headerFont.applyToViews(binding.title)
        fontsProvider.bodyFont.applyToViews(
            binding.currencySymbol,
            binding.dollars,
            binding.cents,
            binding.description,
            binding.stayTuned
        )
    }

    companion object {
        @JvmStatic
        fun newInstance() = RewardFragment()
    }

    override val subscribeToBackPressedDispatcher: Boolean = false
}
