/*
 * Runs one of eight presenter callbacks, picked by classId, for streams started by the home
 * presenter. Several branches subscribe new instances with other ids, so results flow in chains.
 * Branch 0 leads to branch 4. Branch 5 may lead to branch 6, then through HomePresenterMapper to
 * the final card-status branch. Branches 1 and 3 write shared preferences, and branch 2 opens a
 * concierge item. Every nested subscription sends errors to HomePresenterErrorConsumer.
 */
package com.brilatix.modules.home.presenter

import com.brilatix.app.data.mobileaccess.entities.CardStatus
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.entities.zendesk.ZendeskCredentials
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.macmanager.entities.MACResponse
import com.brilatix.macmanager.entities.MACResponseType
import com.brilatix.mobileaccess.data.macmanager.manager.MacImplementation
import com.brilatix.mobileaccess.entities.mobileaccess.CardStatusResponseEntity
import io.reactivex.functions.Consumer
import java9.util.function.ForumRulesAcceptanceZipper

// classId selects which presenter callback this consumer runs
internal class HomePresenterConsumer(private val presenter: HomePresenter, private val classId: Int) : Consumer<Any?> {
    /**
     * The Disposables returned by the nested subscribe calls are not kept, hence the suppression.
     */
    @Suppress("CheckResult")
    override fun accept(p: Any?) {
        when (classId) {
            0 -> {
                p as Resource<Boolean>
                if (p.status == Status.SUCCESS)
                    // On success, acceptances are zipped with the default building by
                    // ForumRulesAcceptanceZipper. Branch 4 then reads the zipped result as a
                    // string map.
                    presenter.communityForumRepository.getAcceptances()
                        .zipWith(
                            presenter.buildingsPublicRepository.getDefaultBuilding(),
                            ForumRulesAcceptanceZipper(p)
                        )
                        .subscribe(
                            HomePresenterConsumer(presenter, 4),
                            HomePresenterErrorConsumer()
                        )
            }
            1 -> {
                p as Resource<UserInfoEntity>
                if (p.status == Status.SUCCESS) {
                    // A missing email in data passes null to putString under USER_EMAIL_INFO.
                    presenter.sharedPreferences.edit().putString(
                        "USER_EMAIL_INFO",
                        p.data?.email
                    ).apply()
                }
            }
            2 -> {
                presenter.router.openConciergeItem(
                    presenter.context,
                    p as ZendeskCredentials
                )
            }
            3 -> {
                // A null building, or one without a uuid, skips the whole branch.
                val uuid = (p as BuildingEntity?)?.uuid
                if (uuid != null) {
                    presenter.sharedPreferences.edit()
                        .putString(
                            "Building",
                            (p as BuildingEntity?)?.uuid
                        ).apply()

                    // The MAC implementation is loaded only when the stored macImplementation
                    // preference equals the STID value. A missing preference reads as the empty
                    // string.
                    if (presenter.sharedPreferences.getString("macImplementation", "")
                            .equals(MacImplementation.STID.implementation)
                    ) {
                        presenter.macRepository.loadMACImplementation(
                            uuid
                        )
                    }
                }
            }
            4 -> {
                p as Map<String, String>

                // Compares against the string "true". Any other value, or a missing key, shows the
                // acceptances dialog with userUuid and defaultBuildingName.
                if (p["acceptances"] == true.toString())
                    presenter.router.openCommunityForum()
                 else
                    presenter.view
                        ?.showDialogForAcceptances(
                            p["userUuid"], p["defaultBuildingName"])
            }
            5 -> {
                p as MACResponse
                // Continues only for a setup response whose "status" param parses to true, or for
                // a fatal error saying Bluetooth is not enabled. For example, params ("status",
                // "true") pass, while ("status", "false") are ignored.
                if ((p.type == MACResponseType.IS_SETUP && p.params.first == "status" && java.lang.Boolean.parseBoolean(p.params.second as String?)) || (p.type == MACResponseType.FATAL_ERROR && p.params.second == "Bluetooth not enabled")) {
                    // OPENPATH and STID both request active credentials directly. Any other
                    // implementation first checks scanning through branch 6.
                    if (presenter.sharedPreferences.getString("macImplementation", "")
                            .equals(MacImplementation.OPENPATH.implementation)
                    ) {
                        presenter.macManager.getActiveCredentials()
                    } else
                        if (presenter.sharedPreferences.getString("macImplementation", "")
                                .equals(MacImplementation.STID.implementation)
                    ) {
                            presenter.macManager.getActiveCredentials()
                    } else
                            presenter.macManager.isScanning()
                                .subscribe(
                                    HomePresenterConsumer(presenter, 6),
                                    HomePresenterErrorConsumer()
                                )
                }
            }
            6 -> {
                p as MACResponse
                // Only when scanning is reported as false does it map the default building with
                // mapper id 3 and pass the result to the final branch.
                if (p.type == MACResponseType.IS_SCANNING && p.params.second == false) {
                    presenter.buildingsPublicRepository.getDefaultBuilding()
                        .flatMap(HomePresenterMapper(presenter, classId = 3))
                        .subscribe(
                            HomePresenterConsumer(presenter, 7),
                            HomePresenterErrorConsumer()
                        )
                }
            }
            else -> {
                // Handles every id above 6. An ACTIVE card state requests active credentials;
                // other states do nothing.
                p as CardStatusResponseEntity
                if (p.dataEntity?.state == CardStatus.ACTIVE)
                    presenter.macManager.getActiveCredentials()
            }
        }
    }
}
