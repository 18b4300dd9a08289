/*
 * Serves two presenters, with classId fixed by the secondary constructor used. The
 * BaseSplashPresenter form (classId 0) stores incoming SegmentData on the presenter and starts
 * LaunchDarkly and Segment analytics setup, with GetSegmentInfoFirstAction as the completion step.
 * The ViewAllModulesPresenter form (classId 1) sorts a trait list, may filter it and shows it.
 */
package com.brilatix.modules.splash.base.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.utils.ConstantsKt
import com.brilatix.entities.trait.TraitEntity
import com.brilatix.modules.viewall.presenter.ViewAllModulesPresenter
import com.dallanex.kastlecontroller.MobileAccessTraitPredicate
import io.reactivex.functions.Consumer

class SegmentAnalyticsOrTraitListConsumer(
    private val owner: Any,
    private val flag: Boolean,
    private val classId: Int,
) : Consumer<Any?> {
    constructor(presenter: BaseSplashPresenter<*>, flag: Boolean) : this(presenter, flag, 0)
    constructor(presenter: ViewAllModulesPresenter, flag: Boolean) : this(presenter, flag, 1)
    override fun accept(value: Any?) {
        when (classId) {
            0 -> {
                val presenter = owner as BaseSplashPresenter<*>
                val segmentData = value as BaseSplashPresenter.SegmentData
                presenter.currentSegmentData = segmentData
                presenter.initLaunchDarklyAndSegmentAnalytics(
                    userInfoEntity = segmentData.userInfoEntity,
                    defaultBuilding = segmentData.defaultBuildingEntity,
                    payments = segmentData.payments,
                    buildings = segmentData.buildings,
                    companyName = segmentData.companyName,
                    completeCallback = GetSegmentInfoFirstAction(presenter, flag),
                )
            }

            else -> {
                val presenter = owner as ViewAllModulesPresenter
                // A null list leaves the view untouched.
                val traitList = (value as Resource<*>).data as List<TraitEntity>?
                if (traitList != null) {
                    val sortedTraits = traitList.sortedWith(ViewAllModulesPresenterSortedBy()).toMutableList()

                    // A missing MAC setting reads as the disabled value, so traits matching
                    // MobileAccessTraitPredicate are removed unless the setting holds some other
                    // value.
                    if (presenter.sharedPreferences.getInt(ConstantsKt.MAC_IMPLEMENTATION_ENABLED, ConstantsKt.MAC_IMPLEMENTATION_DISABLED_VALUE) == ConstantsKt.MAC_IMPLEMENTATION_DISABLED_VALUE) {
                        sortedTraits.removeIf(MobileAccessTraitPredicate)
                    }

                    // Nothing is shown when the view is null; flag is passed through to showItems
                    // unchanged.
                    presenter.view?.showItems(sortedTraits, flag)
                }
            }
        }
    }
}
