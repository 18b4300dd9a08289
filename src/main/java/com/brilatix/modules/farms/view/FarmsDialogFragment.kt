/*
 * Shows the farm picker and forwards its taps to the presenter, keeping the loaded list, the
 * chosen position and the displayed farm as its own state. In onViewCreated, injection comes
 * first, then the listeners and fonts, then binding the presenter, which loads the localization,
 * the stored farm and the list. The selector activity's result comes back through a launcher
 * registered at construction.
 */
package com.brilatix.modules.farms.view

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.entities.farm.FarmEntity
import com.brilatix.modules.farms.contract.FarmsDialogContract
import com.brilatix.modules.farms.di.DaggerFarmsDialogComponent
import com.brilatix.modules.farms.presenter.FarmsDialogPresenter
import javax.inject.Inject

/**
 * The server ("farm") picker, opened from the settings screen: the current farm opens the selector
 * screen, Select stores the chosen one, Remove goes back to the default server. A stored or removed
 * farm is reported to the fragment manager that showed the dialog (result key REQUEST_KEY).
 */
class FarmsDialogFragment : DialogFragment(), FarmsDialogContract.View {

    @Inject
    lateinit var presenter: FarmsDialogPresenter

    @Inject
    lateinit var fontsProvider: FontsProvider

    /**
     * Filled by setFarms; the launcher and handleSelectedFarmPosition index into it.
     */
    private var farms: List<FarmEntity> = emptyList()
    /**
     * Stays -1 until a position is chosen; the selector screen uses it as its checked row.
     */
    private var currentPosition = -1
    private var currentFarm: FarmEntity? = null
    private var selector: TextView? = null

    /**
     * Set up as a property initializer because result launchers must be registered before the
     * fragment is started.
     */
    private val selectResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val position = result.data?.getIntExtra(FarmsSelectorActivity.EXTRA_POSITION, -1) ?: -1
            // Cancelled results and positions outside the current list are ignored; for example,
            // position 3 with two farms loaded does nothing.
            if (result.resultCode == Activity.RESULT_OK && position in farms.indices) handleSelectedFarmPosition(position)
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_farms, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before fontsProvider and presenter are read below.
        DaggerFarmsDialogComponent.factory()
            .create((requireActivity().application as HqoApplication).component, this)
            .inject(this)
        selector = view.findViewById<TextView>(R.id.farm_selector).apply {
            setOnClickListener {
                presenter.onSelectorButtonClick(farms, currentPosition, currentFarm?.url, currentFarm?.description,
                    selectResultLauncher)
            }
        }
        // Does nothing until a farm is shown, either restored or picked.
        view.findViewById<View>(R.id.farm_select).setOnClickListener { currentFarm?.let { presenter.onSelectClick(it) } }
        view.findViewById<View>(R.id.farm_remove).setOnClickListener { presenter.removeSavedFarm() }
        view.findViewById<View>(R.id.farm_close).setOnClickListener { presenter.onCloseClick() }
        applyToViews(fontsProvider.bodyRegularFont, view.findViewById(R.id.farm_title), selector)
        // Bound before the two calls after it, because their results reach the fragment only
        // through the bound view.
        presenter.bindView(this)
        presenter.onViewCreated()
        presenter.dialogHasBeenShown()
    }

    override fun onDestroyView() {
        // Unbinding makes later presenter callbacks skip the view, and clearing selector makes
        // showFarm skip the text.
        presenter.unbindView()
        selector = null
        super.onDestroyView()
    }

    override fun setFarms(farms: List<FarmEntity>) {
        this.farms = farms
    }

    override fun handleSelectedFarmPosition(selectedPosition: Int) {
        currentPosition = selectedPosition
        // Callers pass positions inside farms: the presenter's match in the list it just set, or a
        // launcher position already checked against farms.indices.
        showFarm(farms[selectedPosition])
    }

    override fun handleRestoredFarm(restoredFarm: FarmEntity) = showFarm(restoredFarm)

    override fun farmHasBeenUpdated(updatedFarm: FarmEntity) = reportAndDismiss()

    override fun farmHasBeenRemoved() = reportAndDismiss()

    private fun showFarm(farm: FarmEntity) {
        currentFarm = farm
        // The label falls back from description to name to url.
        selector?.text = farm.description ?: farm.name ?: farm.url
    }

    private fun reportAndDismiss() {
        // The bundle is empty; it only tells listeners on the parent manager that the stored farm
        // changed.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, Bundle())
        dismiss()
    }

    override fun showLoading() = Unit

    override fun hideLoading() = Unit

    override fun getLocalizationKeys(): List<String> = emptyList()

    override fun setLocalization(texts: Map<String, String>) = Unit

    companion object {
        const val REQUEST_KEY = "FarmsDialogFragment.REQUEST_KEY"
        private const val TAG = "FarmsDialogFragment"

        fun show(fragmentManager: FragmentManager) {
            FarmsDialogFragment().show(fragmentManager, TAG)
        }
    }
}
