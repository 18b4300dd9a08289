/*
 * Drives the payment WebView. It builds the parameters handed to the web page, replaces the page
 * with an offline message when loading fails without a connection, and sends a card captured by
 * the page's script to the payments repository. The outcome of that card save goes back to the
 * attached view as added or refused. Context and SharedPreferences are shared with the base
 * presenter.
 */
package com.brilatix.modules.webview.payment.presenter

import android.content.Context
import android.content.SharedPreferences
import android.webkit.WebView
import com.brilatix.R
import com.brilatix.app.data.payments.entities.PaymentCardScript
import com.brilatix.core.modules.webview.presenter.BaseWebViewPresenter
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.core.utils.extensions.hasConnection
import com.brilatix.modules.webview.payment.contract.PaymentWebViewContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import java.util.Locale
import org.json.JSONObject
import retrofit2.HttpException
import javax.inject.Inject

class PaymentWebViewPresenter @Inject constructor(private val context: Context,
                                                  private val paymentsRepository: PaymentsRepository,
                                                  private val buildingsPublicRepository: BuildingsPublicRepository,
                                                  private val tokenProvider: TokenProvider,
                                                  private val sharedPreferences: SharedPreferences) : BaseWebViewPresenter(context, sharedPreferences), PaymentWebViewContract.Presenter {

    /**
     * The token, brand and locale are always present. The building UUID and apiUrl are added only
     * when non-null, so the page must tolerate their absence.
     */
    override fun getParametersMap(apiUrl: String?): Map<String, String> {
        val parametersMap = mutableMapOf<String, String>()

        parametersMap["authToken"] = tokenProvider.token
        parametersMap["appBrand"] = "industrycity"

        buildingsPublicRepository.blockingDefaultBuildingUuid?.let {
            parametersMap["buildingUuid"] = it
        }

        // A language chosen in preferences wins. Otherwise the device default is used as a tag
        // such as "en-US".
        val locale = sharedPreferences.getSelectedLanguage()?.languageCode ?: Locale.getDefault().toLanguageTag()
        parametersMap["locale"] = locale

        apiUrl?.let {
            parametersMap["apiUrl"] = it
        }

        return parametersMap
    }

    /**
     * The view parameter is the WebView, while this.view is the presenter's attached screen.
     */
    override fun onReceivedErrorAction(view: WebView?, url: String, defaultImplementation: () -> Unit) {
        if (!context.hasConnection()) {
            // The string resource receives the failed URL twice as its format arguments.
            val unavailableMessage = context.getString(R.string.webview_no_connection, url, url)
            view?.loadDataWithBaseURL(null, unavailableMessage, "text/html", "UTF-8", null)
            // The loading indicator is hidden here because the replacement HTML is shown instead
            // of the failed page.
            this.view?.hideLoading()
        } else {
            defaultImplementation()
        }
    }

    /**
     * The view is told of the saved card, or of the server's refusal with its message
     * (422 {key, message, attribute}).
     */
    override fun savePaymentCard(paymentCardScript: PaymentCardScript) {
        paymentsRepository.addPaymentCard(paymentCardScript.toPaymentAddCardEntity())
                .subscribe({ (view as? PaymentWebViewContract.View)?.onCardAdded() },
                        { error ->
                            val message = (error as? HttpException)?.response()?.errorBody()?.string()
                                ?.let { runCatching { JSONObject(it).optString("message") }.getOrNull() }
                            (view as? PaymentWebViewContract.View)?.onCardRefused(message)
                        })
    }

    companion object {
    }
}
