/*
 * Shows the buildings in a vertical list and forwards presenter results into BuildingsAdapter:
 * setBuildings submits the list, and onDefaultBuildingIdUpdated moves the mark. Row taps go back
 * to the presenter as handleBuildingClick. A lazily built Dagger component supplies the presenter
 * and the fonts the adapter needs. Loading appears as the activity's progress indicator, and the
 * toolbar title comes from one localization key.
 */
package com.brilatix.modules.buildings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.entities.building.BuildingEntity
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.databinding.FragmentBuildingsBinding
import com.brilatix.modules.buildings.adapter.BuildingsAdapter
import com.brilatix.modules.buildings.contract.BuildingsContract
import com.brilatix.modules.buildings.di.DaggerBuildingsComponent
import com.brilatix.modules.buildings.presenter.BuildingsPresenter

/**
 * My buildings: the buildings the user belongs to, with the default one marked.
 */
class BuildingsFragment :
    BaseToolbarFragment<BuildingsPresenter, BuildingsContract.View, FragmentBuildingsBinding>(),
    BuildingsContract.View {

    /**
     * Lazy so fontsProvider is read at first use, in onViewCreated, and not while the fragment
     * object is being built and nothing is injected yet.
     */
    private val adapter by lazy { BuildingsAdapter(fontsProvider) { presenter.handleBuildingClick(it) } }

    override val toolbarId = R.id.toolbar

    override val viewForBind: BuildingsContract.View get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentBuildingsBinding =
        FragmentBuildingsBinding::inflate

    /**
     * Built once per fragment instance. The cast throws when the fragment has no activity, so
     * first use must come while it is attached.
     */
    private val component by lazy {
        DaggerBuildingsComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buildingsList.layoutManager = LinearLayoutManager(requireContext())
        binding.buildingsList.adapter = adapter
    }

    override fun setBuildings(buildings: List<BuildingEntity>) {
        adapter.submitList(buildings)
    }

    override fun onDefaultBuildingIdUpdated(buildingUuid: String) {
        adapter.defaultBuildingUuid = buildingUuid
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun getLocalizationKeys(): List<String> = listOf("profile_My_Buildings")

    override fun setLocalization(texts: Map<String, String>) {
        // A missing key leaves the toolbar title as it was.
        texts["profile_My_Buildings"]?.let { binding.toolbar.title = it }
    }

    override fun applyFonts() {
        // rows apply their font when bound
    }

    override fun applyColors() {
        // default colours
    }

    companion object {
        @JvmStatic
        fun newInstance() = BuildingsFragment()
    }
}
