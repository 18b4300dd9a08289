/*
 * The content item and the button colour travel in the fragment arguments set by newInstance.
 * onViewCreated reads them, chooses the confirm label from two flags (claimable, user already
 * attendant), and on confirm builds one Completable from the app component's repositories for the
 * matching action. The button is disabled while the request runs, and either outcome dismisses the
 * sheet, which notifies the parent through onDismiss. Pending requests and the binding live only
 * as long as the view.
 */
package com.brilatix.modules.contentrsvp.view

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.utils.extensions.getSerializableExtra
import com.brilatix.entities.homecontent.UniversalContentEntity
import com.brilatix.mobileaccess.databinding.DialogConfirmationBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * RSVP / claim sheet of a universal content item. Claimable content is claimed (or its claim
 * cancelled), other content gets an attendance (or its cancellation); the user's current state
 * comes from the content's claim details. The confirm button takes the colour the sheet is opened
 * with. The parent fragment, when it is a [ContentRsvpListener], is told once the sheet is gone,
 * whether the request went through or was refused.
 */
class ContentRsvpBottomSheet : BottomSheetDialogFragment() {

    /**
     * Implemented by the parent fragment, not the activity; onDismiss below is what calls it.
     */
    interface ContentRsvpListener {
        fun onDismiss()
    }

    private var _binding: DialogConfirmationBottomSheetBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding as DialogConfirmationBottomSheetBinding
    /**
     * Cleared with the view, so a request still running then is dropped and its dismiss never
     * runs.
     */
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogConfirmationBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null if the argument is missing; every later use of content is null-safe, and with no
        // content the confirm button stays disabled.
        val content = getSerializableExtra(requireArguments(), UniversalContentEntity::class.java, ARG_CONTENT)
        val isAttendant = content?.claimsDetails?.isUserAttendant == true
        val isClaimable = content?.claimable == true

        binding.dialogTitle.text = content?.title
        binding.dialogMessage.text = content?.subtitle
        // Four cases: claimable and attending cancels the claim, claimable alone claims, attending
        // alone cancels, neither confirms.
        binding.dialogConfirmButton.setText(
            when {
                isClaimable && isAttendant -> R.string.rsvp_cancel_claim
                isClaimable -> R.string.rsvp_claim
                isAttendant -> R.string.rsvp_cancel
                else -> R.string.rsvp_confirm
            }
        )
        binding.dialogConfirmButton.backgroundTintList = ColorStateList.valueOf(requireArguments().getInt(ARG_COLOR))
        binding.dialogCancelButton.setText(R.string.rsvp_close)
        binding.dialogCancelButton.setOnClickListener { dismiss() }

        val contentUuid = content?.uuid
        // With no uuid, no request can be sent.
        binding.dialogConfirmButton.isEnabled = contentUuid != null
        binding.dialogConfirmButton.setOnClickListener {
            // The component is looked up only when confirm is tapped.
            val component = (requireActivity().application as HqoApplication).component
            val eventsRepository = component.eventsRepository()
            val uuid = contentUuid.orEmpty()
            // Only a plain attendance cancellation needs no building; the other three actions
            // first look up the default building and send its uuid.
            val request: Completable = if (isAttendant && !isClaimable) {
                eventsRepository.cancelAttendance(uuid).ignoreElement()
            } else {
                component.buildingsPublicRepository().getDefaultBuilding().flatMapCompletable { building ->
                    val buildingUuid = building.uuid
                    when {
                        isClaimable && isAttendant -> eventsRepository.cancelClaimedOffer(buildingUuid, uuid).ignoreElement()
                        isClaimable -> eventsRepository.claimOffer(buildingUuid, uuid).ignoreElement()
                        else -> eventsRepository.acceptAttendance(buildingUuid, uuid).ignoreElement()
                    }
                }
            }
            // Disabled before subscribing so a second tap cannot send the same request again.
            binding.dialogConfirmButton.isEnabled = false
            // A refused claim (past the limit) closes the sheet too: the article reloads and shows it full.
            disposables.add(request.subscribe({ dismiss() }, {
                // The error is logged and the sheet closes as on success.
                Timber.e(it)
                dismiss()
            }))
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? ContentRsvpListener)?.onDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear rather than dispose, so the container still accepts requests if the view is
        // created again.
        disposables.clear()
        _binding = null
    }

    companion object {
        const val TAG = "ContentRsvpBottomSheet"
        private const val ARG_CONTENT = "content"
        private const val ARG_COLOR = "color"

        /**
         * The content is read back with getSerializableExtra; color is a colour int used as the
         * confirm button's tint.
         */
        fun newInstance(content: UniversalContentEntity, color: Int) = ContentRsvpBottomSheet().apply {
            arguments = bundleOf(ARG_CONTENT to content, ARG_COLOR to color)
        }
    }
}
