/*
 * Checks the typed description, then fetches a localized chooser title. In that callback it starts
 * a share chooser, logs, and closes the screen. The view is used only for localization and the
 * required-text error, and is held only between bindView and unbindView.
 */
package com.brilatix.livesafe.modules.reportincident.presenter

import android.app.Application
import android.content.Intent
import com.brilatix.core.di.EmbraceEventsListener
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.livesafe.modules.reportincident.contract.ReportIncidentContract
import javax.inject.Inject

/**
 * The user describes the incident and sends the description with an app of their choice; an
 * empty description is not sent.
 */
class ReportIncidentPresenter @Inject constructor(
    private val router: ReportIncidentContract.Router,
    private val embraceEventsListener: EmbraceEventsListener,
    private val localizedStringsProvider: LocalizedStringsProvider,
    private val application: Application
) : ReportIncidentContract.Presenter {

    private var view: ReportIncidentContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? ReportIncidentContract.View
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

    override fun onSendClick(description: String) {
        // Surrounding whitespace is dropped, and the trimmed text is what gets sent: "  smoke in
        // hall \n" sends "smoke in hall", while "   " trims to empty and shows the error.
        val report = description.trim()
        if (report.isEmpty()) {
            view?.showDescriptionRequired()
            return
        }
        localizedStringsProvider.getValue(CHOOSER_TITLE_KEY) { title ->
            val send = Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, report)
            // Started from the application, outside any activity, so it needs a task of its own.
            application.startActivity(Intent.createChooser(send, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            // This is logged once the chooser has started; what the chosen app does afterwards is
            // not observed here.
            embraceEventsListener.logInfo("Livesafe incident report sent")
            // The screen closes inside the callback, after the chooser starts, so it stays open
            // until the title arrives.
            router.close()
        }
    }

    companion object {
        const val CHOOSER_TITLE_KEY = "Livesafe_Report_Incident_Send_With"
    }
}
