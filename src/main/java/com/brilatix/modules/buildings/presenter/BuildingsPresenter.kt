/*
 * Loads the buildings and the default building when the view is created and passes both to the
 * view. A tap sends the building's uuid to updateDefaultBuildingUuid. Every subscription joins one
 * CompositeDisposable, which unbindView clears before dropping the view, so nothing reaches a
 * detached view. Every callback here goes through view?, so results do nothing while no matching
 * view is bound.
 */
package com.brilatix.modules.buildings.presenter

import com.brilatix.core.data.repository.Status
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.withDefaultProgressObserver
import com.brilatix.modules.buildings.contract.BuildingsContract
import com.brilatix.modules.home.presenter.HomePresenterAction1
import com.brilatix.services.BuildingsPublicRepository
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

/**
 * The user's buildings; choosing one makes it the default building, on the profile too.
 */
class BuildingsPresenter @Inject constructor(
    private val buildingsPublicRepository: BuildingsPublicRepository,
    private val localizationProvider: LocalizedStringsProvider
) : BuildingsContract.Presenter {

    /**
     * Stays null when the bound view does not implement BuildingsContract.View, since bindView
     * casts with as?.
     */
    var view: BuildingsContract.View? = null
        private set

    private val disposables = CompositeDisposable()

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        this.view = view as? BuildingsContract.View
    }

    override fun unbindView() {
        disposables.clear()
        view = null
    }

    override fun onViewCreated() {
        loadLocalization(view?.getLocalizationKeys())
        // The list and the default uuid come from separate streams and may arrive in either order.
        // The adapter keeps the uuid apart from the list, so either order ends with the right row
        // marked. An ERROR resource is dropped even if it carries data.
        disposables.add(
            buildingsPublicRepository.loadBuildings()
                .subscribe({ resource ->
                    if (resource.status != Status.ERROR) resource.data?.let { view?.setBuildings(it) }
                }, { Timber.e(it) })
        )
        disposables.add(
            buildingsPublicRepository.getDefaultBuilding()
                .subscribe({ view?.onDefaultBuildingIdUpdated(it.uuid) }, { Timber.e(it) })
        )
    }

    override fun loadLocalization(localizationKeys: List<String>?) {
        localizationKeys?.let {
            localizationProvider.getValues(it) { texts -> view?.setLocalization(texts) }
        }
    }

    override fun handleBuildingClick(building: BuildingEntity) {
        disposables.add(
            buildingsPublicRepository.updateDefaultBuildingUuid(building.uuid, true)
                .withDefaultProgressObserver(view)
                .subscribe(HomePresenterAction1(this, building.uuid), { Timber.e(it) })
        )
    }
}
