/*
 * Shows a Dallanex reader card and a list of remote cards, and leaves all decisions to
 * DallanexCardPresenter, which calls back through the DallanexCardContract.View methods here.
 * Permission launchers are registered in onCreate, and their results go straight to the presenter.
 * onResume and swipe-to-refresh both start a new presenter.checkPermissions pass, and onPause
 * unregisters the reader. The view methods switch which of the permissions view, card list and
 * card action group is visible. Most of them post that work to the main looper and end by hiding
 * the activity progress indicator.
 */
package com.brilatix.mobileaccess.modules.dallanex.card.view

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.databinding.FragmentDallanexCardBinding
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.entities.mobileaccess.PermissionEntity
import com.brilatix.mobileaccess.modules.card.CardState
import com.brilatix.mobileaccess.modules.card.adapter.CardListAdapter
import com.brilatix.mobileaccess.modules.dallanex.card.contract.DallanexCardContract
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponent
import com.brilatix.mobileaccess.modules.dallanex.card.di.DallanexCardComponentProvider
import com.brilatix.mobileaccess.modules.dallanex.card.presener.DallanexCardPresenter
import com.brilatix.mobileaccess.utils.extentions.isFineLocationPermissionGranted
import com.brilatix.mobileaccess.utils.showDialogEnableBluetooth
import com.dallanex.kastlecontroller.DallanexReaderModel
import com.microsoft.appcenter.utils.HandlerUtils

class DallanexCardFragment : BaseFragment<DallanexCardPresenter, DallanexCardContract.View, FragmentDallanexCardBinding>(),
    DallanexCardContract.View {

    /**
     * Stays null until setLocalization runs. The adapters and permissions view built in
     * onViewCreated take whatever reference this holds at that moment, so assigning it later does
     * not reach them.
     */
    private var localizedStrings: Map<String, String>? = null
    /**
     * The application context must implement DallanexCardComponentProvider, or the first access
     * throws ClassCastException. That first access is in injectDependencies.
     */
    private val component: DallanexCardComponent by lazy {
        (requireActivity().applicationContext as DallanexCardComponentProvider).provideDallanexCardComponent(this)
    }
    /**
     * Holds the single local reader card shown by setCardInfo. Because it is lateinit and set in
     * onViewCreated, a setCardInfo call that runs before the view exists throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CardListAdapter
    /**
     * Fed only by setRemoteCardList. Item callbacks go to presenter.setRemoteListAdapterCallback
     * rather than the local list's callback.
     */
    private lateinit var remoteListAdapter: CardListAdapter
    /**
     * Both launchers are registered in onCreate because AndroidX requires
     * registerForActivityResult to be called before the fragment reaches STARTED.
     */
    private lateinit var multiPermissionResultLauncher: ActivityResultLauncher<Array<String>>
    private lateinit var locationPermissionResultLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        locationPermissionResultLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            presenter.handleBackgroundLocationPermissionResult(isGranted)
        }

        // The result is a map from permission name to granted flag, and it is forwarded unchanged.
        multiPermissionResultLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            presenter.handlePermissionsResult(permissions)
        }
    }

    override val bindingInflater: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> FragmentDallanexCardBinding = FragmentDallanexCardBinding::inflate

    override val viewForBind: DallanexCardContract.View get() = this

    override fun getLocalizationKeys(): List<String> =
        listOf("mobile_access_screen_mobile_access_screen_permissions_not_provided",
            "proxy_screen_app_launch_required",
            "proxy_screen_enable_always_location_message",
            "mobile_access_screen_mobile_access_screen_error_occured",
            "mobile_access_screen_mobile_access_screen_location_not_enabled",
            "Settings", "Cancel",
            "mobile_access_screen_mobile_access_screen_hold_near_reader",
            "mobile_access_screen_mobile_access_screen_location_bluetooth_settings",
            "mobile_access_screen_powered_by",
            "mobile_access_screen_permissions_featureRequired",
            "mobile_access_screen_MobileAccessError_enableBluetooth",
            "mobile_access_screen_MobileAccessError_enableLocation"
        )

    override fun applyColors() {
        setColorToViews(
            colorsProvider.defaultTextColor,
            binding.cardActionTitle,
            binding.cardActionDescription,
        )
        binding.permissionsView.setColor(colorsProvider.defaultTextColor)
    }

    override fun applyFonts() {
        binding.locationBanner.setFont(fontsProvider.bodyFont)
        applyToViews(
            fontsProvider.bodyFont,
            binding.cardActionTitle,
            binding.cardActionDescription
        )
        binding.permissionsView.setFont(fontsProvider.bodyFont)
    }

    /**
     * A request is launched only when fine location is missing and no rationale is due. When a
     * rationale should be shown, nothing is requested and the presenter receives no result
     * callback.
     */
    override fun checkLocationPermission() {
        if (!requireContext().isFineLocationPermissionGranted() &&
            !ActivityCompat.shouldShowRequestPermissionRationale(
                requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION
            )) {
            locationPermissionResultLauncher.launch(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    override fun checkSelfPermission() {
        // If the fragment is detached, context is null and no request is made.
        this.context?.let {
            multiPermissionResultLauncher.launch(
                arrayOf(
                    Manifest.permission.ACTIVITY_RECOGNITION,
                    Manifest.permission.READ_PHONE_STATE
                )
            )
        }
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    /**
     * Pairs with onResume: the reader is released each time the screen leaves the foreground and
     * re-established through the permission check when it returns.
     */
    override fun onPause() {
        super.onPause()
        presenter.unregisterReader()
    }

    override fun onResume() {
        super.onResume()
        presenter.checkPermissions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A pull-to-refresh reruns the same permission check as onResume, so every refresh repeats
        // the whole flow.
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.checkPermissions()
        }

        // Tapping the banner starts this app's own launch intent with FLAG_ACTIVITY_NO_HISTORY. If
        // getLaunchIntentForPackage returns null, the safe-call chain stops and nothing is
        // started.
        binding.locationBanner?.setup(primaryColor) {
            context?.applicationContext?.let { appContext ->
                appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)
            }?.apply {
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            }?.run { startActivity(this) }
        }

        // The same app name and providers are used for both lists; only the presenter callback
        // differs.
        adapter = CardListAdapter(
            appName = "Dallanex",
            fontsProvider = fontsProvider,
            localizedStrings = localizedStrings,
            callback = { presenter.setListAdapterCallback(it) }
        )
        binding.dallanexCardList.layoutManager =
            LinearLayoutManager(requireContext())
        binding.dallanexCardList.adapter = adapter

        remoteListAdapter = CardListAdapter(
            appName = "Dallanex",
            fontsProvider = fontsProvider,
            localizedStrings = localizedStrings,
            callback = { presenter.setRemoteListAdapterCallback(it) }
        )
        binding.remoteCardList.layoutManager =
            LinearLayoutManager(requireContext())
        binding.remoteCardList.adapter = remoteListAdapter

        binding.permissionsView.setPermissionsAdapter(fontsProvider, requireContext(), localizedStrings, this)
    }

    override fun showLocationBanner(visible: Boolean) {
        setVisible(binding.locationBanner, visible)
    }

    override fun showBluetoothEnableDialog() {
        showDialogEnableBluetooth(this)
    }

    /**
     * Each lookup uses a key listed in getLocalizationKeys. A key missing from texts gives null,
     * and that null is applied to the view.
     */
    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        binding.locationBanner?.setTitleText(texts["proxy_screen_app_launch_required"])
        binding.locationBanner?.setSubTitleText(texts["proxy_screen_enable_always_location_message"])
        binding.cardActionTitle?.text = texts["mobile_access_screen_mobile_access_screen_hold_near_reader"]
        binding.cardActionDescription?.text = texts["mobile_access_screen_mobile_access_screen_location_bluetooth_settings"]
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun showToast(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun showNoReaderView(visible: Boolean) {
        // Even when this is already on the main thread, post queues the block, so the views change
        // on a later pass of the main loop rather than right away.
        HandlerUtils.runOnUiThread {
            Handler(Looper.getMainLooper()).post {
                // The permissions view and card list are hidden whatever the value of visible;
                // that flag drives only the card action group.
                setVisible(binding.permissionsView, false)
                setVisible(binding.dallanexCardList, false)
                setVisible(binding.cardActionGroup, visible)
                hideLoading()
            }
        }
    }

    override fun setCardInfo(readerModel: DallanexReaderModel?) {
        HandlerUtils.runOnUiThread {
            Handler(Looper.getMainLooper()).post {
                setVisible(binding.permissionsView, false)
                setVisible(binding.cardActionGroup, false)
                // toString on a nullable value never yields null. A null readerModel therefore
                // gives the literal text "null" here and in the card entity below.
                val readerId = readerModel?.readerId.toString()
                // The card is ACTIVE only when isDoorOpened is exactly true. False, or a null
                // model, gives READY.
                if (readerModel?.isDoorOpened == true) {
                    adapter.updateCardState(readerId, CardState.ACTIVE)
                } else {
                    adapter.updateCardState(readerId, CardState.READY)
                }
                // The list always holds exactly one entity, built with status READY. The
                // door-dependent state is set separately above through updateCardState, keyed by
                // the same readerId string.
                adapter.submitList(
                    listOf(
                        CardEntity(
                            cardNumber = readerModel?.readerId.toString(),
                            cardType = readerModel?.description.toString(),
                            status = CardState.READY
                        )
                    )
                )
                setVisible(binding.dallanexCardList, true)
                hideLoading()
            }
        }
    }

    /**
     * Unlike the neighbouring methods, this one touches the views on the calling thread without
     * posting to the main looper.
     */
    override fun showPermissionsView(visible: Boolean, permissions: List<PermissionEntity>?) {
        binding.permissionsView.setPermissionsList(permissions)
        setVisible(binding.permissionsView, visible)
        setVisible(binding.dallanexCardList, false)
        setVisible(binding.cardActionGroup, false)
        hideLoading()
    }

    /**
     * The remote list is shown without hiding the local card list, so both lists can be visible
     * together.
     */
    override fun setRemoteCardList(cards: List<CardEntity>?) {
        HandlerUtils.runOnUiThread {
            Handler(Looper.getMainLooper()).post {
                setVisible(binding.permissionsView, false)
                setVisible(binding.cardActionGroup, false)
                remoteListAdapter.submitList(cards)
                setVisible(binding.remoteCardList, true)
                hideLoading()
            }
        }
    }

    companion object {
        /**
         * The fragment takes no arguments, so there is no Bundle to restore.
         */
        fun newInstance(): DallanexCardFragment = DallanexCardFragment()
    }
}
