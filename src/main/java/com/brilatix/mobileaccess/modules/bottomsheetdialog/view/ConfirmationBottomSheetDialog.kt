/*
 * Shows a confirmation bottom sheet. Its texts travel in the fragment arguments, so they come back
 * when the sheet is re-created, while the confirm action lives only in a field. show builds the
 * instance, stores the four strings and the action, then shows it under a fixed tag. When the view
 * is created, the sheet injects fonts and colors, fills the texts, hides cancel when no cancel
 * text was given, and wires both buttons to dismiss.
 */
package com.brilatix.mobileaccess.modules.bottomsheetdialog.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.brilatix.core.services.ColorsProvider
import com.brilatix.core.services.FontsProvider
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.core.utils.extensions.setColorToViews
import com.brilatix.core.utils.extensions.setVisible
import com.brilatix.mobileaccess.databinding.DialogConfirmationBottomSheetBinding
import com.brilatix.mobileaccess.modules.bottomsheetdialog.di.DialogBottomSheetComponentProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject

/**
 * A bottom sheet with a title, a message and a confirm button (plus a cancel button when it has a
 * text). Confirm runs onConfirm and closes the sheet. onConfirm is not kept across a re-creation
 * of the sheet, after which confirm only closes it.
 */
class ConfirmationBottomSheetDialog : BottomSheetDialogFragment() {

    @Inject
    lateinit var fontsProvider: FontsProvider

    @Inject
    lateinit var colorsProvider: ColorsProvider

    private var onConfirm: (() -> Unit)? = null

    private var _binding: DialogConfirmationBottomSheetBinding? = null
    /**
     * Casts instead of null-checking, so reading it outside the view's lifetime throws;
     * onDestroyView clears the backing field.
     */
    val binding get() = _binding as DialogConfirmationBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DialogConfirmationBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity().applicationContext as DialogBottomSheetComponentProvider)
            .provideDialogBottomSheetComponent(this)
            .inject(this)

        // fontsProvider and colorsProvider are injected just above, so they can be used from here
        // on. requireArguments throws if the sheet was created without arguments.
        val arguments = requireArguments()
        binding.dialogTitle.text = arguments.getString(ARG_TITLE)
        binding.dialogMessage.text = arguments.getString(ARG_MESSAGE)
        binding.dialogConfirmButton.text = arguments.getString(ARG_CONFIRM)
        val cancelText = arguments.getString(ARG_CANCEL)
        binding.dialogCancelButton.text = cancelText
        // A null cancel text leaves the cancel button hidden, but an empty string is not null and
        // still shows it.
        setVisible(binding.dialogCancelButton, cancelText != null)

        applyToViews(fontsProvider.titleFont, binding.dialogTitle)
        applyToViews(fontsProvider.bodyFont, binding.dialogMessage, binding.dialogConfirmButton, binding.dialogCancelButton)
        setColorToViews(colorsProvider.defaultTextColor, binding.dialogTitle, binding.dialogMessage)

        binding.dialogConfirmButton.setOnClickListener {
            onConfirm?.invoke()
            dismiss()
        }
        binding.dialogCancelButton.setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the sheet holds no destroyed views; a view created later inflates
        // a new binding.
        _binding = null
    }

    companion object {
        private const val TAG = "ConfirmationBottomSheetDialog"
        private const val ARG_TITLE = "title"
        private const val ARG_MESSAGE = "message"
        private const val ARG_CONFIRM = "confirm"
        private const val ARG_CANCEL = "cancel"

        fun show(
            fragmentManager: FragmentManager,
            title: String?,
            message: String?,
            confirmText: String,
            cancelText: String?,
            onConfirm: () -> Unit
        ): ConfirmationBottomSheetDialog = ConfirmationBottomSheetDialog().apply {
            // A null title, message or cancel text is stored as a null entry, which getString
            // reads back as null.
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_CONFIRM to confirmText,
                ARG_CANCEL to cancelText
            )
            this.onConfirm = onConfirm
            // The instance comes back to the caller so that it can dismiss the sheet later, as the
            // card screen does.
            show(fragmentManager, TAG)
        }
    }
}
