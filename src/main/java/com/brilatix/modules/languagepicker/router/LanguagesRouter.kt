package com.brilatix.modules.languagepicker.router

import android.content.Intent
import com.brilatix.modules.languagepicker.contract.LanguagesContract
import com.brilatix.modules.languagepicker.view.LanguagesFragment
import javax.inject.Inject

class LanguagesRouter @Inject constructor(
    private val fragment: LanguagesFragment
) : LanguagesContract.Router {

    override fun finish() {
        fragment.requireActivity().finish()
    }

    override fun navigateToMainScreen() {
        // The app starts over from its launcher screen, so every screen is built again in the new
        // language.
        val activity = fragment.requireActivity()
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(it)
        }
        activity.finish()
    }
}
