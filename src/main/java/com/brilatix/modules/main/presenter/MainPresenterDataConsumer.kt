/*
 * Passes results from a MainPresenter's streams to its view, with classId choosing how each
 * received value is cast and handled. Every view update is skipped while presenter.view is null.
 * Ids 0 and 2 push user and company info. Id 1 logs an error and falls back to
 * presenter.screenItems. Id 3 starts a localized-string lookup for a referral link, and any other
 * id tracks the default building.
 */
package com.brilatix.modules.main.presenter

import com.brilatix.core.data.repository.Resource
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.entities.company.CompanyEntity
import com.brilatix.entities.userinfo.UserInfoEntity

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class MainPresenterDataConsumer(
        private val presenter: MainPresenter,
        private val classId: Int
): Consumer<Any> {

    @Throws(Exception::class)
    override fun accept(entity: Any?) {
        when (classId) {
            0 -> {
                val data = entity as Pair<CompanyEntity?, UserInfoEntity?>
                val (company, userInfo) = data
                // Missing user info stops both updates, so the company is not set even when it is
                // present.
                userInfo ?: return
                presenter.view?.setUserInfo(userInfo)
                presenter.view?.setUserCompany(company)
            }
            1 -> {
                val error = entity as Throwable

                Timber.e(error)
                presenter.view?.setScreenItems(presenter.screenItems)
            }
            2 -> presenter.view?.setUserInfo(entity as UserInfoEntity)
            3 -> {
                // With no data or no uuid in the Resource, nothing is requested.
                val userInfo = (entity as Resource<*>).data as UserInfoEntity?
                val userUuid = userInfo?.uuid ?: return
                val keysList = listOf(
                        "Check_out_the",
                        "app_for"
                )

                // The callback is built with the presenter and the user's uuid before the lookup
                // of these two keys starts.
                val referralLinkCallback = ReferralLinkCallback(presenter, userUuid)
                presenter.localizationProvider.getValues(
                        keysList,
                        referralLinkCallback
                )
            }
            else -> {
                val building = entity as BuildingEntity
                // An empty uuid means no default building has been recorded yet, so the first
                // building only stores and reports it without calling updateDefaultBuilding.
                if (presenter.defaultBuildingUuid == "") {
                    // First
                    presenter.defaultBuildingUuid = building.uuid
                    presenter.view?.setDefaultBuildingUuid(building.uuid)
                } else if (presenter.defaultBuildingUuid != building.uuid) {
                    // The one has been updated
                    presenter.defaultBuildingUuid = building.uuid
                    presenter.view?.setDefaultBuildingUuid(building.uuid)
                    // Only a switch to a different uuid triggers a refresh, and the same uuid
                    // arriving again does nothing.
                    presenter.view?.updateDefaultBuilding()
                }
            }
        }
    }
}
