/*
 * Hosts the mobile access entry: either an onboarding group with its activate button, or one child
 * fragment in R.id.child_container shown in its place. The presenter chooses between them and
 * drives location and Bluetooth prompts by calling this view. Location permission results, both
 * from the launcher registered in onCreate and from each resume, return to the presenter through
 * locationPermissionAllowed. Dialog texts come from the localized map once it is loaded and from
 * string resources otherwise.
 */
package com.brilatix.mobileaccess.modules.parent.view

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.brilatix.core.di.ContactUsFlowListener
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.databinding.FragmentMobileAccessParentBinding
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.modules.bottomsheetdialog.view.ConfirmationBottomSheetDialog
import com.brilatix.mobileaccess.modules.card.view.CardFragment
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponent
import com.brilatix.mobileaccess.modules.parent.di.MobileAccessParentComponentProvider
import com.brilatix.mobileaccess.modules.parent.presenter.MobileAccessParentPresenter
import com.brilatix.mobileaccess.modules.requestaccess.view.RequestAccessFragment
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted
import com.brilatix.mobileaccess.utils.showDialogEnableBluetooth

/**
 * Entry screen of mobile access: the onboarding with its activate button, or in its place the card
 * screen or the request access screen, as the presenter decides. Pulling down loads it again.
 */
class MobileAccessParentFragment :
    BaseFragment<MobileAccessParentPresenter, MobileAccessParentContract.View, FragmentMobileAccessParentBinding>(),
    MobileAccessParentContract.View {

    /**
     * Created on first injection; the application object must implement
     * MobileAccessParentComponentProvider, or this cast throws ClassCastException.
     */
    private val component: MobileAccessParentComponent by lazy {
        (requireActivity().applicationContext as MobileAccessParentComponentProvider)
            .provideMobileAccessParentComponent(this)
    }

    /**
     * Null until the presenter delivers texts for getLocalizationKeys; text() falls back to string
     * resources meanwhile and for any key the map lacks.
     */
    private var localizedStrings: Map<String, String>? = null
    private lateinit var locationPermissionLauncher: ActivityResultLauncher<String>

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMobileAccessParentBinding =
        FragmentMobileAccessParentBinding::inflate

    override val viewForBind: MobileAccessParentContract.View
        get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate because registerForActivityResult has to be called before the
        // fragment is started; using the launcher before this throws
        // UninitializedPropertyAccessException.
        locationPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            presenter.locationPermissionAllowed(granted)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Pulling down reruns the presenter's onViewCreated to load the screen again.
            presenter.onViewCreated()
            // Cleared right after the reload request, not when new data arrives.
            binding.swipeRefreshLayout.isRefreshing = false
        }
        // Whether this button can be pressed is set by the presenter through
        // setActivateCardButtonEnabled.
        binding.activateCardButton.setOnClickListener { presenter.deviceSetup() }
    }

    override fun onResume() {
        super.onResume()
        // Rechecked on every resume because the user may have changed the permission outside the
        // app while this screen was paused.
        presenter.locationPermissionAllowed(requireContext().isFineLocationPermissionGranted())
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * Each key has a string resource fallback in text(), for example "Cancel" with
     * R.string.mobile_access_cancel.
     */
    override fun getLocalizationKeys(): List<String> = listOf(
        "mobile_access_screen_mobile_access_screen_error_occured",
        "mobile_access_screen_MobileAccessError_enableBluetooth",
        "mobile_access_screen_MobileAccessError_enableLocation",
        "Settings",
        "Cancel"
    )

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.titleFont, binding.onboardingTitle)
        applyToViews(fontsProvider.bodyFont, binding.onboardingDescription, binding.activateCardButton)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.onboardingTitle, binding.onboardingDescription)
    }

    /**
     * Called directly with no move to the main thread, unlike the Dallanex screens, so callers
     * must already be on it.
     */
    override fun showLoading() = showActivityProgress(true)

    override fun hideLoading() = showActivityProgress(false)

    override fun showOnBoardingScreen() {
        // Any child card or request access screen is removed first so only the onboarding shows;
        // commitAllowingStateLoss lets this run after state is saved, at the cost of the removal
        // being lost if that state is restored.
        childFragmentManager.findFragmentById(R.id.child_container)?.let {
            childFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        binding.onboardingTitle.text = getString(R.string.mobile_access_onboarding_title, presenter.getAppName())
        setVisible(binding.onboardingGroup, true)
    }

    override fun showRequestAccessScreen() = showChild(RequestAccessFragment.newInstance())

    /**
     * Card info, the Gesina card and the card being generated all show the same CardFragment with
     * the given list; only which method the presenter calls differs.
     */
    override fun showCardInfoScreen(cards: List<CardEntity>) = showCards(cards)

    override fun showGesinaCard(cards: List<CardEntity>) = showCards(cards)

    override fun showGeneratingCardScreen(cards: List<CardEntity>) = showCards(cards)

    override fun showDialogErrorOnGetCardsStatus(callback: ContactUsFlowListener) {
        // Confirming hands the contact request to the callback; the title and cancel label can be
        // localized, while the message and contact button always come from string resources.
        ConfirmationBottomSheetDialog.show(
            childFragmentManager,
            text("mobile_access_screen_mobile_access_screen_error_occured", R.string.mobile_access_error_occurred),
            getString(R.string.mobile_access_cards_status_error),
            getString(R.string.mobile_access_contact_us),
            text("Cancel", R.string.mobile_access_cancel)
        ) { callback.sendRequest() }
    }

    override fun showDialogErrorEnableLocationMessage() {
        // No message line; confirming leaves the app for the system location settings screen.
        ConfirmationBottomSheetDialog.show(
            childFragmentManager,
            text("mobile_access_screen_MobileAccessError_enableLocation", R.string.mobile_access_enable_location),
            null,
            text("Settings", R.string.mobile_access_settings),
            text("Cancel", R.string.mobile_access_cancel)
        ) { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
    }

    override fun showDialogErrorEnableBluetoothMessage() {
        // Confirming runs the same Bluetooth prompt that allowBle shows directly.
        ConfirmationBottomSheetDialog.show(
            childFragmentManager,
            text("mobile_access_screen_MobileAccessError_enableBluetooth", R.string.mobile_access_enable_bluetooth),
            null,
            text("Settings", R.string.mobile_access_settings),
            text("Cancel", R.string.mobile_access_cancel)
        ) { showDialogEnableBluetooth(this) }
    }

    /**
     * Asks for fine location; the answer goes to the presenter, which setup checks.
     */
    override fun checkSelfPermission() {
        // Already granted answers the presenter at once with no system prompt; otherwise the
        // callback registered in onCreate delivers the user's choice later.
        if (requireContext().isFineLocationPermissionGranted()) {
            presenter.locationPermissionAllowed(true)
        } else {
            locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun allowBle() {
        showDialogEnableBluetooth(this)
    }

    override fun setActivateCardButtonEnabled(enabled: Boolean) {
        binding.activateCardButton.isEnabled = enabled
    }

    private fun showCards(cards: List<CardEntity>) = showChild(CardFragment.newInstance(cards, presenter.getAppName()))

    /**
     * Hides the onboarding group and replaces whatever child the container held, so at most one
     * child shows at a time.
     */
    private fun showChild(fragment: Fragment) {
        setVisible(binding.onboardingGroup, false)
        childFragmentManager.beginTransaction()
            .replace(R.id.child_container, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * Before localization arrives, text("Cancel", R.string.mobile_access_cancel) returns the
     * resource string; afterwards the map's value for "Cancel" if it has one.
     */
    private fun text(key: String, fallback: Int) = localizedStrings?.get(key) ?: getString(fallback)

    companion object {
        fun newInstance(): MobileAccessParentFragment = MobileAccessParentFragment()
    }
}
