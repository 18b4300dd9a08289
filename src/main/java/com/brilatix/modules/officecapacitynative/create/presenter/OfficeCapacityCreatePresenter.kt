/*
 * Starts loading the texts and the priority list when the view is created. createRequest joins the
 * default building with the first user info that has data into one request body. It sends the body
 * and then either shows the created request and closes the screen, or shows a failure.
 */
package com.brilatix.modules.officecapacitynative.create.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.ConstantsKt
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.entities.officecapacity.AddOfficeRequestBodyEntity
import com.brilatix.modules.officecapacitynative.create.contract.OfficeCapacityCreateContract
import com.brilatix.modules.officecapacitynative.create.router.OfficeCapacityCreateRouter
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.OfficeCapacityRepository
import com.brilatix.services.UserInfoRepository
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

/**
 * Sends a request for a place in the default building's office on a day, for the user's company,
 * and leaves the screen once it is accepted.
 */
class OfficeCapacityCreatePresenter @Inject constructor(
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val userInfoRepository: UserInfoRepository,
    private val officeCapacityRepository: OfficeCapacityRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val router: OfficeCapacityCreateRouter,
) : OfficeCapacityCreateContract.Presenter {

    private var view: OfficeCapacityCreateContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? OfficeCapacityCreateContract.View
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
        // Both loads start here, and each result goes to the view bound when it arrives.
        loadPriorities()
    }

    override fun unbindView() {
        view = null
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let {
            localizationProvider.getValues(it) { texts -> view?.setLocalization(texts) }
        }
    }

    override fun loadPriorities() {
        // A failure is only logged, so the view keeps whatever priorities it already had.
        officeCapacityRepository.getOfficePriorities()
            .withDefaultProgressObserver(view)
            .subscribe({ view?.setPriorities(it) }, { Timber.e(it) })
    }

    override fun createRequest(date: Date, priorityUuid: String?) {
        // Locale.US keeps the formatted day the same whatever the device language, since the
        // pattern comes from shared constants.
        val day = SimpleDateFormat(ConstantsKt.GET_OFFICE_REQUIREMENTS_PATTERN, Locale.US).format(date)
        // User info emissions without data are skipped, and if the stream ends without one,
        // firstOrError fails into the error branch. The company comes from the user and the
        // building uuid from the default building, and a null priority is sent as is.
        buildingsPublicRepository.defaultBuilding
            .zipWith(userInfoRepository.loadUserInfo().filter { it.data != null }.firstOrError()) { building, user ->
                AddOfficeRequestBodyEntity(day, priorityUuid, user.data?.companyUuid, building.uuid)
            }
            .flatMap { officeCapacityRepository.addOfficeRequest(it) }
            .withDefaultProgressObserver(view)
            .subscribe({ result ->
                view?.let { boundView ->
                    boundView.showRequestCreated(result)
                    // Runs only while a view is bound, so after an unbind the created request is
                    // not shown and the screen stays open.
                    router.finish()
                }
            }, {
                // Failures of the building, the user info or the request itself all arrive here.
                Timber.e(it)
                view?.showRequestFailed()
            })
    }
}
