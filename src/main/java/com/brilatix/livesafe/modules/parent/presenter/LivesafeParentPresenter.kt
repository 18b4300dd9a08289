/*
 * Runs one load per onViewCreated: it gets the default building id, then that building's
 * organization, on an io thread, and handles the result on the main thread. On success the
 * organization name goes to the router; on failure the error is logged and the view is asked to
 * show the error. The view and the pending load exist only between bindView and unbindView.
 */
package com.brilatix.livesafe.modules.parent.presenter

import android.app.Application
import com.brilatix.core.di.DefaultBuildingUuidProvider
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.livesafe.data.di.LivesafeKeysProvider
import com.brilatix.livesafe.modules.parent.contract.LivesafeParentContract
import com.brilatix.livesafe.services.OrganizationRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber

/**
 * Loads the organization of the user's building and then opens the safety actions for it. The
 * application and the keys are taken as the component hands them over; the screens here reach the
 * safety service only through the organization repository, so neither is read.
 */
class LivesafeParentPresenter @Inject constructor(
    application: Application,
    private val router: LivesafeParentContract.Router,
    private val defaultBuildingUuidProvider: DefaultBuildingUuidProvider,
    private val organizationRepository: OrganizationRepository,
    private val localizedStringsProvider: LocalizedStringsProvider,
    keysProvider: LivesafeKeysProvider
) : LivesafeParentContract.Presenter {

    private var view: LivesafeParentContract.View? = null

    /**
     * Holds the pending load so that unbindView can cancel it.
     */
    private val disposables = CompositeDisposable()

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? LivesafeParentContract.View
    }

    override fun unbindView() {
        // The load is cleared before the view is dropped, so a load that finishes later neither
        // routes nor touches a missing view. Unlike dispose, clear lets a later onViewCreated add
        // a new load.
        disposables.clear()
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        disposables.add(
            defaultBuildingUuidProvider.getDefaultBuildingUuid
                .flatMap { buildingUuid -> organizationRepository.getOrganization(buildingUuid) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .withDefaultProgressObserver(view)
                .subscribe({ organization -> router.openTakeAction(organization.name) }, {
                    // An error in either step, including the building id lookup, ends here and
                    // shows the error view; nothing retries.
                    Timber.e(it, "Unable to load the building's organization")
                    view?.showOrganizationError()
                })
        )
    }

    override fun loadLocalization(strings: List<String>?) {
        // Null keys, as when no view is bound, load nothing. The callback reads view only when it
        // fires, so texts that arrive after unbind are dropped.
        strings?.let { keys -> localizedStringsProvider.getValues(keys) { view?.setLocalization(it) } }
    }
}
