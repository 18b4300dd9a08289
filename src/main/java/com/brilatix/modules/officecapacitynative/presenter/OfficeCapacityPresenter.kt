/*
 * Drives the office capacity screen between a bound view, the data repositories and the router.
 * bindView stores the view and onViewCreated asks for its localized strings. loadData pairs the
 * default building with user info, fetches desk capacity for the chosen day and pushes the
 * capacity and policy texts to the view. The click handlers forward to the router, and the create
 * request reuses the date from the last loadData call. unbindView clears every subscription and
 * drops the view.
 */
package com.brilatix.modules.officecapacitynative.presenter

import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.utils.ConstantsKt
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.entities.officecapacity.OfficeAgreementPolicyEntity
import com.brilatix.modules.officecapacitynative.contract.OfficeCapacityContract
import com.brilatix.modules.officecapacitynative.router.OfficeCapacityRouter
import com.brilatix.services.BuildingsPublicRepository
import com.brilatix.services.OfficeCapacityRepository
import com.brilatix.services.UserInfoRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class OfficeCapacityPresenter @Inject constructor(
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val userInfoRepository: UserInfoRepository,
    val officeCapacityRepository: OfficeCapacityRepository,
    private val localizationProvider: LocalizedStringsProvider,
    private val router: OfficeCapacityRouter,
) : OfficeCapacityContract.Presenter {

    /**
     * Null before bindView, after unbindView, and whenever the bound view is not an
     * OfficeCapacityContract.View.
     */
    private var view: OfficeCapacityContract.View? = null

    private val disposables = CompositeDisposable()

    /**
     * Starts as the construction time. loadData replaces it and handleCreateClick reads it.
     */
    private var date = Date()

    /**
     * zipWith pairs the first building with the first user info whose email is not blank. Earlier
     * user emissions are skipped, so nothing is fetched until an email arrives.
     */
    override fun loadData(date: Date) {
        view?.showLoading()
        this.date = date

        // Wait for user info that already carries an email before pairing it with the building
        buildingsPublicRepository.defaultBuilding.toObservable()
            .zipWith(userInfoRepository.loadUserInfo().skipWhile { it.data?.email.isNullOrBlank() }) { building, user ->
                building to user
            }
            .subscribe({ (building, user) ->
                view?.let {
                    // The capacity request starts only if a view is bound when the pair arrives.
                    // The date is formatted with Locale.US so the request text does not follow the
                    // device locale.
                    officeCapacityRepository.getDeskCapacity(building.id, SimpleDateFormat(ConstantsKt.GET_OFFICE_REQUIREMENTS_PATTERN, Locale.US).format(date), user.data?.email)
                        .subscribeBy(
                            onSuccess = { officeCapacity ->
                                it.setCapacityInfo(officeCapacity)
                                val attendanceAgreement = officeCapacity.attendanceAgreements.firstOrNull { policyEntity ->
                                    policyEntity.type == ATTENDANCE_AGREEMENT_TYPE_POLICY
                                }
                                attendanceAgreement?.let { attendanceAgreement ->
                                    it.setPolicyTitle(attendanceAgreement.policyTitle)
                                    // Only the first agreement of type "policy" fills the title,
                                    // summary and entity. With two or more agreements, the last
                                    // one's description also becomes the terms text, so [policy,
                                    // terms] fills both.
                                    it.setPolicyDescription(attendanceAgreement.policySummary)
                                    it.setPolicyEntity(attendanceAgreement)
                                }
                                if (officeCapacity.attendanceAgreements.size > 1)
                                    it.setTermsAndConditionsDescription(officeCapacity.attendanceAgreements.last().description)
                            },
                            onError = { throwable ->
                                it.hideLoading()
                                it.showCompanyNotAssociatedDialog()
                                Timber.e(throwable)
                            }
                        ).addTo(disposables)
                }
            }, { error ->
                view?.hideLoading()
                // A failure loading the building or user only hides loading. Only a failed
                // capacity request shows the company-not-associated dialog.
                Timber.e(error)

            }).addTo(disposables)

    }

    /**
     * A null key list does nothing. The values go to whichever view is bound when the callback
     * runs.
     */
    override fun loadLocalization(localizationKeys: MutableList<String>?) {
        localizationKeys?.let {
            localizationProvider.getValues(it) {
                view?.setLocalization(it)
            }
        }
    }


    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? OfficeCapacityContract.View
    }

    override fun onViewCreated() {
        loadLocalization(view?.localizationKeys)
    }

    override fun unbindView() {
        // clear keeps the CompositeDisposable usable, so a rebound view can call loadData again.
        disposables.clear()
        view = null
    }

    override fun handleCreateClick(reservationUrl: String?) {
        // If loadData was never called, this passes the construction time.
        router.goToCreateRequest(reservationUrl, date)
    }

    override fun handlePolicyDetailsClick(policyDetails: OfficeAgreementPolicyEntity) {
        router.openPolicyDetails(policyDetails)
    }

    override fun handleUrlClick(url: String, toolbarTitle: String?) {
        router.openUrl(url, toolbarTitle)
    }

    companion object {
        const val ATTENDANCE_AGREEMENT_TYPE_POLICY = "policy"
    }
}
