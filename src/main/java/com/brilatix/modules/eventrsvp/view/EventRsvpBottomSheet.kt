/*
 * Reads the event post and an integer RSVP status from its arguments and labels the confirm button
 * cancel or confirm to match. A tap builds one Rx request from the application component's
 * repositories. The button is disabled while that request runs; success dismisses the sheet, while
 * failure logs and re-enables it. Subscriptions are cleared and the binding released when the view
 * is destroyed.
 */
package com.brilatix.modules.eventrsvp.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.entities.homecontent.EventPostEntity
import com.brilatix.mobileaccess.databinding.DialogConfirmationBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * RSVP sheet of an event post: accepts the attendance (in the default building) or, when the user
 * already attends, cancels it. The parent fragment, when it is an [EventRsvpListener], is told once
 * the sheet is gone, so it can reload the event.
 */
class EventRsvpBottomSheet : BottomSheetDialogFragment() {

    interface EventRsvpListener {
        fun onDismiss()
    }

    private var _binding: DialogConfirmationBottomSheetBinding? = null
    /**
     * Throws once _binding is null, so it is valid only between onCreateView and onDestroyView;
     * the error callback goes through _binding instead.
     */
    private val binding get() = _binding as DialogConfirmationBottomSheetBinding
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogConfirmationBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val eventPost = getSerializableExtra(requireArguments(), EventPostEntity::class.java, ARG_EVENT_POST)
        // Only STATUS_ATTENDING counts as attending; a missing status reads as 0, the
        // not-attending value.
        val isAttending = requireArguments().getInt(ARG_RSVP_STATUS) == STATUS_ATTENDING

        binding.dialogTitle.text = eventPost?.title
        binding.dialogMessage.text = eventPost?.subtitle
        binding.dialogConfirmButton.setText(if (isAttending) R.string.rsvp_cancel else R.string.rsvp_confirm)
        binding.dialogCancelButton.setText(R.string.rsvp_close)
        binding.dialogCancelButton.setOnClickListener { dismiss() }

        val eventUuid = eventPost?.uuid
        // Without an event id there is nothing to accept or cancel, so the button starts disabled.
        binding.dialogConfirmButton.isEnabled = eventUuid != null
        binding.dialogConfirmButton.setOnClickListener {
            val component = (requireActivity().application as HqoApplication).component
            val eventsRepository = component.eventsRepository()
            val request = if (isAttending) {
                eventsRepository.cancelAttendance(eventUuid.orEmpty())
            } else {
                // Acceptance needs a building id, so the default building is fetched first and its
                // uuid goes into acceptAttendance.
                component.buildingsPublicRepository().getDefaultBuilding()
                    .flatMap { eventsRepository.acceptAttendance(it.uuid, eventUuid.orEmpty()) }
            }
            // Disabled before subscribing so a second tap cannot start a parallel request.
            binding.dialogConfirmButton.isEnabled = false
            disposables.add(request.subscribe({ dismiss() }, {
                Timber.e(it)
                _binding?.dialogConfirmButton?.isEnabled = true
            }))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs on every dismissal, including the close button and a successful request, so the
        // parent is told even when nothing changed.
        super.onDismiss(dialog)
        (parentFragment as? EventRsvpListener)?.onDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposing here stops a pending request's callbacks from touching the released binding.
        disposables.clear()
        _binding = null
    }

    companion object {
        const val TAG = "EventRsvpBottomSheet"
        const val STATUS_NOT_ATTENDING = 0
        const val STATUS_ATTENDING = 1
        private const val ARG_EVENT_POST = "event_post"
        private const val ARG_RSVP_STATUS = "rsvp_status"

        fun newInstance(eventPost: EventPostEntity, rsvpStatus: Int) = EventRsvpBottomSheet().apply {
            arguments = bundleOf(ARG_EVENT_POST to eventPost, ARG_RSVP_STATUS to rsvpStatus)
        }
    }
}
