/*
 * Shows the requested day, lists the priorities the presenter supplies as radio buttons, and on
 * submit sends that day with the chosen priority's id. The fragment builds its own Dagger
 * component from the application component. It keeps the latest priority list in button order, so
 * a checked button's position maps back to its entity. The presenter drives progress, the success
 * toast and the failure dialog through the view methods.
 */
package com.brilatix.modules.officecapacitynative.create.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.formatUIDate
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.databinding.FragmentOfficeCapacityCreateBinding
import com.brilatix.entities.officecapacity.OfficePriorityEntity
import com.brilatix.entities.officecapacity.OfficeRequestEntity
import com.brilatix.modules.officecapacitynative.create.contract.OfficeCapacityCreateContract
import com.brilatix.modules.officecapacitynative.create.di.DaggerOfficeCapacityCreateComponent
import com.brilatix.modules.officecapacitynative.create.presenter.OfficeCapacityCreatePresenter
import java.util.Date

/**
 * Asks for a place in the office on the day passed in: the user picks a priority and sends.
 */
class OfficeCapacityCreateFragment :
    BaseToolbarFragment<OfficeCapacityCreatePresenter, OfficeCapacityCreateContract.View, FragmentOfficeCapacityCreateBinding>(),
    OfficeCapacityCreateContract.View {

    override val toolbarId = R.id.toolbar

    override val viewForBind: OfficeCapacityCreateContract.View get() = this

    /**
     * Inflates the screen's binding for the base fragment.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentOfficeCapacityCreateBinding =
        FragmentOfficeCapacityCreateBinding::inflate

    /**
     * Built on first use; the cast throws if no activity is attached or its application is not
     * HqoApplication.
     */
    private val component by lazy {
        DaggerOfficeCapacityCreateComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    /**
     * Read fresh on every access: the epoch millis stored by newInstance, or the current time when
     * the fragment has no arguments at all.
     */
    private val date: Date
        get() = Date(arguments?.getLong(ARGUMENT_DATE) ?: System.currentTimeMillis())

    /**
     * Same order as the radio buttons, so a checked child's index picks its entity.
     */
    private var priorities: List<OfficePriorityEntity> = emptyList()

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.date.text = date.formatUIDate()
        binding.submit.setOnClickListener {
            // With nothing checked the id is -1, findViewById finds no view, and indexOfChild
            // gives -1.
            val checked = binding.priorities.indexOfChild(binding.priorities.findViewById(binding.priorities.checkedRadioButtonId))
            // getOrNull turns -1 or an out-of-range index into a null id. For example, the second
            // button checked gives index 1 and priorities[1].uuid.
            presenter.createRequest(date, priorities.getOrNull(checked)?.uuid)
        }
    }

    override fun setPriorities(priorities: List<OfficePriorityEntity>) {
        this.priorities = priorities
        // Clears earlier buttons so a repeated call doesn't stack duplicates.
        binding.priorities.removeAllViews()
        priorities.forEach { priority ->
            binding.priorities.addView(RadioButton(requireContext()).apply {
                // RadioGroup.check works by id, so each button needs a unique id.
                id = View.generateViewId()
                text = priority.name
            })
        }
        // The first priority is chosen until the user picks another.
        if (binding.priorities.childCount > 0) binding.priorities.check(binding.priorities.getChildAt(0).id)
    }

    /**
     * The server's answer (approved, or waitlisted when the day is full) outlasts the screen.
     */
    override fun showRequestCreated(request: OfficeRequestEntity) {
        // A null date or status shows as empty text in the formatted message.
        Toast.makeText(requireContext(), getString(R.string.office_capacity_request_created,
            request.date.orEmpty(), request.approvalStatus?.name.orEmpty()), Toast.LENGTH_LONG).show()
    }

    override fun showRequestFailed() {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.office_capacity_request_failed)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun getLocalizationKeys(): List<String> = listOf()

    override fun setLocalization(texts: Map<String, String>) {
    }

    override fun applyFonts() {
        applyToViews(fontsProvider.bodyFont, binding.date, binding.submit)
    }

    override fun applyColors() {
        setColorToViews(colorsProvider.defaultTextColor, binding.date)
    }

    companion object {
        private const val ARGUMENT_RESERVATION_URL = "reservation_url"
        private const val ARGUMENT_DATE = "date"

        fun newInstance(reservationUrl: String?, date: Date) = OfficeCapacityCreateFragment().apply {
            // The date is stored as epoch millis, which the date getter turns back into a Date.
            arguments = bundleOf(ARGUMENT_RESERVATION_URL to reservationUrl, ARGUMENT_DATE to date.time)
        }
    }
}
