package com.brilatix.livesafe.modules.emergencyoptions.presenter

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.livesafe.modules.emergencyoptions.contract.EmergencyOptionsContract
import javax.inject.Inject

/**
 * Calls or texts the emergency number. The number is a localized string, so each language can
 * carry its country's number. Dialing opens the phone app with the number filled in; the user
 * places the call.
 */
class EmergencyOptionsPresenter @Inject constructor(
    private val application: Application,
    private val embraceEventsListener: EmbraceEventsListener,
    private val localizedStringsProvider: LocalizedStringsProvider
) : EmergencyOptionsContract.Presenter {

    private var view: EmergencyOptionsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? EmergencyOptionsContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(strings: List<String>?) {
        strings?.let { keys -> localizedStringsProvider.getValues(keys) { view?.setLocalization(it) } }
    }

    override fun onCallClick() = startWithEmergencyNumber(Intent.ACTION_DIAL, "tel", "call")

    override fun onTextClick() = startWithEmergencyNumber(Intent.ACTION_SENDTO, "smsto", "text")

    private fun startWithEmergencyNumber(action: String, scheme: String, name: String) {
        localizedStringsProvider.getValue(EMERGENCY_NUMBER_KEY) { number ->
            embraceEventsListener.logInfo("Livesafe emergency $name")
            // Started from the application, outside any activity, so it needs a task of its own.
            val intent = Intent(action, Uri.fromParts(scheme, number, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                application.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                embraceEventsListener.sendError(e, "No app to $name $number")
            }
        }
    }

    companion object {
        const val EMERGENCY_NUMBER_KEY = "Livesafe_Emergency_Number"
    }
}
