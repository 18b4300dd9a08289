package com.brilatix.mobileaccess.modules.dallanex.register.presenter

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.core.modules.view.BaseView
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.entities.shared.DallanexResponse
import com.brilatix.mobileaccess.entities.shared.DallanexResponseType
import com.brilatix.mobileaccess.modules.dallanex.register.contract.DallanexRegisterContract
import com.dallanex.kastlecontroller.DallanexResponseListener
import com.dallanex.kastlecontroller.DallanexSdk
import javax.inject.Inject

/**
 * First screen of the Dallanex module. A user the SDK already knows goes straight to the card;
 * anyone else signs up with the account's e-mail address (stored as "USER_EMAIL_INFO" before the
 * module opens), to which the SDK sends a temporary PIN.
 */
class DallanexRegisterPresenter @Inject constructor(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
    private val dallanexSdk: DallanexSdk
) : DallanexRegisterContract.Presenter {

    private var view: DallanexRegisterContract.View? = null

    private val dallanexResponseListener = object : DallanexResponseListener {
        override fun onReceived(response: DallanexResponse) {
            val result = response.params.second.toString()
            when (response.type) {
                DallanexResponseType.VALIDATE_AUTHORIZED_USER -> {
                    view?.hideLoading()
                    if (result == "true") view?.openCardScreen() else view?.showRegisterForm(email())
                }
                DallanexResponseType.VALIDATE_USER -> {
                    view?.hideLoading()
                    if (result == "true") view?.openPinScreen() else view?.showRegisterError(result)
                }
                else -> {}
            }
        }
    }

    private fun email(): String? = sharedPreferences.getString("USER_EMAIL_INFO", null)

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? DallanexRegisterContract.View
    }

    override fun unbindView() {
        view = null
    }

    // The screen shows the app's own strings; it has no localized texts to load.
    override fun loadLocalization(strings: List<String>?) {}

    override fun onViewCreated() {
        dallanexSdk.setDallanexResponseListener(dallanexResponseListener)
        // The SDK is started here, on entering the module, before it is asked anything.
        dallanexSdk.initDallanex()
        view?.showLoading()
        dallanexSdk.validateAuthorizedUser()
    }

    override fun register() {
        val email = email()
        if (email.isNullOrBlank()) {
            view?.showRegisterError(context.getString(R.string.dallanex_register_no_email))
            return
        }
        view?.showLoading()
        dallanexSdk.validateUser(email)
    }
}
