/*
 * Drives the payments screen by reading cards, the default card id, user info and the default
 * building from repositories. Results go back to a view that is held only between bindView and
 * unbindView. Every view callback goes through a safe call, so results that arrive while no view
 * is bound are dropped. Failures are printed. addNewPayment works out which server the app
 * targets, picks the production or staging add-card page, and hands it to the router with a
 * filled-in script.
 */
package com.brilatix.modules.payment.presenter

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import com.google.gson.Gson
import com.brilatix.R
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.getIfOrElse
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.core.utils.extensions.getSelectedLanguage
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.entities.payment.PaymentCardEntity
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.payment.contract.PaymentsContract
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.PaymentsRepository
import com.brilatix.services.UserInfoRepository
import com.brilatix.utils.tokenprovider.TokenProvider
import io.reactivex.functions.BiFunction
import java.util.Locale
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import javax.inject.Inject

class PaymentsPresenter @Inject constructor(
    private val router: PaymentsContract.Router,
    private val paymentsRepository: PaymentsRepository,
    private val context: Context,
    private val userInfoRepository: UserInfoRepository,
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val tokenProvider: TokenProvider,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider
) : PaymentsContract.Presenter {

    companion object

    private var view: PaymentsContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // This is an unchecked cast: binding a view that does not implement PaymentsContract.View
        // throws ClassCastException here.
        this.view = view as PaymentsContract.View
    }

    override fun unbindView() {
        this.view = null
    }
    override fun onViewCreated() {
        // With no bound view the keys are null, and loadLocalization requests nothing.
        loadLocalization(this.view?.getLocalizationKeys())

    }
    override fun loadPayments() {
        // Zip pairs the single default id with the server's card list (the stored copy that comes
        // first while loading is passed over), so setPayments runs once, an empty list included.
        paymentsRepository.getDefaultPaymentId().toObservable()
            .zipWith(paymentsRepository.getPaymentCards().filter { it.status != Status.LOADING }.map { it.data.orEmpty() },
                BiFunction { defaultPaymentId: Long, paymentCards: List<PaymentCardEntity> ->
                    paymentCards to defaultPaymentId
                }).subscribe({
            // The pair is built cards first, so first is the card list and second is the default
            // id.
            view?.setPayments(it.first, it.second)
        }, {
            it.printStackTrace()
        })
    }


    override fun loadLocalization(listOfKeys: List<String>?) {
        listOfKeys?.let {
            localizationProvider.getValues(it) {
                    value: Map<String, String> ->
                view?.setLocalization(value)
            }
        }
    }

    override fun deletePayment(uuid: Long) {
        paymentsRepository.deletePaymentCard(uuid).withDefaultProgressObserver(view = view).subscribe({
            view?.onDeletePaymentSuccess(uuid)
        }, {
            it.printStackTrace()
        })
    }

    override fun setDefaultPayment(uuid: Long) {
        paymentsRepository.updateDefaultPaymentId(uuid).subscribe({
            view?.onDefaultPaymentUpdateSuccess(uuid)
        }, {
            it.printStackTrace()
            // On failure, the cards and default id are reloaded so the view receives the stored
            // state again through setPayments.
            loadPayments()
        })
    }

    override fun addNewPayment() {
        // Pairs the default building with the first user-info resource whose first name is
        // non-blank. skipWhile drops earlier emissions, including ones with null data. If no name
        // ever arrives, zip emits nothing and the router is never called.
        buildingsPublicRepository.getDefaultBuilding().toObservable().zipWith(userInfoRepository.
            loadUserInfo().skipWhile {
            it.data?.firstName.isNullOrBlank()
        }, BiFunction { t1: BuildingEntity, t2: Resource<UserInfoEntity> ->
            t1 to t2
        }).subscribe({ pair ->
            val userInfoEntity = pair.second.data
            var farmEntity : FarmEntity? = null
            // An optional saved farm is stored as JSON under this key. When present, it outranks
            // the whitelabel URL.
            val farmEntityJson = sharedPreferences.getString("selected_farm", null)
            if (farmEntityJson != null) {
                farmEntity = Gson().fromJson(farmEntityJson, FarmEntity::class.java)
            }
            val sharedPrefBaseUrl = sharedPreferences.getString("whitelabelBaseUrl", null)
            val defaultStagingServerBaseUrl = context.getString(R.string.default_server_base_url)
            val defaultProdServerBaseUrl = context.getString(R.string.default_production_server_base_url)
            val defaultFFMProdServerBaseUrl = context.getString(R.string.default_ffm_production_server_base_url)
            val defaultProdServerName = (Uri.parse(defaultProdServerBaseUrl).host ?: defaultProdServerBaseUrl)
                .replaceFirst("WWW.", "", ignoreCase = true)
            val defaultFFMProdServerName = (Uri.parse(defaultFFMProdServerBaseUrl).host ?: defaultFFMProdServerBaseUrl)
                .replaceFirst("WWW.", "", ignoreCase = true)
            // Precedence is the farm URL if set, then the whitelabel base URL, then the staging
            // default. A farm entry with a null url falls through to the next choice.
            var selectedFarmUrl: String? = defaultStagingServerBaseUrl
            if (farmEntity?.url != null) {
                selectedFarmUrl = farmEntity.url
            } else if (sharedPrefBaseUrl != null) {
                selectedFarmUrl = sharedPrefBaseUrl
            }
            val selectedFarmUrlName = Uri.parse(selectedFarmUrl).host?.replaceFirst("WWW.", "",
                ignoreCase = true)
            // Falls back to the staging payment page when the selected host cannot be resolved
            val paymentURL = selectedFarmUrlName?.let {
                (it.startsWith(defaultProdServerName) || it.startsWith(defaultFFMProdServerName)).getIfOrElse(
                    context.getString(R.string.add_payment_prod_url),
                    context.getString(R.string.add_payment_staging_url)
                )
            } ?: context.getString(R.string.add_payment_staging_url)
            // The script is formatted from the user's names and id, the auth token, the default
            // building's uuid, the fixed "industrycity" value and a language code. Without a
            // selected language, the device locale's tag is used.
            router.addNewPayment(paymentURL, context.getString(R.string.add_card_screen_add_new_card),
                context.getString(R.string.add_payment_script, userInfoEntity?.firstName,
                    userInfoEntity?.lastName, tokenProvider.getToken(), pair.first.uuid,
                    "industrycity", userInfoEntity?.id, getSelectedLanguage(sharedPreferences)?.languageCode ?: Locale.getDefault().toLanguageTag()))
        }) { it.printStackTrace() }
    }
}
