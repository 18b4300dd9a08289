/*
 * Splits the buildings screen into a view that shows the list and the default building's uuid, and
 * a presenter that the view tells when a building is tapped.
 */
package com.brilatix.modules.buildings.contract

import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView

interface BuildingsContract {

    interface View : BaseView {
        fun setBuildings(buildings: List<BuildingEntity>)
        fun onDefaultBuildingIdUpdated(buildingUuid: String)
    }

    interface Presenter : BasePresenter {
        fun handleBuildingClick(building: BuildingEntity)
    }
}
