/*
 * Screen with current and new password fields and a Save button; it passes input to
 * UpdatePasswordPresenter and shows what comes back. Texts from setLocalization are applied to the
 * views and kept for the outcome dialog, which is shown in the child fragment manager. When that
 * dialog closes, its fragment result goes to the presenter, which decides whether to leave.
 */
package com.brilatix.modules.updatepassword.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import com.brilatix.R
import com.brilatix.app.HqoApplication
import com.brilatix.core.modules.view.fragments.BaseToolbarFragment
import com.brilatix.core.utils.extensions.applyToViews
import com.brilatix.databinding.FragmentUpdatePasswordBinding
import com.brilatix.modules.updatepassword.contract.UpdatePasswordContract
import com.brilatix.modules.updatepassword.di.DaggerUpdatePasswordComponent
import com.brilatix.modules.updatepassword.presenter.UpdatePasswordPresenter

/**
 * Changes the signed-in user's password: the current one and the new one.
 */
class UpdatePasswordFragment :
    BaseToolbarFragment<UpdatePasswordPresenter, UpdatePasswordContract.View, FragmentUpdatePasswordBinding>(),
    UpdatePasswordContract.View {

    /**
     * Stays empty until setLocalization runs; until then showResult uses the resource title and
     * passes a null description and button text.
     */
    private var localizedStrings: Map<String, String> = emptyMap()

    override val toolbarId = R.id.toolbar

    override val viewForBind: UpdatePasswordContract.View get() = this

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentUpdatePasswordBinding =
        FragmentUpdatePasswordBinding::inflate

    /**
     * Created on first use and then reused; needs the fragment attached to an activity whose
     * application is HqoApplication.
     */
    private val component by lazy {
        DaggerUpdatePasswordComponent
            .factory()
            .create((activity?.application as HqoApplication).component, this)
    }

    override fun injectDependencies() {
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle: the result is delivered only while the view is started, and
        // one sent meanwhile waits for a listener on the same key.
        childFragmentManager.setFragmentResultListener(UpdatePasswordResultDialogFragment.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            presenter.handleResultClosed(result.getBoolean(UpdatePasswordResultDialogFragment.KEY_IS_SUCCESS))
        }
        with(binding) {
            // Save starts disabled and is checked again after each edit; with text only in the
            // current field it stays off.
            save.isEnabled = false
            currentPassword.doAfterTextChanged { updateSaveEnabled() }
            newPassword.doAfterTextChanged { updateSaveEnabled() }
            save.setOnClickListener {
                // The raw field texts go out untouched; no trimming or rule checks happen on this
                // side.
                presenter.updatePassword(currentPassword.text.toString(), newPassword.text.toString())
            }
        }
    }

    private fun updateSaveEnabled() {
        with(binding) {
            // Both fields must be non-empty; a field holding only spaces still counts.
            save.isEnabled = !currentPassword.text.isNullOrEmpty() && !newPassword.text.isNullOrEmpty()
        }
    }

    override fun showResult(isSuccess: Boolean) {
        // Success picks the success title and message keys, failure the generic error keys. Only
        // the title falls back to a string resource; description and button text may stay null for
        // the dialog to handle.
        UpdatePasswordResultDialogFragment.newInstance(
            title = localizedStrings[if (isSuccess) "update_password_Success" else "constants_Uh_Oh"]
                ?: getString(if (isSuccess) R.string.update_password_success else R.string.update_password_failed),
            description = localizedStrings[if (isSuccess) "update_password_Success_Message" else "work_order_try_later_error_message"],
            buttonText = localizedStrings["OK"],
            buttonColor = primaryColor,
            isSuccess = isSuccess
        ).show(childFragmentManager, "dialogTag")
    }

    override fun showLoading() {
        showActivityProgress(true)
    }

    override fun hideLoading() {
        showActivityProgress(false)
    }

    override fun getLocalizationKeys(): List<String> = listOf(
        "settings_Update_Password",
        "update_password_Current_Password",
        "update_password_New_Password",
        "update_password_Save",
        "update_password_Success",
        "update_password_Success_Message",
        "constants_Uh_Oh",
        "work_order_try_later_error_message",
        "OK"
    )

    override fun setLocalization(texts: Map<String, String>) {
        localizedStrings = texts
        with(binding) {
            // Each text applies only when its key came back, so missing ones keep the layout's
            // defaults.
            texts["settings_Update_Password"]?.let { toolbar.title = it }
            texts["update_password_Current_Password"]?.let { currentPassword.hint = it }
            texts["update_password_New_Password"]?.let { newPassword.hint = it }
            texts["update_password_Save"]?.let { save.text = it }
        }
    }

    override fun applyFonts() {
        with(binding) {
            applyToViews(fontsProvider.bodyRegularFont, currentPassword, newPassword)
            applyToViews(fontsProvider.bodyBoldFont, save)
        }
    }

    override fun applyColors() {
        binding.save.setBackgroundColor(primaryColor)
    }

    companion object {
        @JvmStatic
        fun newInstance() = UpdatePasswordFragment()
    }
}
