package com.brilatix.modules.main.presenter

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.modules.home.presenter.UserCompanyPairingFunctions
import com.brilatix.services.CompaniesRepository
import com.brilatix.services.ThemeRepository

import io.reactivex.functions.Function

// Maps a loaded building to the request selected by classId: companies with user info, theme or utility buttons.
class MainPresenterBuildingLoader(private val presenter: MainPresenter, private val classId: Int) :
    Function<Any, Any?> {
    override fun apply(item: Any): Any? {
        // Ids 0 and 1 send an empty string when uuid is missing and still make the request. Any
        // other id loads utility buttons and likewise sends an empty string when uuid is null.
        return when (classId) {
            0 -> {
                val entity = item as BuildingEntity
                val companiesRepository: CompaniesRepository = presenter.companiesRepository
                // Pairs the companies with the first user info past the skipWhile filter. Nothing
                // is emitted until both sides have emitted.
                companiesRepository.getAllCompanies(entity.uuid ?: "").toObservable()
                    .zipWith(
                        presenter.userInfoRepository.loadUserInfo()
                            .skipWhile(UserCompanyPairingFunctions.mainPresenterUserInfoFilter),
                        UserCompanyPairingFunctions.mainPresenterCompaniesUserInfoZipper
                    )
            }
            1 -> {
                val entity = item as BuildingEntity
                val themeRepository: ThemeRepository = presenter.themeRepository
                themeRepository.loadTheme(entity.uuid ?: "")
            }
            else -> {
                val entity = item as BuildingEntity
                val uuid = entity.uuid
                presenter.utilityButtonsRepository.loadUtilityButtons(uuid ?: "")
            }
        }
    }
}
