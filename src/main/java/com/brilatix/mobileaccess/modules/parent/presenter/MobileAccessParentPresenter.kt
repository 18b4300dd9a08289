/*
 * Decides which mobile-access screen to show (onboarding, a generating-card placeholder, card info
 * or an error dialog) based on the MAC implementation in use and the server state. After bindView,
 * onViewCreated loads the localized strings, then starts the MAC manager and checks whether it is
 * set up, routing either to onboarding or to getCardStatus. deviceSetup, run from the
 * activate-card button, checks location or Bluetooth first, then gets an invitation code from the
 * user's invitations or from the repository's deviceSetup. It submits that code, marks the device
 * as set up and reads the card status again. deviceAsSetupEntity carries the credential id between
 * these steps, and the view is nullable throughout, so results that arrive after unbindView are
 * dropped.
 */
package com.brilatix.mobileaccess.modules.parent.presenter

import android.content.Context
import android.content.SharedPreferences
import android.location.LocationManager
import android.os.Build
import com.brilatix.app.data.mobileaccess.entities.CardStatus
import com.brilatix.core.di.ContactUsFlowListener
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.di.TrackEventListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.parseDate
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.macmanager.data.MACResponseListener
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.data.macmanager.manager.MACManager
import com.brilatix.mobileaccess.data.macmanager.manager.MacImplementation
import com.brilatix.mobileaccess.entities.mobileaccess.CardEntity
import com.brilatix.mobileaccess.entities.mobileaccess.DeviceAsSetupRequestEntity
import com.brilatix.mobileaccess.modules.card.CardState
import com.brilatix.mobileaccess.modules.card.view.CardFragment
import com.brilatix.mobileaccess.modules.parent.contract.MobileAccessParentContract
import com.brilatix.mobileaccess.services.MobileAccessRepository
import com.brilatix.mobileaccess.utils.embraceLogInfo
import com.brilatix.mobileaccess.utils.isBluetoothEnabled
import com.brilatix.mobileaccess.utils.isReaderSetup
import com.brilatix.mobileaccess.utils.isSdkBleError
import com.brilatix.mobileaccess.utils.macResponseParam
import com.brilatix.mobileaccess.utils.sendServicesEmbraceEvent
import com.brilatix.mobileaccess.utils.sendServicesHelixEvent
import com.brilatix.mobileaccess.utils.setTrackEventType
import com.brilatix.mobileaccess.utils.setTrackEventTypeName
import com.stidmobileid.developmentkit.Vcard
import javax.inject.Inject
import timber.log.Timber

class MobileAccessParentPresenter @Inject constructor(
        private val macManager: MACManager,
        private val mobileAccessRepository: MobileAccessRepository,
        private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
        private val contactUsFlowListener: ContactUsFlowListener,
        private val embraceEventsListener: EmbraceEventsListener,
        private val locationManager: LocationManager,
        private val localizationProvider: LocalizedStringsProvider,
        private val helixEventsListener: TrackEventListener,
        private val sharedPreferences: SharedPreferences,
        private val context: Context): MobileAccessParentContract.Presenter {

    /**
     * Set by bindView only when the bound view implements the contract's View; otherwise it stays
     * null and every view call below does nothing.
     */
    private var view: MobileAccessParentContract.View? = null

    /**
     * credentialId is filled in by deviceSetup, from either the chosen invitation or the
     * deviceSetup response, and read by submitInvitationCode when it marks the device as set up; a
     * later deviceSetup overwrites it.
     */
    private var deviceAsSetupEntity: DeviceAsSetupRequestEntity = DeviceAsSetupRequestEntity(null)
    /**
     * Starts false, so isLocationEnabled reports false until locationPermissionAllowed(true) has
     * been called.
     */
    private var isLocationAllowed = false

    override fun unbindView() {
        view = null
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? MobileAccessParentContract.View
    }

    /**
     * If the view returns null keys, loadLocalization does nothing, so MAC startup and the setup
     * check never run.
     */
    override fun onViewCreated() {
        val localizationKeys = view?.getLocalizationKeys()
        loadLocalization(localizationKeys)
    }

    override fun deviceSetup() {
        // The button stays disabled for the whole flow; each early return and each error branch
        // below turns it back on.
        view?.setActivateCardButtonEnabled(false)
        // Location is required only for non-STID implementations; STID checks Bluetooth instead.
        if (!isLocationEnabled() && !isStid()) {
            view?.showDialogErrorEnableLocationMessage()
            view?.setActivateCardButtonEnabled(true)
            sendServicesEvents(false, "Location")
            return
        }
        // STID with Bluetooth on skips the setup-code flow and reads the active credentials
        // directly.
        if (isStid() && isBluetoothEnabled()) {
            handleStidActiveCredentials()
            return
        }
        // Asks the view to enable BLE and re-enables the button, so the user has to press it
        // again.
        if (isStid() && isBluetoothEnabled().not()) {
            view?.allowBle()
            view?.setActivateCardButtonEnabled(true)
            return
        }

        // For the other implementations, the SDK's setup check chooses between the Bluetooth
        // error, the invitation path (isACSInitiateFlow) and the repository deviceSetup path.
        macManager.isSetup().subscribe({
            // Only a BLE error whose first param is "error" shows the Bluetooth dialog; any other
            // response falls through to the setup paths.
            if (isSdkBleError(it) && it.params.first == "error") {
                view?.showDialogErrorEnableBluetoothMessage()
                view?.setActivateCardButtonEnabled(true)
                sendServicesEvents(false, "Bluetooth")
            } else if (macManager.isACSInitiateFlow()) {
                // As a side effect, IS_CF_PORTFOLIO is set to true when the default building uuid
                // is in the cf_portfolio_uuid array; this code never resets it to false.
                defaultBuildingUuidProvider.getDefaultBuildingUuid.flatMap { uuid ->
                    val cfPortfolioUuids = context.resources.getStringArray(R.array.cf_portfolio_uuid)
                    if (cfPortfolioUuids.contains(uuid)) {
                        val editor = sharedPreferences.edit()
                        editor.putBoolean("IS_CF_PORTFOLIO", true)
                        editor.apply()
                    }
                    mobileAccessRepository.getUserInvitations(uuid).withDefaultProgressObserver(view)
                }.subscribe({ result ->
                    val invitations = result.data
                    // A null or empty invitation list means the user has nothing to redeem, so the
                    // request-access screen is shown.
                    if (invitations != null && invitations.size > 0) {
                        // The invitation with the latest expiration date is used
                        val invitationCode = invitations.sortedByDescending {
                            // A null expiration gives a null key, which sorts after every non-null
                            // key in descending order, so such an invitation is picked only when
                            // no other key is larger.
                            it.expiration?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        }.first().invitationCode
                        // The same stable sort over the same list picks the same invitation, so
                        // the credential id matches the submitted code.
                        deviceAsSetupEntity.credentialId = invitations.sortedByDescending {
                            it.expiration?.parseDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        }.first().id
                        submitInvitationCode(invitationCode)
                    } else {
                        view?.setActivateCardButtonEnabled(true)
                        view?.showRequestAccessScreen()
                    }
                }, {
                    Timber.e(it)
                    view?.setActivateCardButtonEnabled(true)
                    // A failure to fetch the invitations shows the error dialog with the
                    // contact-us flow.
                    view?.showDialogErrorOnGetCardsStatus(contactUsFlowListener)
                })
            } else {
                // HID shows the generating placeholder at once and skips the default progress
                // observer; the other implementations get the progress observer instead.
                if (macManager.macImplementation() == MacImplementation.HID) {
                    view?.showGeneratingCardScreen(getGeneratingCards())
                }
                var observable = mobileAccessRepository.deviceSetup()
                if (macManager.macImplementation() != MacImplementation.HID) {
                    observable = observable.withDefaultProgressObserver(view)
                }
                observable.subscribe({ response ->
                    deviceAsSetupEntity.credentialId = response.id
                    submitInvitationCode(response.invitationCode)
                }, {
                    view?.showDialogErrorOnGetCardsStatus(contactUsFlowListener)
                    view?.setActivateCardButtonEnabled(true)
                    Timber.e(it)
                    embraceEventsListener.sendError(it, it.message.toString())
                })
            }
        }, {
            // A failed setup check is only logged, and the button is re-enabled.
            Timber.e(it)
            view?.setActivateCardButtonEnabled(true)
        })
    }

    override fun isStid() = macManager.macImplementation() == MacImplementation.STID

    override fun getAppName() = sharedPreferences.getString("APP_NAME", "").toString()

    /**
     * The localized strings arrive through the callback; only after they are set is the SDK
     * started and its setup state checked.
     */
    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { result ->
                view?.setLocalization(result)
                macManager.startup({
                    macManager.isSetup().subscribe({ response ->
                        if (isReaderSetup(response)) {
                            // Onboarding and the permission check run only when the card screen is
                            // not already displayed and macResponseParam is false; otherwise the
                            // card status is refreshed.
                            if (!CardFragment.cardScreenIsDisplayed && !macResponseParam(response)) {
                                view?.showOnBoardingScreen()
                                view?.checkSelfPermission()
                            } else {
                                getCardStatus()
                            }
                        }
                    }, { error -> Timber.e(error) })
                    // Logs the stored macImplementation preference string, which is empty when
                    // missing.
                    embraceEventsListener.logInfo("${sharedPreferences.getString("macImplementation", "")}")
                }, object : MACResponseListener {
                    override fun onReceived(response: MACResponse) {
                        // Startup responses are not used here
                    }
                })
            }
        }
    }

    /**
     * Must be called before deviceSetup, or the location check fails for non-STID implementations.
     */
    override fun locationPermissionAllowed(isLocationAllowed: Boolean) {
        this.isLocationAllowed = isLocationAllowed
    }

    /**
     * On API 28 and above the system location switch decides; below that, either the network or
     * the GPS provider being enabled is enough. A false isLocationAllowed returns false before any
     * check.
     */
    private fun isLocationEnabled(): Boolean {
        if (isLocationAllowed) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return locationManager.isLocationEnabled
            }
            return locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
        return false
    }

    /**
     * A single placeholder card with an empty number and type in GENERATING state, used for HID
     * setup, PENDING status and credential errors.
     */
    private fun getGeneratingCards() = listOf(
            CardEntity(
                    cardNumber = "",
                    cardType = "",
                    status = CardState.GENERATING
            )
    )

    /**
     * Routes on the stored macImplementation string: OPENPATH syncs the device, STID reads
     * credentials, and anything else, including the empty default, asks the server for the card
     * status.
     */
    private fun getCardStatus() {
        val macImplementation = sharedPreferences.getString("macImplementation", "")
        if (macImplementation == MacImplementation.OPENPATH.implementation) {
            syncDevice()
        } else if (macImplementation == MacImplementation.STID.implementation) {
            handleStidActiveCredentials()
        } else {
            defaultBuildingUuidProvider.getDefaultBuildingUuid.flatMap { uuid ->
                mobileAccessRepository.getCardStatus(uuid)
            }.subscribe({ cardStatus ->
                val status = cardStatus.dataEntity?.state
                // ACTIVE syncs the device, PENDING shows the placeholder, and a null or any other
                // state shows onboarding.
                when (status) {
                    CardStatus.ACTIVE -> syncDevice()
                    CardStatus.PENDING -> view?.showGeneratingCardScreen(getGeneratingCards())
                    else -> view?.showOnBoardingScreen()
                }
            }, { Timber.e(it) })
        }
    }

    /**
     * Credentials are requested only after the sync succeeds; a sync failure is logged and
     * reported as an error.
     */
    private fun syncDevice() {
        macManager.syncDevice().subscribe({ response ->
            macManager.getActiveCredentials().subscribe({ response ->
                val cardResponse = response.getMacResponseBoolParam()
                // Only the first response's type and first param key are checked; any other shape
                // shows the generating placeholder.
                if (cardResponse.isNotEmpty() && response[0].type == MACResponseType.ACTIVE_CREDENTIALS
                        && (response[0].params.first == "cardObject"
                        || response[0].params.first == "Readers not found"
                        || response[0].params.first == "cardNumber")) {
                    // "Readers not found" shows the card screen with an empty list rather than the
                    // placeholder.
                    view?.showCardInfoScreen(if (response[0].params.first == "Readers not found") emptyList() else cardResponse as List<CardEntity>)
                } else {
                    view?.showGeneratingCardScreen(getGeneratingCards())
                }
            }, { Timber.e(it) })
            // The log label depends only on whether the implementation is OPENPATH.
            embraceLogInfo(if (macManager.macImplementation() == MacImplementation.OPENPATH) "Openpath" else "HID Origo", embraceEventsListener)
        }, {
            Timber.e(it)
            embraceEventsListener.sendError(it, it.message.toString())
        })
    }

    private fun List<MACResponse>.getMacResponseBoolParam() = this.map { it.params.second }

    /**
     * Maps each element to one CardEntity; a Vcard gives its uuid and data, and any other element
     * gives empty strings. The state is GECINA when branded, otherwise READY. For example, [Vcard,
     * null] with false gives two READY cards, the second one blank.
     */
    private fun getStidCards(cardResponse: List<Any?>, isBrandedCard: Boolean): List<CardEntity> {
        var status: CardState
        return cardResponse.map {
            if (it is Vcard) {
                status = if (isBrandedCard) CardState.GECINA else CardState.READY
                CardEntity(
                        cardNumber = (it as Vcard).uuid,
                        cardType = (it as Vcard).data,
                        status = status
                )
            } else {
                status = if (isBrandedCard) CardState.GECINA else CardState.READY
                CardEntity(
                        cardNumber = "",
                        cardType = "",
                        status = status
                )
            }
        }
    }

    /**
     * doFinally hides loading and re-enables the button after either success or error, so callers
     * don't restore the button themselves.
     */
    private fun handleStidActiveCredentials() {
        view?.showLoading()
        macManager.getActiveCredentials()
                .doFinally {
                    view?.hideLoading()
                    view?.setActivateCardButtonEnabled(true)
                }
                .subscribe({
                    val cardResponse = it.getMacResponseBoolParam()
                    // When any credentials exist, scanning starts before the cards are shown, and
                    // the GECINA_APP preference picks the branded screen; an empty list shows
                    // onboarding.
                    if (cardResponse.isNotEmpty()) {
                        macManager.startScan()
                        if (sharedPreferences.getBoolean("GECINA_APP", false)) {
                            view?.showGesinaCard(getStidCards(cardResponse, true))
                        } else {
                            view?.showCardInfoScreen(getStidCards(cardResponse, false))
                        }
                    } else {
                        view?.showOnBoardingScreen()
                    }
                }, {
                    Timber.e(it)
                    // A credential read failure shows the generating placeholder rather than an
                    // error dialog.
                    view?.showGeneratingCardScreen(getGeneratingCards())
                })
    }

    /**
     * As in deviceSetup, HID submits without the default progress observer.
     */
    private fun submitInvitationCode(invitationCode: String) {
        var observable = macManager.submitSetupCode(invitationCode)
        if (macManager.macImplementation() != MacImplementation.HID) {
            observable = observable.withDefaultProgressObserver(view)
        }
        observable.subscribe({
            // After the code is accepted, the device is marked as set up with the stored
            // credential id for the default building, and the card status is then reloaded to pick
            // the next screen.
            defaultBuildingUuidProvider.getDefaultBuildingUuid.flatMapCompletable { uuid ->
                mobileAccessRepository.markDeviceAsSetup(deviceAsSetupEntity, uuid)
            }.subscribe({
                getCardStatus()
            }, {
                Timber.e(it)
                view?.setActivateCardButtonEnabled(true)
                embraceEventsListener.sendError(it, it.message.toString())
            })
        }, {
            // A rejected code re-enables the button and shows the contact-us error dialog.
            view?.setActivateCardButtonEnabled(true)
            view?.showDialogErrorOnGetCardsStatus(contactUsFlowListener)
            Timber.e(it)
            embraceEventsListener.sendError(it, it.message.toString())
        })
    }

    /**
     * Reports the same outcome to both listeners, each with an event type derived from macManager.
     */
    private fun sendServicesEvents(success: Boolean, service: String) {
        sendServicesEmbraceEvent(success, service, defaultBuildingUuidProvider, sharedPreferences, embraceEventsListener, setTrackEventTypeName(macManager))
        sendServicesHelixEvent(success, service, defaultBuildingUuidProvider, sharedPreferences, helixEventsListener, setTrackEventType(macManager))
    }
}
