/*
 * Builds its AlertDialog purely from the arguments bundle that newInstance fills. The single
 * button has no listener, so a tap just dismisses; onDismiss then posts the stored success flag on
 * the parent fragment manager under KEY_IS_SUCCESS.
 */
package com.brilatix.modules.updatepassword.view

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

/**
 * The outcome of a password change: a title, a description and one button. Closing it reports
 * the outcome to the fragment that showed it (result key REQUEST_KEY).
 */
class UpdatePasswordResultDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        // A null title or description omits that part; a null button text falls back to the
        // platform OK string.
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(arguments.getString(ARGUMENT_TITLE))
            .setMessage(arguments.getString(ARGUMENT_DESCRIPTION))
            .setPositiveButton(arguments.getString(ARGUMENT_BUTTON_TEXT) ?: getString(android.R.string.ok), null)
            .create()
        // The color is applied once the dialog shows, when its positive button view is available.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(arguments.getInt(ARGUMENT_BUTTON_COLOR))
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every way of closing, button, back press or outside tap, so the caller gets the
        // flag regardless.
        parentFragmentManager.setFragmentResult(
            REQUEST_KEY, bundleOf(KEY_IS_SUCCESS to requireArguments().getBoolean(ARGUMENT_IS_SUCCESS))
        )
    }

    companion object {
        /**
         * These two keys are public for the listener in the showing fragment; the argument keys
         * stay private.
         */
        const val REQUEST_KEY = "UpdatePasswordResultDialogFragment.REQUEST_KEY"
        const val KEY_IS_SUCCESS = "UpdatePasswordResultDialogFragment.KEY_IS_SUCCESS"
        private const val ARGUMENT_TITLE = "UpdatePasswordResultDialogFragment.ARGUMENT_TITLE"
        private const val ARGUMENT_DESCRIPTION = "UpdatePasswordResultDialogFragment.ARGUMENT_DESCRIPTION"
        private const val ARGUMENT_BUTTON_TEXT = "UpdatePasswordResultDialogFragment.ARGUMENT_BUTTON_TEXT"
        private const val ARGUMENT_BUTTON_COLOR = "UpdatePasswordResultDialogFragment.ARGUMENT_BUTTON_COLOR"
        private const val ARGUMENT_IS_SUCCESS = "UpdatePasswordResultDialogFragment.ARGUMENT_IS_SUCCESS"

        fun newInstance(
            title: String?,
            description: String?,
            buttonText: String?,
            @ColorInt buttonColor: Int,
            isSuccess: Boolean
        ) = UpdatePasswordResultDialogFragment().apply {
            // Keeping the values in arguments lets them survive recreation of the fragment, which
            // constructor parameters would not.
            arguments = bundleOf(
                ARGUMENT_TITLE to title,
                ARGUMENT_DESCRIPTION to description,
                ARGUMENT_BUTTON_TEXT to buttonText,
                ARGUMENT_BUTTON_COLOR to buttonColor,
                ARGUMENT_IS_SUCCESS to isSuccess
            )
        }
    }
}
