package com.brilatix.mobileaccess.modules.requestaccess.presenter

import android.content.Context
import android.content.SharedPreferences
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.mobileaccess.R
import com.brilatix.mobileaccess.modules.requestaccess.contract.RequestAccessContract
import com.brilatix.mobileaccess.services.MobileAccessRepository
import javax.inject.Inject
import timber.log.Timber

/**
 * The building's access control system issues the invitations; until it has one for the user,
 * this screen asks the user to request access from the building and lets them check again.
 */
class RequestAccessPresenter @Inject constructor(
    private val mobileAccessRepository: MobileAccessRepository,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider,
    private val context: Context
) : RequestAccessContract.Presenter {

    private var view: RequestAccessContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? RequestAccessContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun loadLocalization(strings: List<String>?) {
        strings?.let {
            localizationProvider.getValues(it) { texts -> view?.setLocalization(texts) }
        }
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        view?.setDescription(
            context.getString(R.string.request_access_description, sharedPreferences.getString("APP_NAME", "").toString())
        )
    }

    /**
     * Asks the backend for the user's invitations in the default building; any invitation means
     * the card can now be set up.
     */
    override fun checkInvitations() {
        defaultBuildingUuidProvider.getDefaultBuildingUuid
            .flatMap { uuid -> mobileAccessRepository.getUserInvitations(uuid) }
            .withDefaultProgressObserver(view)
            .subscribe({ result ->
                if (result.data.isNullOrEmpty()) view?.showNoInvitationYet() else view?.showInvitationReceived()
            }, {
                Timber.e(it)
                view?.showNoInvitationYet()
            })
    }
}
