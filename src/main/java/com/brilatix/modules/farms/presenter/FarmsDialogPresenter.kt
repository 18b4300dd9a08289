/*
 * Drives the farm picker dialog. When the dialog is shown, the presenter first displays any stored
 * farm, then loads the farm list and marks the stored farm in it. Select stores a farm and Remove
 * deletes it, and the view then reports the change; Close and the selector button go through the
 * router. The view reference is nullable, so view updates after unbindView are skipped.
 */
package com.brilatix.modules.farms.presenter

import android.content.Intent
import android.content.SharedPreferences
import androidx.activity.result.ActivityResultLauncher
import com.brilatix.core.data.repository.Resource
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.services.LocalizedStringsProvider
import com.brilatix.core.utils.extensions.putSerializable
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.modules.farms.contract.FarmsDialogContract
import com.brilatix.services.FarmsRepository
import com.google.gson.Gson
import com.google.gson.JsonParseException
import timber.log.Timber
import javax.inject.Inject

/**
 * The server farm picker. The chosen farm is kept in preferences under "selected_farm" as JSON,
 * where the base URL interceptor and the other screens read it.
 */
class FarmsDialogPresenter @Inject constructor(
    private val router: FarmsDialogContract.Router,
    private val farmsRepository: FarmsRepository,
    private val sharedPreferences: SharedPreferences,
    private val localizationProvider: LocalizedStringsProvider
) : FarmsDialogContract.Presenter {

    private var view: FarmsDialogContract.View? = null

    override fun <ViewType : BaseView> bindView(view: ViewType) {
        // A view that does not implement the farms contract leaves the field null.
        this.view = view as? FarmsDialogContract.View
    }

    override fun unbindView() {
        view = null
    }

    override fun onViewCreated() {
        // Passes null when no view is bound, and loadLocalization then does nothing.
        loadLocalization(view?.getLocalizationKeys())
    }

    override fun loadLocalization(strings: List<String>?) {
        strings?.let {
            localizationProvider.getValues(it) { values -> view?.setLocalization(values) }
        }
    }

    override fun dialogHasBeenShown() {
        // The stored farm is shown before the network list arrives, so the selector is not blank
        // meanwhile.
        savedFarm()?.let { view?.handleRestoredFarm(it) }
        farmsRepository.loadFarms()
            .subscribe({ handleFarmsResponse(it) }, { Timber.e(it) })
    }

    override fun handleFarmsResponse(farmsResponse: Resource<out List<FarmEntity>>) {
        // A response without data changes nothing.
        val farms = farmsResponse.data ?: return
        view?.setFarms(farms)
        // The saved farm is found by its URL; none is marked when it is not in the list.
        val savedUrl = savedFarm()?.url
        val position = farms.indexOfFirst { it.url == savedUrl }
        // The null check keeps a farm whose url is null from matching when nothing is stored; for
        // example, stored url "b" in a list with urls a, b, c marks position 1.
        if (savedUrl != null && position >= 0) view?.handleSelectedFarmPosition(position)
    }

    override fun onCloseClick() {
        router.finish()
    }

    override fun onSelectClick(selectedFarm: FarmEntity) {
        sharedPreferences.edit().putSerializable(SELECTED_FARM, selectedFarm).apply()
        view?.farmHasBeenUpdated(selectedFarm)
    }

    override fun onSelectorButtonClick(
        farms: List<FarmEntity>,
        currentPosition: Int,
        currentFarm: String?,
        currentFarmName: String?,
        selectResultLauncher: ActivityResultLauncher<Intent>
    ) {
        router.navigateToSelectorScreen(farms, currentPosition, currentFarm, currentFarmName, selectResultLauncher)
    }

    override fun removeSavedFarm() {
        sharedPreferences.edit().remove(SELECTED_FARM).apply()
        view?.farmHasBeenRemoved()
    }

    private fun savedFarm(): FarmEntity? =
        sharedPreferences.getString(SELECTED_FARM, null)?.let {
            try {
                // A new Gson is made for each read; text that fails to parse yields null, as if
                // nothing were stored.
                Gson().fromJson(it, FarmEntity::class.java)
            } catch (e: JsonParseException) {
                null
            }
        }

    companion object {
        private const val SELECTED_FARM = "selected_farm"
    }
}
