package com.brilatix.modules.updatepassword.view

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.brilatix.R

/**
 * Tells the outcome of a password change: a title, a description and one button that closes it,
 * in the given colour, with a success or error icon.
 */
class UpdatePasswordResultDialogFragment : DialogFragment() {

    companion object {
        private const val TITLE = "title"
        private const val DESCRIPTION = "description"
        private const val BUTTON_TEXT = "button_text"
        private const val BUTTON_COLOR = "button_color"
        private const val IS_SUCCESS = "is_success"

        fun newInstance(
            title: String?,
            description: String?,
            buttonText: String?,
            @ColorInt buttonColor: Int,
            isSuccess: Boolean
        ) = UpdatePasswordResultDialogFragment().apply {
            arguments = bundleOf(
                TITLE to title,
                DESCRIPTION to description,
                BUTTON_TEXT to buttonText,
                BUTTON_COLOR to buttonColor,
                IS_SUCCESS to isSuccess
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(TITLE))
            .setMessage(args.getString(DESCRIPTION))
            .setIcon(if (args.getBoolean(IS_SUCCESS)) R.drawable.ic_card_action_done_mark else R.drawable.ic_close_error)
            .setPositiveButton(args.getString(BUTTON_TEXT) ?: getString(android.R.string.ok)) { _, _ -> dismiss() }
            .create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setTextColor(args.getInt(BUTTON_COLOR))
        }
        return dialog
    }
}
