/*
 * Shows the credentials as cards and passes the presenter's state changes on to the list, banners,
 * dialogs and toasts. Cards start from the fragment arguments and are replaced by setCardList.
 * setListAdapter builds a new adapter and submits the cards held so far. Taps go to
 * presenter.openDoor; onCardActionDone and showMoveCloseMessage then set that card's state in the
 * adapter. onResume calls presenter.onResume, and onPause calls presenter.shouldStopScanning.
 */
package com.brilatix.mobileaccess.modules.card.view

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentCardBinding
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog
import com.brilatix.mobileaccess.modules.card.CardState
import com.brilatix.mobileaccess.modules.card.adapter.CardListAdapter
import com.brilatix.mobileaccess.modules.card.contract.CardContract
import com.brilatix.mobileaccess.modules.card.di.CardComponent
import com.brilatix.mobileaccess.modules.card.di.CardComponentProvider
import com.brilatix.mobileaccess.modules.card.presenter.CardPresenter
import com.brilatix.mobileaccess.utils.showDialogEnableBluetooth

/**
 * The user's credentials as cards; a tap on a card opens the nearest door. The cards come from the
 * parent screen, and for Openpath from the presenter as the readers update.
 */
class CardFragment : BaseFragment<CardPresenter, CardContract.View, FragmentCardBinding>(), CardContract.View {

    /**
     * Lazy, so the component is built once, on the first injectDependencies call, and the activity
     * must be attached by then.
     */
    private val component: CardComponent by lazy {
        (requireActivity().applicationContext as CardComponentProvider).provideCardComponent(this)
    }

    private var localizedStrings: Map<String, String>? = null
    private var adapter: CardListAdapter? = null
    /**
     * Kept apart from the adapter, so cards that arrive before setListAdapter, or outlive an
     * adapter rebuild, are still shown.
     */
    private var cards: List<CardEntity> = emptyList()
    private var cardState: CardState = CardState.READY
    private var locationDialog: ConfirmationBottomSheetDialog? = null

    private lateinit var writePermissionLauncher: ActivityResultLauncher<String>
    /**
     * The action waiting on the permission result. It is cleared after every result, granted or
     * not, so a denial does not leave it for the next request.
     */
    private var onWritePermissionGranted: (() -> Unit)? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCardBinding =
        FragmentCardBinding::inflate

    override val viewForBind: CardContract.View
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments, or a value that is not a list, give an empty list instead of failing.
        @Suppress("UNCHECKED_CAST")
        cards = arguments?.getSerializable(ARG_CARDS) as? List<CardEntity> ?: emptyList()
        // Registered in onCreate because a result launcher must be registered before the fragment
        // is started.
        writePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) onWritePermissionGranted?.invoke()
            onWritePermissionGranted = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.cardList.layoutManager = LinearLayoutManager(requireContext())
        super.onViewCreated(view, savedInstanceState)
        cardScreenIsDisplayed = true
        binding.contactUsButton.setOnClickListener { presenter.sendMailToSupport(requireActivity()) }
        binding.locationBanner.setup(primaryColor) {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null)))
        }
        // Draws the hint from the current state: setCardState may have run before the view
        // existed, and at that point showCardHint found no binding.
        showCardHint()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.shouldStopScanning()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cardScreenIsDisplayed = false
        // Dropped with the view, so adapter calls made through ?., such as the delayed READY
        // reset, then do nothing.
        adapter = null
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun getLocalizationKeys(): List<String> = listOf(
        HOLD_NEAR_READER,
        "proxy_screen_app_launch_required",
        "proxy_screen_enable_always_location_message",
        "mobile_access_screen_MobileAccessError_enableLocation",
        "Settings",
        "Cancel"
    )

    override fun setLocalization(texts: Map<String, String>) {
        // setListAdapter passes this map to each adapter it builds; an adapter built earlier keeps
        // the map it was given.
        localizedStrings = texts
        binding.locationBanner.setTitleText(texts["proxy_screen_app_launch_required"])
        binding.locationBanner.setSubTitleText(texts["proxy_screen_enable_always_location_message"])
    }

    override fun applyFonts() {
        binding.locationBanner.setFont(fontsProvider.bodyFont)
        applyToViews(fontsProvider.bodyFont, binding.cardHint, binding.readerBanner, binding.contactUsButton)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.cardHint, binding.readerBanner)
    }

    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    /**
     * Builds a new adapter for the implementation and shows the cards held so far in it. Openpath
     * cards then come from the presenter.
     */
    override fun setListAdapter(macImplementation: String) {
        // A missing or empty app-name argument falls back to the implementation name.
        val appName = arguments?.getString(ARG_APP_NAME).orEmpty().ifEmpty { macImplementation }
        adapter = CardListAdapter(
            appName = appName,
            fontsProvider = fontsProvider,
            localizedStrings = localizedStrings,
            callback = { card -> presenter.openDoor(card.cardNumber, card.cardType) }
        ).also {
            binding.cardList.adapter = it
            it.submitList(cards)
        }
        // When presenter.isOpenpath() is true, the active credentials are requested only after the
        // adapter exists, so the cards that follow can reach it.
        if (presenter.isOpenpath()) presenter.handleActiveCredentials()
    }

    override fun setCardState(state: CardState) {
        cardState = state
        showCardHint()
    }

    /**
     * A bare identifier becomes a card of the current state named by it.
     */
    override fun setCardList(cards: List<*>) {
        // Other entry types and nulls are dropped; for example, [entity, "A", 5] gives two cards.
        this.cards = cards.mapNotNull { card ->
            when (card) {
                is CardEntity -> card
                is String -> CardEntity(card, card, cardState)
                else -> null
            }
        }
        // Before setListAdapter runs, the cards are only held, and that method submits them.
        adapter?.submitList(this.cards)
    }

    override fun setContactUsButtonVisible(visible: Boolean) = setVisible(binding.contactUsButton, visible)

    override fun updateLocationBannerVisibility(visible: Boolean) {
        // Called from a timer thread too.
        view?.post { bindingOrNull()?.let { setVisible(it.locationBanner, visible) } }
    }

    /**
     * Posted like the location banner update. A view that is already gone skips the post, and
     * bindingOrNull covers a view destroyed before the post runs.
     */
    override fun updateReaderBannerVisibility(visible: Boolean) {
        view?.post { bindingOrNull()?.let { setVisible(it.readerBanner, visible) } }
    }

    override fun showDialogEnableLocationMessage(show: Boolean) {
        // dismissAllowingStateLoss lets the dialog be hidden even after the state has been saved.
        if (!show) {
            locationDialog?.dismissAllowingStateLoss()
            locationDialog = null
            return
        }
        // At most one tracked dialog exists at a time; a second show request while one is tracked
        // is ignored.
        if (locationDialog != null) return
        // The message is null, so the sheet shows only a title; confirm opens the system location
        // settings.
        locationDialog = ConfirmationBottomSheetDialog.show(
            childFragmentManager,
            text("mobile_access_screen_MobileAccessError_enableLocation", R.string.mobile_access_enable_location),
            null,
            text("Settings", R.string.mobile_access_settings),
            text("Cancel", R.string.mobile_access_cancel)
        ) { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
    }

    override fun showDialogErrorEnableBluetoothMessage() {
        showDialogEnableBluetooth(this)
    }

    /**
     * The door opened: the card shows it for a moment, then is ready again.
     */
    override fun onCardActionDone(cardId: String) {
        adapter?.updateCardState(cardId, CardState.ACTIVE)
        // For example, a card goes ACTIVE now and back to READY 3000 ms later. If the adapter has
        // been dropped by then, nothing changes.
        view?.postDelayed({ adapter?.updateCardState(cardId, CardState.READY) }, ACTIVE_CARD_MILLIS)
    }

    override fun showMoveCloseMessage(cardId: String, show: Boolean) {
        adapter?.updateCardState(cardId, CardState.READY)
        if (show) {
            Toast.makeText(requireContext(), R.string.mobile_access_move_closer, Toast.LENGTH_SHORT).show()
        }
    }

    override fun requestWritePermissions(onGranted: () -> Unit) {
        // If the permission is already granted, the action runs at once. Otherwise it waits for
        // the launcher result and replaces any action still waiting.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
            PackageManager.PERMISSION_GRANTED) {
            onGranted()
        } else {
            onWritePermissionGranted = onGranted
            writePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    private fun showCardHint() {
        // Only GENERATING has its own hint; every other state shares the hold-near-reader text.
        bindingOrNull()?.cardHint?.text = when (cardState) {
            CardState.GENERATING -> getString(R.string.mobile_access_card_generating)
            else -> localizedStrings?.get(HOLD_NEAR_READER) ?: getString(R.string.mobile_access_card_ready)
        }
    }

    /**
     * Lets calls made after onDestroyView, or from posted work, skip the binding instead of
     * touching it.
     */
    private fun bindingOrNull(): FragmentCardBinding? = if (view != null) binding else null

    /**
     * Returns the localized text for key, or the bundled string when the map or the key is
     * missing.
     */
    private fun text(key: String, fallback: Int) = localizedStrings?.get(key) ?: getString(fallback)

    companion object {
        private const val ARG_CARDS = "cards"
        private const val ARG_APP_NAME = "app_name"
        private const val HOLD_NEAR_READER = "mobile_access_screen_mobile_access_screen_hold_near_reader"
        private const val ACTIVE_CARD_MILLIS = 3000L

        /**
         * True while a card screen has its view; the parent screen then loads the cards instead of
         * showing the onboarding.
         */
        @JvmStatic
        var cardScreenIsDisplayed = false

        fun newInstance(cards: List<CardEntity>, appName: String): CardFragment = CardFragment().apply {
            // Copied into an ArrayList, which is Serializable, to match the getSerializable read
            // in onCreate.
            arguments = bundleOf(ARG_CARDS to ArrayList(cards), ARG_APP_NAME to appName)
        }
    }
}
