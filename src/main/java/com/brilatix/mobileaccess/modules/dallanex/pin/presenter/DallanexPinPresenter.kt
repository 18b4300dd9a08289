package com.brilatix.mobileaccess.modules.dallanex.pin.presenter

import android.content.Context
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.entities.shared.DallanexResponse
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType
import com.brilatix.mobileaccess.modules.dallanex.pin.contract.DallanexPinContract
import com.dallanex.kastlecontroller.DallanexResponseListener
import com.dallanex.kastlecontroller.DallanexSdk
import javax.inject.Inject

/**
 * Sends the temporary PIN the user received by e-mail to the SDK, which registers the user when it
 * matches. The SDK answers "true" on success and otherwise the reason, which is shown as it is.
 */
class DallanexPinPresenter @Inject constructor(
    private val context: Context,
    private val dallanexSdk: DallanexSdk,
    private val localizationProvider: LocalizedStringsProvider
) : DallanexPinContract.Presenter {

    private var view: DallanexPinContract.View? = null

    private val dallanexResponseListener = object : DallanexResponseListener {
        override fun onReceived(response: DallanexResponse) {
            val result = response.params.second.toString()
            when (response.type) {
                DallanexResponseType.REGISTER_USER_WITH_PIN -> {
                    view?.hideLoading()
                    if (result == "true") view?.openCardScreen() else view?.showPinError(result)
                }
                DallanexResponseType.GENERATE_TEMP_PIN -> {
                    view?.hideLoading()
                    if (result == "true") view?.showPinSent() else view?.showPinError(result)
                }
                else -> {}
            }
        }
    }

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? DallanexPinContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun loadLocalization(keys: List<String>?) {
        keys?.let {
            localizationProvider.getValues(it) { texts -> view?.setLocalization(texts) }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        // Set before any request, so the SDK's answers reach this screen.
        dallanexSdk.setDallanexResponseListener(dallanexResponseListener)
    }

    /**
     * A blank PIN is refused here; any other is checked by the SDK.
     */
    override fun submitPin(pin: String) {
        val temporaryPin = pin.trim()
        if (temporaryPin.isEmpty()) {
            view?.showPinError(context.getString(R.string.dallanex_pin_empty))
            return
        }
        view?.showLoading()
        dallanexSdk.registerUserWithPin(temporaryPin)
    }

    override fun resendPin() {
        view?.showLoading()
        dallanexSdk.generateTempPIN()
    }
}
