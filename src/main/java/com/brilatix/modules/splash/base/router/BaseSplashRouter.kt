/*
 * Carries out the splash screen's navigation requests by giving a newly built destination fragment
 * to navigateToFragment on the fragment passed in at construction. Subclasses inherit every route
 * and only need to supply that fragment.
 */
package com.brilatix.modules.splash.base.router

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.brilatix.core.modules.presenter.BasePresenter
import com.brilatix.core.modules.view.BaseView
import com.brilatix.core.modules.view.fragments.BaseFragment
import com.brilatix.modules.email.view.EmailFragment
import com.brilatix.modules.main.view.MainFragment
import com.brilatix.modules.maintenance.view.MaintenanceFragment
import com.brilatix.modules.signup.entercode.view.EnterCodeFragment
import com.brilatix.modules.splash.base.contract.BaseSplashContract
import com.brilatix.modules.sso.view.SsoSignInFragment
import com.brilatix.modules.updateblocker.view.UpdateBlockerFragment

/**
 * The fragment is exposed as a plain Java field through JvmField, and every route and finish act
 * through this one fragment.
 */
abstract class BaseSplashRouter(
    @JvmField val fragment: BaseFragment<out BasePresenter, out BaseView, out ViewBinding>
) : BaseSplashContract.Router {

    override fun openAuthorization() =
        fragment.navigateToFragment(EmailFragment.newInstance())

    override fun openSsoSignIn() =
        fragment.navigateToFragment(SsoSignInFragment.newInstance())

    override fun openEnterCode(
        companyId: Int?,
        smsVerificationAttempts: Int?
    ) =
        fragment.navigateToFragment(EnterCodeFragment.newInstance(false, companyId, smsVerificationAttempts))

    /**
     * The caller's bundle becomes the main fragment's arguments before navigation. The
     * view-to-name map is passed along with it for shared-element transitions.
     */
    override fun openMain(
        sharedElements: Map<View, String>,
        bundle: Bundle
    ) =
        fragment.navigateToFragment(MainFragment.newInstance().apply { arguments = bundle }, sharedElements)

    override fun openMaintenance() =
        fragment.navigateToFragment(MaintenanceFragment.newInstance())

    override fun openUpdateBlocker() =
        fragment.navigateToFragment(UpdateBlockerFragment.newInstance())

    /**
     * Closes the host activity. When the fragment has no activity, activity is null and the call
     * does nothing.
     */
    override fun finish() {
        fragment.activity?.finish()
    }
}
