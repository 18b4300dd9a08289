/*
 * Carries out settings navigation from the fragment. Web pages and the bundled licence file open
 * in CombinedWebViewActivity with a title. Update password replaces Settings inside its parent,
 * the mini-app goes through SalesforceListener, and logout restarts the app from its launcher.
 */
package com.brilatix.modules.settings.router

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import com.brilatix.R
import com.brilatix.core.di.SalesforceListener
import com.brilatix.entities.userinfo.UserInfoEntity
import com.brilatix.modules.languagepicker.view.LanguagesActivity
import com.brilatix.modules.settings.contract.SettingsContract
import com.brilatix.modules.settings.view.SettingsFragment
import com.brilatix.modules.updatepassword.view.UpdatePasswordFragment
import com.brilatix.modules.webview.combined.view.CombinedWebViewActivity
import javax.inject.Inject

class SettingsRouter @Inject constructor(
    private val fragment: SettingsFragment,
    private val salesforceListener: SalesforceListener
) : SettingsContract.Router {

    override fun finish() {
        fragment.activity?.finish()
    }

    override fun openSelectLanguage() = LanguagesActivity.navigate(fragment.activity)

    // Settings is a child of the main screen: Update password goes over it there, and the main screen
    // takes back presses to its own back stack, so back returns to Settings.
    override fun openUpdatePassword() {
        // requireParentFragment throws IllegalStateException when Settings isn't nested in a
        // fragment. The two commits are separate: the first sets the parent as primary in its own
        // manager, and the second swaps Settings out of its container, found by fragment.id, and
        // keeps the swap on the back stack.
        val main = fragment.requireParentFragment()
        main.parentFragmentManager.beginTransaction().setPrimaryNavigationFragment(main).commit()
        fragment.parentFragmentManager.beginTransaction()
            .replace(fragment.id, UpdatePasswordFragment.newInstance())
            .addToBackStack(null)
            .commit()
    }

    override fun goToSalesforceMiniapp(url: String) =
        salesforceListener.openSalesforceMiniapp(fragment.requireContext(), url, null)

    /**
     * appendQueryParameter percent-encodes the value, so "a+b" becomes email=a%2Bb. A null email
     * still adds an empty email parameter.
     */
    override fun openDeleteAccount(userInfo: UserInfoEntity, title: String) {
        // The request page is told whose account to delete.
        val url = Uri.parse(fragment.getString(R.string.delete_account_url)).buildUpon()
            .appendQueryParameter("email", userInfo.email ?: "")
            .build().toString()
        openUrl(url, title)
    }

    override fun openAuthorization() {
        // The app starts over from its launcher screen, which finds nobody signed in.
        val activity = fragment.requireActivity()
        // NEW_TASK together with CLEAR_TASK removes every activity already in the task. Without a
        // launch intent, only this activity finishes.
        activity.packageManager.getLaunchIntentForPackage(activity.packageName)?.let {
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(it)
        }
        activity.finish()
    }

    override fun openTermsService(url: String, title: String) = openUrl(url, title)

    override fun openPrivacyPolicy(url: String, title: String) = openUrl(url, title)

    override fun openRequestYourData(url: String, title: String) = openUrl(url, title)

    override fun openOssLicenses() =
        openUrl(OSS_LICENSES_URL, fragment.getString(R.string.settings_open_source_attributions))

    /**
     * The keys are plain strings that must match those the web view fragments read.
     * ARGUMENT_NEED_DEFAULT_SCRIPT is false for every page opened here.
     */
    private fun openUrl(url: String, title: String?) {
        CombinedWebViewActivity.navigate(fragment.requireContext(), bundleOf(
            "BaseWebViewFragment.ARGUMENT_URL_TO_LOAD" to url,
            "com.brilatix.modules.webview.combined.CombinedWebViewFragment.ARGUMENT_TOOLBAR_TITLE" to title,
            "BaseWebViewFragment.ARGUMENT_NEED_DEFAULT_SCRIPT" to false))
    }

    companion object {
        private const val OSS_LICENSES_URL = "file:///android_asset/open_source_licenses.html"
    }
}
